// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.block.grower;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    /** Grows the tree that the key names among the level's loaded features; without one the sapling stays. */
    public boolean m_213817_(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // This always asks without flowers; Minecraft checks for flowers near the sapling.
        ResourceKey<ConfiguredFeature<?, ?>> key = m_213888_(random, false);
        ConfiguredFeature<?, ?> feature = key == null ? null : level.configuredFeatures.get(key.m_135782_());
        return feature != null && feature.m_224953_(level, random, pos);
    }
}
