// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.food;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturation;
    private final boolean canAlwaysEat;
    private final boolean fast;
    private final List<Pair<Supplier<MobEffectInstance>, Float>> effects;

    private FoodProperties(Builder builder) {
        this.nutrition = builder.nutrition;
        this.saturation = builder.saturation;
        this.canAlwaysEat = builder.canAlwaysEat;
        this.fast = builder.fast;
        this.effects = List.copyOf(builder.effects);
    }

    public int m_38744_() { return nutrition; }
    public float m_38745_() { return saturation; }
    public boolean m_38747_() { return canAlwaysEat; }
    public boolean m_38748_() { return fast; }

    /** Forge's suppliers are asked anew on each call. */
    public List<Pair<MobEffectInstance, Float>> m_38749_() {
        List<Pair<MobEffectInstance, Float>> out = new ArrayList<>();
        for (Pair<Supplier<MobEffectInstance>, Float> effect : effects) {
            out.add(Pair.of(effect.getFirst() == null ? null : effect.getFirst().get(), effect.getSecond()));
        }
        return out;
    }

    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean canAlwaysEat;
        private boolean fast;
        private final List<Pair<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturation) { this.saturation = saturation; return this; }
        public Builder m_38757_() { return this; }
        public Builder m_38765_() { this.canAlwaysEat = true; return this; }
        public Builder m_38766_() { this.fast = true; return this; }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(Pair.of(effect, probability));
            return this;
        }

        public Builder m_38762_(MobEffectInstance effect, float probability) {
            return effect(() -> effect, probability);
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
