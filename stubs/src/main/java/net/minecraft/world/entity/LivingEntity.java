// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.entity;

import com.mojang.datafixers.util.Pair;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private ItemStack offhand = ItemStack.f_41583_;
    private ItemStack useItem = ItemStack.f_41583_;

    protected LivingEntity(Level level) {
        super(level);
    }

    /**
     * The main hand is always empty here and setting it is ignored; the game keeps both hands.
     */
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.OFF_HAND ? offhand : ItemStack.f_41583_;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.OFF_HAND) offhand = stack;
    }

    /** Starts using the held stack; the countdown is not rebuilt, so whoever ends the use calls Item.m_5922_. */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && useItem.m_41619_()) useItem = stack;
    }

    public ItemStack m_21211_() { return useItem; }

    public boolean m_7292_(MobEffectInstance effect) {
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    /** Eating puts each of the food's effects on by its chance and takes one from the stack. */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null) {
            for (Pair<MobEffectInstance, Float> effect : food.m_38749_()) {
                if (effect.getFirst() != null && level.f_46441_.m_188501_() < effect.getSecond()) m_7292_(effect.getFirst());
            }
            stack.m_41774_(1);
        }
        return stack;
    }
}
