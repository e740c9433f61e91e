// Stand-in for Forge, which can't be had here: only what the mod calls, written from its callers.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

/** One face of a worldly container: only the slots it gives for that face, with its face rules. */
public class SidedInvWrapper implements IItemHandler {
    private final WorldlyContainer inv;
    private final Direction side;

    public SidedInvWrapper(WorldlyContainer inv, Direction side) {
        this.inv = inv;
        this.side = side;
    }

    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandler>[] create(WorldlyContainer inv, Direction... sides) {
        LazyOptional<IItemHandler>[] handlers = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) {
            Direction side = sides[i];
            handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
        }
        return handlers;
    }

    public int getSlots() {
        return inv.m_7071_(side).length;
    }

    public ItemStack getStackInSlot(int slot) {
        return inv.m_8020_(inv.m_7071_(side)[slot]);
    }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        int index = inv.m_7071_(side)[slot];
        ItemStack held = inv.m_8020_(index);
        // Only the item of the held stack is compared, not its tag data. Forge's wrapper also
        // needs the two stacks' tags to match before they may stack.
        if (stack.m_41619_() || !inv.m_7155_(index, stack, side) || (!held.m_41619_() && !held.m_150930_(stack.m_41720_()))) return stack;
        int moved = Math.min(stack.m_41613_(), Math.min(inv.m_6893_(), stack.m_41741_()) - held.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) {
            ItemStack placed = stack.m_41777_();
            placed.m_41764_(held.m_41613_() + moved);
            inv.m_6836_(index, placed);
            inv.m_6596_();
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(moved);
        return rest;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        int index = inv.m_7071_(side)[slot];
        ItemStack held = inv.m_8020_(index);
        if (amount <= 0 || held.m_41619_() || !inv.m_7157_(index, held, side)) return ItemStack.f_41583_;
        if (simulate) {
            ItemStack out = held.m_41777_();
            out.m_41764_(Math.min(amount, held.m_41613_()));
            return out;
        }
        ItemStack out = inv.m_7407_(index, amount);
        inv.m_6596_();
        return out;
    }
}
