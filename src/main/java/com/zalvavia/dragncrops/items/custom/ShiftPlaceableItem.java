/*
 * Block item that places its block on a crouching click, or on any click where the state at the
 * clicked position passes m_60713_ against the item's own block from m_40614_. Every other click,
 * and any context with no player, returns PASS without trying to place. The tooltip adds one gray
 * line.
 */
package com.zalvavia.dragncrops.items.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class ShiftPlaceableItem extends ItemNameBlockItem {
    public ShiftPlaceableItem(Block pBlock, Item.Properties pProperties) {
        super(pBlock, pProperties);
    }

    public InteractionResult m_6225_(UseOnContext context) {
        if (context.m_43723_() != null && (
                context.m_43723_().m_6047_() || context.m_43725_().m_8055_(context.m_8083_()).m_60713_(m_40614_()))) {
            InteractionResult placeResult = this.m_40576_(new BlockPlaceContext(context));
            // A failed placement falls back to the item's use only if the item is edible; otherwise
            // the failed result is returned.
            if (!placeResult.m_19077_() && this.m_41472_()) {
                InteractionResult useResult = this.m_7203_(context.m_43725_(), context.m_43723_(), context.m_43724_()).m_19089_();
                // A CONSUME from the use step is turned into CONSUME_PARTIAL; other results pass
                // through unchanged.
                return useResult == InteractionResult.CONSUME ? InteractionResult.CONSUME_PARTIAL : useResult;
            } else {
                return placeResult;
            }
        } else {
            return InteractionResult.PASS;
        }
    }

    /**
     * ShiftPlaceableDrinkItem calls this through super, so its tooltip also starts with this gray
     * line.
     */
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.dragncrops.placeable.tooltip").m_130940_(ChatFormatting.GRAY));
    }
}
