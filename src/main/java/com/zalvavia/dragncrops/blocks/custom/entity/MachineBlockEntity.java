package com.zalvavia.dragncrops.blocks.custom.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The part shared by the pot, the teapot and the wine barrel: input slots, one output slot and
 * one brew at a time. A brew takes one item from each filled input, runs for the machine's time
 * and then adds its result to the output.
 */
public abstract class MachineBlockEntity extends BaseContainerBlockEntity {
    /**
     * The index outputSlot is the output. Every other index is an input, and a brew draws one item
     * from each filled input.
     */
    public NonNullList<ItemStack> items;
    int progress;
    private final int outputSlot;
    private final int brewTime;

    public ItemStack brewingCurrently = null; // The result of the running brew; null when idle

    /**
     * Exposes progress as index 0. Index 1 and any other index read as 0, and writes to them are
     * dropped.
     */
    protected final ContainerData dataAccess = new ContainerData() {
        public int m_6413_(int index) {
            return index == 0 ? MachineBlockEntity.this.progress : 0;
        }

        public void m_8050_(int index, int value) {
            if (index == 0) {
                MachineBlockEntity.this.progress = value;
            }
        }

        public int m_6499_() {
            // Two values are reported, but only index 0 carries data.
            return 2;
        }
    };

    protected MachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size, int outputSlot, int brewTime) {
        super(type, pos, state);
        this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
        this.outputSlot = outputSlot;
        this.brewTime = brewTime;
    }

    /**
     * What the current inputs make, or null (or an empty stack) when they make nothing.
     */
    @Nullable
    protected abstract ItemStack getResult(Level level);

    /**
     * Runs once per server tick: count down a running brew, or, when idle, try to start one.
     */
    protected static void tick(Level level, BlockPos pos, BlockState state, MachineBlockEntity entity) {
        // m_8020_ returns the slot's own stack, so growing output below changes the slot itself.
        ItemStack output = entity.m_8020_(entity.outputSlot);

        // While a brew runs, the inputs are not checked again. The result was fixed, and the
        // inputs used up, when the brew started.
        if (entity.brewingCurrently != null) {
            // Counts down from brewTime. With 200, the result lands 200 ticks after the tick that
            // started the brew.
            entity.progress--;

            if (entity.progress <= 0) {
                // The output was empty or the same item with room for the result when the brew
                // started.
                if (output.m_41619_()) {
                    // The stored stack itself goes into the slot, so brewingCurrently is cleared
                    // right after.
                    entity.m_6836_(entity.outputSlot, entity.brewingCurrently);
                } else {
                    output.m_41769_(entity.brewingCurrently.m_41613_());
                }

                entity.progress = 0;
                entity.brewingCurrently = null;
                // Called when a brew finishes and when one starts, but not on the plain countdown
                // ticks.
                m_155232_(level, pos, state);
            }
            return;
        }

        ItemStack result = entity.getResult(level);
        // Null and an empty stack both mean the inputs make nothing.
        if (result == null || result.m_41619_()) {
            return;
        }

        // The brew waits when the result cannot fit. With a limit of 64, an output of 63 plus a
        // result of 1 starts, while 64 plus 1 waits.
        if (!output.m_41619_() && (!output.m_150930_(result.m_41720_()) || output.m_41613_() + result.m_41613_() > output.m_41741_())) {
            return;
        }

        // Takes one from each filled input slot.
        for (int i = 0; i < entity.items.size(); i++) {
            // Empty inputs are skipped. A teapot recipe that matches with an empty add-in slot
            // consumes only the leaf.
            if (i != entity.outputSlot && !entity.items.get(i).m_41619_()) {
                entity.items.get(i).m_41774_(1);
            }
        }

        entity.brewingCurrently = result;
        entity.progress = entity.brewTime;
        m_155232_(level, pos, state);
    }

    public int m_6643_() {
        return this.items.size();
    }

    public boolean m_7983_() {
        for (ItemStack itemstack : this.items) {
            if (!itemstack.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < this.items.size() ? this.items.get(slot) : ItemStack.f_41583_;
    }

    public ItemStack m_7407_(int slot, int count) {
        return ContainerHelper.m_18969_(this.items, slot, count);
    }

    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(this.items, slot);
    }

    public void m_6836_(int slot, ItemStack stack) {
        if (slot >= 0 && slot < this.items.size()) {
            this.items.set(slot, stack);
        }
    }

    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }

    public void m_6211_() {
        this.items.clear();
    }

    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Rebuilt at the current size before reading, so slots missing from the tag come back
        // empty instead of keeping old stacks.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, this.items);
        // The longest brew is 1200 ticks, so the progress fits in a short.
        this.progress = tag.m_128448_("Progress");
        // A missing tag means idle, because the save side writes it only while a brew runs.
        this.brewingCurrently = tag.m_128441_("BrewingCurrently") ? ItemStack.m_41712_((CompoundTag) tag.m_128423_("BrewingCurrently")) : null;
    }

    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128376_("Progress", (short) this.progress);

        // Left out when idle, which is how loading restores null.
        if (this.brewingCurrently != null) {
            CompoundTag compoundTag = new CompoundTag();
            this.brewingCurrently.m_41739_(compoundTag);
            tag.m_128365_("BrewingCurrently", compoundTag);
        }

        ContainerHelper.m_18973_(tag, this.items);
    }
}
