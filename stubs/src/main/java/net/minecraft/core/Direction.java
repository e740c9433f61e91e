// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private final int x, y, z, data2d;

    Direction(int x, int y, int z, int data2d) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.data2d = data2d;
    }

    public int m_122429_() { return x; }
    public int m_122430_() { return y; }
    public int m_122431_() { return z; }

    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** Turns a horizontal direction a quarter clockwise seen from above. */
    public Direction m_122427_() {
        // Up or down give south here, while Minecraft throws.
        return m_122407_((data2d + 1) & 3);
    }

    public boolean isHorizontal() {
        return data2d >= 0;
    }

    public static Direction m_122407_(int data2d) {
        for (Direction d : values()) if (d.data2d == (data2d & 3)) return d;
        throw new IllegalArgumentException("No direction " + data2d);
    }

    /** South at 0 degrees, west at 90, north at 180, east at 270. */
    public static Direction m_122364_(double yRot) {
        return m_122407_((int) Math.floor(yRot / 90.0D + 0.5D) & 3);
    }
}
