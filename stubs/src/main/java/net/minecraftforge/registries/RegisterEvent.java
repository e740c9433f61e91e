// Stand-in for Forge, which can't be had here: only what the mod calls, written from its callers.
package net.minecraftforge.registries;

/** Fired on the mod bus once per registry, in the launcher's order. */
public record RegisterEvent(IForgeRegistry<?> registry) {
}
