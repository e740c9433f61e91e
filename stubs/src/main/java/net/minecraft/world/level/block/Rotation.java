// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** Vertical directions stay; horizontal ones turn clockwise by the quarters of this rotation. */
    public Direction m_55954_(Direction direction) {
        if (!direction.isHorizontal()) return direction;
        Direction out = direction;
        for (int i = 0; i < ordinal(); i++) out = out.m_122427_();
        return out;
    }
}
