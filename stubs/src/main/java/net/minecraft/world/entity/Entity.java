// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private float yRot;
    private boolean shiftKeyDown;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() { return level; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    public boolean m_6144_() { return shiftKeyDown; }

    /**
     * Crouching follows the shift key here; the game goes by the entity's pose.
     */
    public boolean m_6047_() { return shiftKeyDown; }
}
