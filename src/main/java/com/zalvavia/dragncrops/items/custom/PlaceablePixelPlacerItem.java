/*
 * Gives a PixelPlacerItem a placement path for crouching clicks. A use on a block first tries to
 * place through a BlockPlaceContext built from the same UseOnContext, and the edible fallback to
 * the item's own use runs only when that attempt consumes no action. The tooltip method adds a
 * single gray line.
 */
package com.zalvavia.dragncrops.items.custom;

import com.zalvavia.dragncrops.blocks.pixel_placement.util.PixelPlacer;
import com.zalvavia.dragncrops.blocks.pixel_placement.util.PixelPlacerItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Placing acts only when a player is present and crouching. Any other
 * click passes on untouched.
 */
public class PlaceablePixelPlacerItem extends PixelPlacerItem {

    public PlaceablePixelPlacerItem(PixelPlacer pixelPlacer, Properties pProperties) {
        super(pixelPlacer, pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (context.m_43723_() != null && context.m_43723_().m_6047_()) {
            InteractionResult placeResult = this.m_40576_(new BlockPlaceContext(context));
            // If placement consumes no action and the item is edible, the item's own use runs
            // instead of placing.
            if (!placeResult.m_19077_() && this.m_41472_()) {
                InteractionResult useResult = this.m_7203_(context.m_43725_(), context.m_43723_(), context.m_43724_()).m_19089_();
                // A CONSUME from the use step is reported as CONSUME_PARTIAL; any other result,
                // such as PASS or SUCCESS, is returned unchanged.
                return useResult == InteractionResult.CONSUME ? InteractionResult.CONSUME_PARTIAL : useResult;
            } else {
                return placeResult;
            }
        } else {
            return InteractionResult.PASS;
        }
    }

    /**
     * super is not called, so this method adds only the gray line keyed
     * tooltip.dragncrops.placeable.tooltip to whatever the list already holds.
     */
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.dragncrops.placeable.tooltip").m_130940_(ChatFormatting.GRAY));
    }
}
