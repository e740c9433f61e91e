// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

/**
 * A world as a map of positions to states and block entities, air where nothing was set. What the
 * game would send to clients or spawn (drops, particles, game events, block updates) is recorded
 * in lists instead.
 */
public class Level implements LevelAccessor {
    /**
     * Fixed seed, unlike the game's.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(42L);
    public final boolean f_46443_;
    protected final Map<BlockPos, BlockState> states = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final RecipeManager recipeManager;
    public final List<ItemStack> droppedItems = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final List<BlockPos> blockUpdatesSent = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    public long gameTime;
    public int brightness = 15;
    public boolean raining;

    /** A block or fluid tick due at a game time. */
    public record ScheduledTick(BlockPos pos, Block block, Fluid fluid, long dueTime) {
    }

    public Level(boolean isClientSide, RecipeManager recipeManager) {
        this.f_46443_ = isClientSide;
        this.recipeManager = recipeManager;
    }

    public boolean m_5776_() { return f_46443_; }

    public RecipeManager m_7465_() { return recipeManager; }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = states.get(pos);
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    @Override
    public int m_45524_(BlockPos pos, int amount) {
        // Ignores the position; in the game it depends on the light there.
        return Math.max(0, brightness - amount);
    }

    /**
     * Ignores the position, unlike the game's check of sky and biome.
     */
    public boolean m_46758_(BlockPos pos) { return raining; }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // The game leaves the block's fluid behind; this always sets air.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (isMoving ? 64 : 0));
    }

    /**
     * Sets the state, calling the old state's onRemove first. The new block's entity is made when it
     * has one, the old entity stays for the same block, and unless flag 16 is given each of the six
     * neighbours is asked to update its shape.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos.m_7949_(), state, flags, 512);
    }

    /**
     * Unlike the game, the new state's onPlace is never called and flag 1 sends no neighbour
     * updates.
     */
    private boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) states.remove(pos);
        else states.put(pos, state);
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, (flags & 64) != 0);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity existing = blockEntities.get(pos);
            if (existing != null && old.m_60713_(state.m_60734_())) {
                existing.m_155250_(state);
            } else {
                BlockEntity created = entityBlock.m_142194_(pos, state);
                if (created != null) m_151523_(created);
            }
        } else {
            m_46747_(pos);
        }
        if ((flags & 2) != 0) m_7260_(pos, old, state, flags);
        if ((flags & 16) == 0 && recursionLeft > 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.m_121945_(direction);
                BlockState neighbor = m_8055_(neighborPos);
                BlockState updated = neighbor.m_60734_().m_7417_(neighbor, direction.m_122424_(), state, this, neighborPos, pos);
                if (updated != neighbor) setBlock(neighborPos, updated, flags & ~32, recursionLeft - 1);
            }
        }
        return true;
    }

    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.m_142339_(this);
        BlockEntity old = blockEntities.put(blockEntity.m_58899_(), blockEntity);
        if (old != null && old != blockEntity) old.m_7651_();
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) removed.m_7651_();
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        blockUpdatesSent.add(pos.m_7949_());
    }

    /** Comparators are not rebuilt, so no neighbour listens for the output signal. */
    public void m_46717_(BlockPos pos, Block block) {
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.m_7949_(), block, null, gameTime + delay));
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.m_7949_(), null, fluid, gameTime + delay));
    }

    @Override
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
        gameEvents.add(event);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }
}
