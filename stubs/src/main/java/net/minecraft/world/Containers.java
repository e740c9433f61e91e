// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Containers {
    /** Every stack is dropped into the level; the stand-in records drops instead of item entities. */
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            if (!container.m_8020_(i).m_41619_()) level.droppedItems.add(container.m_8020_(i).m_41777_());
        }
    }
}
