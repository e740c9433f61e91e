// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
