// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    private FlowingFluid source;

    FlowingFluid(boolean source, int tickDelay) {
        super(source, tickDelay);
    }

    FlowingFluid withSource(FlowingFluid source) {
        this.source = source;
        return this;
    }

    /** The still source of this fluid; falling water is not modelled. */
    public FluidState m_76068_(boolean falling) {
        return (source == null ? this : source).m_76145_();
    }
}
