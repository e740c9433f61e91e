/*
 * Wine barrel machine: like the pot, but slot 0 must hold grapes, and a brew yields grape wine
 * after 1200 ticks, the longest brew noted by MachineBlockEntity's load code.
 */
package com.zalvavia.dragncrops.blocks.custom.entity;

import com.zalvavia.dragncrops.blocks.COBlockEntities;
import com.zalvavia.dragncrops.common.gui.COMenuTypes;
import com.zalvavia.dragncrops.common.gui.MachineMenu;
import com.zalvavia.dragncrops.items.COItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Turns grapes (slot 0) into grape wine (slot 1) in 1200 ticks.
 */
public class WineBarrelBlockEntity extends MachineBlockEntity {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;

    public WineBarrelBlockEntity(BlockPos pos, BlockState state) {
        // Progress starts at 1200 and is saved as a short, so a brew time above 32767 would not
        // survive a save and load.
        super(COBlockEntities.WINE_BARREL.get(), pos, state, 2, OUTPUT_SLOT, 1200);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, WineBarrelBlockEntity entity) {
        tick(level, pos, state, entity);
    }

    @Nullable
    protected ItemStack getResult(Level level) {
        // Null for anything but grapes; tick then leaves the barrel idle and checks again on the
        // next tick.
        return this.m_8020_(INPUT_SLOT).m_150930_(COItems.GRAPES.get()) ? COItems.GRAPE_WINE.get().m_7968_() : null;
    }

    protected Component m_6820_() {
        return Component.m_237115_("blockentities.dragncrops.wine_barrel");
    }

    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        // The same MachineMenu as the pot, with this type's menu and output slot 1.
        return new MachineMenu(COMenuTypes.WINE_BARREL.get(), containerId, inventory, this, this.dataAccess, OUTPUT_SLOT);
    }
}
