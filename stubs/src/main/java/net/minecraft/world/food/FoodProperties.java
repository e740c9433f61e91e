// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.food;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final boolean canAlwaysEat;
    private final List<Pair<Supplier<MobEffectInstance>, Float>> effects;

    private FoodProperties(Builder builder) {
        this.canAlwaysEat = builder.canAlwaysEat;
        this.effects = List.copyOf(builder.effects);
    }

    public boolean m_38747_() { return canAlwaysEat; }

    /** Forge's suppliers are asked anew on each call. */
    public List<Pair<MobEffectInstance, Float>> m_38749_() {
        List<Pair<MobEffectInstance, Float>> out = new ArrayList<>();
        for (Pair<Supplier<MobEffectInstance>, Float> effect : effects) {
            out.add(Pair.of(effect.getFirst() == null ? null : effect.getFirst().get(), effect.getSecond()));
        }
        return out;
    }

    public static class Builder {
        private boolean canAlwaysEat;
        private final List<Pair<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        /** Hunger is not rebuilt, so nutrition and saturation are not kept. */
        public Builder m_38760_(int nutrition) { return this; }
        public Builder m_38758_(float saturation) { return this; }
        public Builder m_38765_() { this.canAlwaysEat = true; return this; }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(Pair.of(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
