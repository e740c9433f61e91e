// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
