// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.network.chat;

public class Style {
    public static final Style f_131099_ = new Style(null);
    private final TextColor color;

    Style(TextColor color) {
        this.color = color;
    }

    public TextColor m_131135_() {
        return color;
    }
}
