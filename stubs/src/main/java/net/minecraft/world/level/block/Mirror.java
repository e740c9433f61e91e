// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** Left-right flips north and south; front-back flips east and west. */
    public Rotation m_54846_(Direction direction) {
        boolean z = direction == Direction.NORTH || direction == Direction.SOUTH;
        boolean x = direction == Direction.EAST || direction == Direction.WEST;
        return (this == LEFT_RIGHT && z) || (this == FRONT_BACK && x) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
