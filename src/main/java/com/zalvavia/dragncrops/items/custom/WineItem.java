/*
 * A DrinkItem subclass that changes only its tooltip by adding one yellow line keyed
 * tooltip.dragncrops.wine.tooltip after the parent's lines.
 */
package com.zalvavia.dragncrops.items.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class WineItem extends DrinkItem {
    public WineItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack itemStack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(itemStack,level,tooltip,flag);
        // Added after the super call, so the parent's lines stay on top and this one comes last.
        tooltip.add(Component.m_237115_("tooltip.dragncrops.wine.tooltip").m_130940_(ChatFormatting.YELLOW));
    }
}
