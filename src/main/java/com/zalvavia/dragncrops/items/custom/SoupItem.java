/*
 * A variant of ShiftPlaceableDrinkItem that keeps its placement, drinking and effect lines and
 * differs only in its tooltip, which ends with a yellow line keyed
 * tooltip.dragncrops.soup.tooltip.
 */
package com.zalvavia.dragncrops.items.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class SoupItem extends ShiftPlaceableDrinkItem {
    /**
     * Passes the block and properties straight to ShiftPlaceableDrinkItem, which hands them on to
     * ShiftPlaceableItem.
     */
    public SoupItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void m_7373_(ItemStack itemStack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // The ShiftPlaceableDrinkItem lines come first and the yellow soup line is appended last.
        super.m_7373_(itemStack,level,tooltip,flag);
        tooltip.add(Component.m_237115_("tooltip.dragncrops.soup.tooltip").m_130940_(ChatFormatting.YELLOW));
    }
}
