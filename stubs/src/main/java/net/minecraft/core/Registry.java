// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.core;

/** Marker for a registry's type; the registries themselves are Forge's stand-in registries. */
public interface Registry<T> {
}
