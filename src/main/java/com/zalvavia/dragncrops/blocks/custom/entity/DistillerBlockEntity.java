/*
 * Runs a distiller that turns an add-in item, mash and a water-tagged liquid into a moonshine item
 * over a fixed brew time. The static serverTick reads the four slots of the items list. While
 * idle, it picks the moonshine from the add-in, consumes ingredients, stores the result in
 * brewingCurrently and sets brewTime to 12000. Later calls count brewTime down and place the
 * result in the output slot when it reaches zero. brewTime and brewingCurrently are the state
 * shared by the tick, the save and load pair, and the dataAccess view handed to each
 * DistillerMenu; per-side item-handler capabilities wrap this container through SidedInvWrapper
 * and are rebuilt when capabilities are revived.
 */
package com.zalvavia.dragncrops.blocks.custom.entity;

import com.zalvavia.dragncrops.blocks.COBlockEntities;
import com.zalvavia.dragncrops.common.gui.DistillerMenu;
import com.zalvavia.dragncrops.items.COItems;
import com.zalvavia.dragncrops.util.COTags;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import org.jetbrains.annotations.NotNull;

public class DistillerBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
    /**
     * Four stacks indexed by the slot constants below; load replaces this list with a fresh one of
     * the same size before reading saved stacks.
     */
    public NonNullList<ItemStack> items = NonNullList.m_122780_(4, ItemStack.f_41583_);
    /**
     * Remaining ticks of the current brew; zero or less means the tick may try to start a new
     * brew.
     */
    int brewTime;
    public static final int ADD_IN_SLOT = 0;
    public static final int MASH_SLOT = 1;
    public static final int OUTPUT_SLOT = 2;
    public static final int LIQUID_SLOT = 3;


    public ItemStack brewingCurrently = null; // Used to determine what Item will be inserted into output slot after brewing has finished

    /**
     * Exposes brewTime to the menu: indexes 0 and 1 both read and write the same field, the
     * reported count is 2, and any other index reads 0 and ignores writes.
     */
    protected final ContainerData dataAccess = new ContainerData() {
        public int m_6413_(int index) {
            return switch (index) {
                case 0, 1 -> DistillerBlockEntity.this.brewTime;
                default -> 0;
            };
        }

        public void m_8050_(int index, int value) {
            switch (index) {
                case 0:
                case 1: {
                    DistillerBlockEntity.this.brewTime = value;
                    break;
                }
            }
        }

        public int m_6499_() {
            return 2;
        }
    };

    public DistillerBlockEntity(BlockPos pos, BlockState state) {
        super(COBlockEntities.DISTILLER.get(), pos, state);
    }

    protected Component m_6820_() {
        return Component.m_237115_("blockentities.dragncrops.distiller");
    }

    public int m_6643_() {
        return this.items.size();
    }

    /**
     * Returns false at the first of the four stacks whose check fails, and true only after every
     * slot passes.
     */
    public boolean m_7983_() {
        for (ItemStack itemstack : this.items) {
            if (!itemstack.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Per-tick logic with two exclusive branches: count down an active brew, or, when brewTime is
     * zero or less, try to start one; a positive brewTime with no held brew item matches neither
     * branch.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, DistillerBlockEntity entity) {
        ItemStack addInSlotItem = entity.m_8020_(ADD_IN_SLOT);
        ItemStack mashSlotItem = entity.m_8020_(MASH_SLOT);
        ItemStack outputSlotItem = entity.m_8020_(OUTPUT_SLOT);
        ItemStack liquidSlotItem = entity.m_8020_(LIQUID_SLOT);
        ItemStack potentialOutput = null;

        // --- Brewing in Progress ---
        if (entity.brewingCurrently != null && entity.brewTime > 0) {
            // One decrement per call, so a brew started at 12000 finishes on the 12000th following
            // call, and the output is placed in that same call.
            entity.brewTime--;

            if (entity.brewTime == 0) {
                // Finish brewing: push output item
                if (outputSlotItem.m_41619_()) {
                    // The held stack itself goes into the slot; nulling brewingCurrently just
                    // below leaves the slot as its only holder, while a non-empty output slot
                    // instead gets its existing stack bumped by one.
                    entity.m_6836_(OUTPUT_SLOT, entity.brewingCurrently);
                } else {
                    outputSlotItem.m_41769_(1); // Increment stack size
                }

                entity.brewingCurrently = null;
                m_155232_(level, pos, state);
            }

        }
        // --- Determine & Start a New Brew ---
        else if (entity.brewTime <= 0) {
            // The add-in and mash slots must hold something and the liquid slot a water-tagged
            // item, so the returned empty bucket starts nothing. Otherwise potentialOutput stays
            // null and no brew starts.
            if (!addInSlotItem.m_41619_() && !mashSlotItem.m_41619_() && liquidSlotItem.m_204117_(COTags.Items.WATER)) {
                // The first matching branch wins: apples are matched by tag, every other add-in by
                // exact item, and an add-in matching none of them leaves potentialOutput null.
                if (addInSlotItem.m_204117_(COTags.Items.APPLES)) {
                    potentialOutput = COItems.APPLE_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.BLACKBERRY.get())) {
                    potentialOutput = COItems.BLACKBERRY_MOONSHINE.get().m_7968_();
                } else if  (addInSlotItem.m_150930_(COItems.BLUEBERRY.get())) {
                    potentialOutput = COItems.BLUEBERRY_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.CANTALOUPE_SLICE.get())) {
                    potentialOutput = COItems.CANTALOUPE_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.CHERRIES.get())) {
                    potentialOutput = COItems.CHERRY_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.CRANBERRY.get())) {
                    potentialOutput = COItems.CRANBERRY_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.CRIMSONBERRY.get())) {
                    potentialOutput = COItems.CRIMSONBERRY_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.GOLDENBERRIES.get())) {
                    potentialOutput = COItems.GOLDENBERRY_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.HONEYDEW_SLICE.get())) {
                    potentialOutput = COItems.MELON_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.MANGO.get())) {
                    potentialOutput = COItems.MANGO_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.PLUM.get())) {
                    potentialOutput = COItems.PLUM_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.RASPBERRY.get())) {
                    potentialOutput = COItems.RASPBERRY_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.STRAWBERRY.get())) {
                    potentialOutput = COItems.STRAWBERRY_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(Items.f_42575_)) {
                    potentialOutput = COItems.WATERMELON_MOONSHINE.get().m_7968_();
                } else if (addInSlotItem.m_150930_(COItems.GRAPES.get())) {
                    potentialOutput = COItems.GRAPE_MOONSHINE.get().m_7968_();
                }
            }


            // Checks if output slot is empty or contains the same moonshine item
            if (potentialOutput != null && (outputSlotItem.m_41619_() || potentialOutput.m_150930_(outputSlotItem.m_41720_()))) {
                // Block brewing if at max stack size
                if (outputSlotItem.m_41613_() == outputSlotItem.m_41741_()) return;

                // Start new brew
                entity.brewingCurrently = potentialOutput;

                // Get container item from liquid slot (even if it's empty, will do nothing)
                ItemStack remainder = liquidSlotItem.getCraftingRemainingItem();

                // Consume ingredients; put the liquid's container back once the liquid slot is empty
                if (addInSlotItem.m_204117_(COTags.Items.BREWING_ADD_INS)) {
                    // Each brew takes one add-in, one mash and one liquid.
                    addInSlotItem.m_41774_(1);
                    // Mash and liquid are consumed with the add-in only when the add-in carries
                    // the brewing add-ins tag; the remainder above was read before these calls,
                    // while the liquid stack still held its item.
                    mashSlotItem.m_41774_(1);
                    liquidSlotItem.m_41774_(1);

                    // The container goes back only once the last liquid is used up, and it
                    // replaces that slot's contents.
                    if (liquidSlotItem.m_41619_()) {
                        entity.m_6836_(LIQUID_SLOT, remainder);
                    }
                } else if (addInSlotItem.m_41619_()) {
                    mashSlotItem.m_41774_(1);
                    liquidSlotItem.m_41774_(1);

                    if (liquidSlotItem.m_41619_()) {
                        entity.m_6836_(LIQUID_SLOT, remainder);
                    }
                }

                // Reached only after the output check passed; when the output stack's two counts
                // are equal, the method returns earlier with brewTime still at zero, so the start
                // is retried every tick. 12000 also fits the short that the save writes.
                entity.brewTime = 12000;
                m_155232_(level, pos, state);
            }
        }
    }

    /**
     * Each content change calls this entity's m_6596_ and then, guarded by the level check, sends
     * this block's position with its current state as both old and new state and flag 2.
     */
    public final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            DistillerBlockEntity.this.m_6596_();

            if (!DistillerBlockEntity.this.f_58857_.m_5776_()) {
                DistillerBlockEntity.this.f_58857_.m_7260_(DistillerBlockEntity.this.m_58899_(), DistillerBlockEntity.this.m_58900_(), DistillerBlockEntity.this.m_58900_(), 2);
            }
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // The output slot refuses every stack, the add-in slot takes only tagged add-ins, the
            // mash slot takes only the exact mash item, and unlisted indexes fall back to the
            // parent handler.
            return switch (slot) {
                case ADD_IN_SLOT -> stack.m_204117_(COTags.Items.BREWING_ADD_INS);
                case MASH_SLOT -> stack.m_150930_(COItems.MASH.get());
                case OUTPUT_SLOT -> false;
                case LIQUID_SLOT -> stack.m_204117_(COTags.Items.WATER);
                default -> super.isItemValid(slot, stack);
            };
        }
    };

    @Nullable
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        // Both menu factories pass the same dataAccess, so any menu sees and writes the live
        // brewTime.
        return new DistillerMenu(pContainerId, pPlayerInventory, this, this.dataAccess);
    }

    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The list is sized from m_6643_, which returns the current list's size, so slots missing
        // from the tag keep the default stack.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, this.items);
        this.brewTime  = tag.m_128448_("BrewTime");

        // When the key is absent, the field keeps its current value; the save writes the key only
        // while a brew item is held.
        if (tag.m_128441_("BrewingCurrently")) {
            CompoundTag compoundTag = (CompoundTag) tag.m_128423_("BrewingCurrently");
            this.brewingCurrently = ItemStack.m_41712_(compoundTag);
        }

    }

    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Stored as a short, so values above 32767 do not survive; the 12000 set by the tick stays
        // in range.
        tag.m_128376_("BrewTime", (short)this.brewTime);

        // Saves brewing stage
        if (this.brewingCurrently != null) {
            CompoundTag compoundTag = new CompoundTag();
            this.brewingCurrently.m_41739_(compoundTag);
            tag.m_128365_("BrewingCurrently", compoundTag);
        }

        ContainerHelper.m_18973_(tag, this.items);
    }



    public ItemStack m_8020_(int slot) {
        // An out-of-range index returns the shared default stack instead of throwing; m_6836_
        // likewise ignores out-of-range writes.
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

    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        return new DistillerMenu(containerId, inventory, this, this.dataAccess);
    }

    /**
     * One wrapper each for up, down and north, in that order, which getCapability relies on when
     * it picks an index.
     */
    LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);

    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // A null side, or the flag checked here being set, falls through to the parent lookup;
        // east, west and south all share the north wrapper.
        if (capability == ForgeCapabilities.ITEM_HANDLER && facing != null && !this.f_58859_) {
            return switch (facing) {
                case UP -> handlers[0].cast();
                case DOWN -> handlers[1].cast();
                default -> handlers[2].cast();
            };
        }
        return super.getCapability(capability, facing);
    }

    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidates each optional so holders drop them; reviveCaps then builds a fresh array,
        // because invalidated optionals are not reused.
        for (int x = 0; x < handlers.length; x++)
            handlers[x].invalidate();
    }

    @Override
    public void reviveCaps() {
        super.reviveCaps();
        this.handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);
    }


    /**
     * Returns an empty slot array for every side, and the two checks below answer false for every
     * slot and side.
     */
    public int[] m_7071_(Direction side) {
        return new int[0];
    }

    public boolean m_7155_(int slot, ItemStack stack, @org.jetbrains.annotations.Nullable Direction side) {
        return false;
    }

    public boolean m_7157_(int slot, ItemStack stack, Direction side) {
        return false;
    }
}
