// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.block;

/** Marks a block that can hold water; bucket handling is not rebuilt. */
public interface SimpleWaterloggedBlock {
}
