// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid(false, 0);
    public static final FlowingFluid f_76193_ = new FlowingFluid(true, 5);
    public static final FlowingFluid f_76192_ = new FlowingFluid(false, 5).withSource(f_76193_);
}
