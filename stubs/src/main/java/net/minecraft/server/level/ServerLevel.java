// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** The server's level, with the host's two steps: a server tick and a random tick at one position. */
public class ServerLevel extends Level {
    public final Map<ResourceLocation, ConfiguredFeature<?, ?>> configuredFeatures;

    public ServerLevel(RecipeManager recipeManager, Map<ResourceLocation, ConfiguredFeature<?, ?>> configuredFeatures) {
        super(false, recipeManager);
        this.configuredFeatures = new HashMap<>(configuredFeatures);
    }

    /**
     * One server tick: due block ticks run for the block still in place (fluid ticks are dropped, as
     * flowing is not rebuilt), then every block entity's ticker.
     */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>();
        // Due ticks run in the order they were scheduled, with no priority or per-tick limit as in
        // the game.
        scheduledTicks.removeIf(t -> t.dueTime() <= gameTime && due.add(t));
        for (ScheduledTick tick : due) {
            BlockState state = m_8055_(tick.pos());
            if (tick.block() != null && state.m_60713_(tick.block())) tick.block().m_213897_(state, this, tick.pos(), f_46441_);
        }
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            tickBlockEntity(blockEntity);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = m_8055_(blockEntity.m_58899_());
        if (blockEntity.m_58901_() || !(state.m_60734_() instanceof EntityBlock block)) return;
        BlockEntityTicker<T> ticker = block.m_142354_(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) blockEntity.m_58903_());
        if (ticker != null) ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
    }

    /** The random tick that the game gives blocks at random positions, here at a chosen one. */
    public void randomTick(BlockPos pos) {
        BlockState state = m_8055_(pos);
        if (state.m_60823_()) state.m_60734_().m_213898_(state, this, pos, f_46441_);
    }
}
