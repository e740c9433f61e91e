// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.util;

public class Mth {
    /** Inclusive of both ends. */
    public static int m_216271_(RandomSource random, int min, int max) {
        return min >= max ? min : random.m_188503_(max - min + 1) + min;
    }
}
