// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.core;

/** Registries reached through a level; the stand-in keeps none of its own here. */
public interface RegistryAccess {
}
