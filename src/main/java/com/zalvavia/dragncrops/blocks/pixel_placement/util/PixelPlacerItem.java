/*
 * Block item for a PixelPlacer block; the constructor passes the block and properties straight to
 * BlockItem.
 */
package com.zalvavia.dragncrops.blocks.pixel_placement.util;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

/**
 * Block item of a PixelPlacer.
 */
public class PixelPlacerItem extends BlockItem {
    public PixelPlacerItem(PixelPlacer pixelPlacer, Item.Properties properties) {
        super(pixelPlacer, properties);
    }
}
