// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final FluidState defaultState;
    private final int tickDelay;

    protected Fluid(boolean source, int tickDelay) {
        this.defaultState = new FluidState(this, source);
        this.tickDelay = tickDelay;
    }

    public final FluidState m_76145_() { return defaultState; }

    public int m_6718_(LevelReader level) { return tickDelay; }
}
