/*
 * Pot machine: getResult reports a rice pudding whenever slot 0 holds rice, whatever its count.
 * MachineBlockEntity.tick does the rest, taking one rice, counting down and filling slot 1.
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
 * Cooks rice (slot 0) into rice pudding (slot 1) in 200 ticks.
 */
public class PotBlockEntity extends MachineBlockEntity {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;

    public PotBlockEntity(BlockPos pos, BlockState state) {
        // Two slots with the output at index 1 and 200 ticks per brew; the type comes from
        // COBlockEntities.POT, so it must already be registered.
        super(COBlockEntities.POT.get(), pos, state, 2, OUTPUT_SLOT, 200);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, PotBlockEntity entity) {
        tick(level, pos, state, entity);
    }

    @Nullable
    protected ItemStack getResult(Level level) {
        // Any other item, or an empty slot, gives null, which tick reads as nothing to brew.
        return this.m_8020_(INPUT_SLOT).m_150930_(COItems.RICE.get()) ? COItems.RICE_PUDDING.get().m_7968_() : null;
    }

    protected Component m_6820_() {
        return Component.m_237115_("blockentities.dragncrops.pot");
    }

    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        // dataAccess exposes progress at index 0 to the menu.
        return new MachineMenu(COMenuTypes.POT.get(), containerId, inventory, this, this.dataAccess, OUTPUT_SLOT);
    }
}
