// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ParticleUtils {
    /** One particle at a random spot just under the block. */
    public static void m_272037_(Level level, BlockPos pos, RandomSource random, ParticleOptions particle) {
        double x = pos.m_123341_() + random.m_188501_();
        double z = pos.m_123343_() + random.m_188501_();
        level.m_7106_(particle, x, pos.m_123342_() - 0.05D, z, 0.0D, 0.0D, 0.0D);
    }
}
