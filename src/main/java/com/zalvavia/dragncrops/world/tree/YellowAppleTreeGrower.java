/*
 * Extends AbstractTreeGrower so the yellow apple tree is grown from one fixed configured-feature
 * key held in COConfigFeatures.
 */
package com.zalvavia.dragncrops.world.tree;

import com.zalvavia.dragncrops.world.COConfigFeatures;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class YellowAppleTreeGrower extends AbstractTreeGrower {

    /**
     * Neither the random source nor the flowers flag affects the result, so each call returns the
     * same key.
     */
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        return COConfigFeatures.YELLOW_APPLE_TREE;
    }
}
