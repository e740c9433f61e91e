package com.zalvavia.dragncrops.blocks.pixel_placement.util;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block placed by the pixel placer item.
 */
public class PixelPlacer extends Block {
    /**
     * Adds no behaviour of its own; the properties passed in decide everything about the block.
     */
    public PixelPlacer(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
