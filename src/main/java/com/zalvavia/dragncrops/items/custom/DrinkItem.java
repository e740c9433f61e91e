/*
 * Makes a food item behave as a drink: it returns one sound for both of its sound methods, the
 * DRINK animation, and 32 from m_8105_. Its tooltip adds one gold line per effect in its food
 * properties. The tooltip reads the item's own profile, so an item that fails m_41472_ or has no
 * profile shows no lines.
 */
package com.zalvavia.dragncrops.items.custom;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Drunk like ShiftPlaceableDrinkItem, but it cannot be placed, so its tooltip has only the effect
 * lines.
 */
public class DrinkItem extends Item {
    public DrinkItem(Item.Properties properties) {
        super(properties);
    }

    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    public SoundEvent m_6061_() {
        return SoundEvents.f_11911_;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    public int m_8105_(ItemStack stack) {
        return 32;
    }

    public void m_7373_(ItemStack itemStack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Items that are not edible or have no food properties have no lines.
        if (!itemStack.m_41720_().m_41472_()) {
            return;
        }

        FoodProperties properties = itemStack.m_41720_().m_41473_();

        if (null == properties) {
            return;
        }

        // Each pair holds an effect instance and the Float registered beside it; null instances
        // are skipped, and the Float is not shown.
        for (Pair<MobEffectInstance, Float> ef : properties.m_38749_()) {
            MobEffectInstance inst = ef.getFirst();
            if (null == inst) {
                continue;
            }

            String key = inst.m_19576_();
            int lvl = inst.m_19564_();
            int time = inst.m_19557_();
            // Same line as ShiftPlaceableDrinkItem: name, potency and the duration in seconds.
            MutableComponent name = Component.m_237115_(key).m_7220_(Component.m_237115_("potion.potency." + lvl)).m_130946_(String.format(" (%ds)", time / 20));

            tooltip.add(name.m_130940_(ChatFormatting.GOLD));
        }
    }
}
