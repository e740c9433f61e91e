/*
 * Extends AbstractTreeGrower so the red apple tree is grown from one fixed configured-feature key
 * held in COConfigFeatures.
 */
package com.zalvavia.dragncrops.world.tree;

import com.zalvavia.dragncrops.world.COConfigFeatures;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class RedAppleTreeGrower extends AbstractTreeGrower {

    /**
     * Both the random source and the flowers flag are ignored, so every call returns the same key.
     */
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        return COConfigFeatures.RED_APPLE_TREE;
    }
}
