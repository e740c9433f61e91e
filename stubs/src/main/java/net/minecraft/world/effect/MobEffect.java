// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.effect;

public class MobEffect {
    private final String descriptionId;

    public MobEffect(String descriptionId) {
        this.descriptionId = descriptionId;
    }

    public String m_19481_() {
        return descriptionId;
    }
}
