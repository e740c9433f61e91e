// Stand-in for Forge, which can't be had here: only what the mod calls, written from its callers.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** The crop growth events; with no listener on the stand-in's bus the default stands. */
public class ForgeHooks {
    /**
     * Always returns def; in Forge the crop grow event's result can override it.
     */
    public static boolean onCropsGrowPre(Level level, BlockPos pos, BlockState state, boolean def) {
        return def;
    }

    public static void onCropsGrowPost(Level level, BlockPos pos, BlockState state) {
    }
}
