/*
 * A plain Item whose only added behavior is a gold tooltip line keyed
 * tooltip.dragncrops.rice_pudding_in_pot.tooltip.
 */
package com.zalvavia.dragncrops.items.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class RicePuddingItem extends Item {
    public RicePuddingItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The line is appended to the list the caller passes in; super is not called, so no lines
        // from Item are added here.
        pTooltipComponents.add(Component.m_237115_("tooltip.dragncrops.rice_pudding_in_pot.tooltip").m_130940_(ChatFormatting.GOLD));
    }
}
