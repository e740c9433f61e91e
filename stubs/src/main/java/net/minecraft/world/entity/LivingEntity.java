// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private ItemStack offhand = ItemStack.f_41583_;
    private ItemStack useItem = ItemStack.f_41583_;

    protected LivingEntity(Level level) {
        super(level);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.OFF_HAND ? offhand : ItemStack.f_41583_;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.OFF_HAND) offhand = stack;
    }

    /** Starts using the held stack; the use's countdown and its end are not rebuilt. */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && useItem.m_41619_()) useItem = stack;
    }

    public ItemStack m_21211_() { return useItem; }
}
