// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    int m_45524_(BlockPos pos, int amount);

    boolean m_5776_();

    /** Forge's check; the stand-in's world is always loaded. */
    default boolean isAreaLoaded(BlockPos center, int range) {
        return true;
    }
}
