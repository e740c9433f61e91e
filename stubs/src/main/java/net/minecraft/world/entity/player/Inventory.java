// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

/** The 36 main slots; slot 0 is the selected hotbar slot. */
public class Inventory implements Container {
    /**
     * Unlike the game's inventory, this holds only the 36 main slots, with no armour or offhand
     * slots.
     */
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final Player f_35978_;
    public int f_35977_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    public int m_6643_() { return f_35974_.size(); }

    public boolean m_7983_() {
        return f_35974_.stream().allMatch(ItemStack::m_41619_);
    }

    public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }

    public ItemStack m_7407_(int slot, int count) { return ContainerHelper.m_18969_(f_35974_, slot, count); }

    public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(f_35974_, slot); }

    public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }

    /**
     * This does nothing here, while the game's version bumps the inventory's change counter.
     */
    public void m_6596_() {
    }

    public boolean m_6542_(Player player) { return true; }

    public void m_6211_() { f_35974_.clear(); }
}
