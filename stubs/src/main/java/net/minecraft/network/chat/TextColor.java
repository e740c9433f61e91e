// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(ChatFormatting format) {
    public static TextColor m_131270_(ChatFormatting format) {
        return new TextColor(format);
    }
}
