// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11911_ = new SoundEvent(new ResourceLocation("entity.generic.drink"));
    public static final SoundEvent f_11912_ = new SoundEvent(new ResourceLocation("entity.generic.eat"));
}
