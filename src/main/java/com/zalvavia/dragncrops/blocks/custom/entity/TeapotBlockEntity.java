/*
 * Teapot machine: getResult asks the recipe manager for a TeapotRecipe matching the leaf and
 * add-in slots and returns its result, or null when none matches. The shared tick then takes one
 * item from each non-empty input slot and puts the result in slot 2 after 200 ticks. When a recipe
 * matches with the add-in slot empty, only the leaf is consumed.
 */
package com.zalvavia.dragncrops.blocks.custom.entity;

import com.zalvavia.dragncrops.blocks.COBlockEntities;
import com.zalvavia.dragncrops.common.gui.COMenuTypes;
import com.zalvavia.dragncrops.common.gui.MachineMenu;
import com.zalvavia.dragncrops.recipe.TeapotRecipe;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Brews the first TeapotRecipe that matches the leaf (slot 0) and the add-in (slot 1) into the
 * output (slot 2) in 200 ticks.
 */
public class TeapotBlockEntity extends MachineBlockEntity {
    public static final int LEAF_SLOT = 0;
    public static final int ADD_IN_SLOT = 1;
    public static final int OUTPUT_SLOT = 2;

    public TeapotBlockEntity(BlockPos pos, BlockState state) {
        // Three slots with the output last; slots 0 and 1 are the only ones tick consumes from.
        super(COBlockEntities.TEAPOT.get(), pos, state, 3, OUTPUT_SLOT, 200);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, TeapotBlockEntity entity) {
        tick(level, pos, state, entity);
    }

    @Nullable
    protected ItemStack getResult(Level level) {
        // Built from m_41777_ of each slot in leaf then add-in order, which is the order recipe
        // matching sees. It is rebuilt on every tick while the teapot is idle.
        SimpleContainer inputs = new SimpleContainer(this.m_8020_(LEAF_SLOT).m_41777_(), this.m_8020_(ADD_IN_SLOT).m_41777_());
        // TeapotRecipe.m_5874_ ignores the registry access, so null is passed as in TeapotRecipe.
        return level.m_7465_().m_44015_(TeapotRecipe.Type.INSTANCE, inputs, level)
                .map(recipe -> recipe.m_5874_(inputs, null))
                .orElse(null);
    }

    protected Component m_6820_() {
        return Component.m_237115_("blockentities.dragncrops.teapot");
    }

    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        return new MachineMenu(COMenuTypes.TEAPOT.get(), containerId, inventory, this, this.dataAccess, OUTPUT_SLOT);
    }
}
