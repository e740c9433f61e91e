// Stand-in for Forge, which can't be had here: only what the mod calls, written from its callers.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public int getSlots() { return stacks.size(); }

    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    /** Puts what fits of a valid stack into the slot; returns what is left. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) return stack;
        ItemStack held = stacks.get(slot);
        if (!held.m_41619_() && !held.m_150930_(stack.m_41720_())) return stack;
        // The room comes only from the stack's own maximum size. Forge's ItemStackHandler also
        // caps it with getSlotLimit, which defaults to 64, but this stub has no getSlotLimit.
        int room = stack.m_41741_() - held.m_41613_();
        int moved = Math.min(room, stack.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) {
            ItemStack placed = stack.m_41777_();
            placed.m_41764_(held.m_41613_() + moved);
            stacks.set(slot, placed);
            onContentsChanged(slot);
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(moved);
        return rest;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack held = stacks.get(slot);
        if (amount <= 0 || held.m_41619_()) return ItemStack.f_41583_;
        ItemStack out = held.m_41777_();
        out.m_41764_(Math.min(amount, held.m_41613_()));
        if (!simulate) {
            held.m_41774_(out.m_41613_());
            onContentsChanged(slot);
        }
        return out;
    }

    protected void onContentsChanged(int slot) {
    }
}
