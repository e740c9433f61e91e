/*
 * Bush crop whose AGE climbs to 4, through light-gated growth that Forge hooks can veto or through
 * bonemeal, with an outline that grows with AGE. The block is swapped for air whenever m_7898_
 * says it cannot stay. For this block's own state, m_7898_ asks the block below through Forge's
 * canSustainPlant, and for any other state it uses m_6266_, which accepts dirt-tagged blocks or
 * farmland.
 */
package com.zalvavia.dragncrops.blocks.crop.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;

public class OBushBlock extends BushBlock implements IPlantable, BonemealableBlock {

    public OBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public boolean m_6266_(BlockState state, BlockGetter getter, BlockPos pos) {
        // Ground must either be tagged as dirt or be farmland.
        return state.m_204336_(BlockTags.f_144274_) || state.m_60713_(Blocks.f_50093_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // A state that fails the survival check turns into air here instead of taking the
        // inherited update.
        return !state.m_60710_(level, pos)
                ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        if (state.m_60734_() == this) {
            // This block's own state leaves the soil decision to the block below, passing this
            // block as the plant.
            return level.m_8055_(blockpos).canSustainPlant(level, blockpos, Direction.UP, this);
        } else {
            // Any other state is checked against the dirt-or-farmland rule in m_6266_.
            return this.m_6266_(level.m_8055_(blockpos), level, blockpos);
        }
    }

    public boolean m_7420_(BlockState state, BlockGetter getter, BlockPos pos) {
        return state.m_60819_().m_76178_();
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter getter, BlockPos pos, PathComputationType type) {
        return type == PathComputationType.AIR && !this.f_60443_ || super.m_7357_(state, getter, pos, type);
    }

    public BlockState getPlant(BlockGetter world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        if (state.m_60734_() != this) return m_49966_();
        return state;
    }

    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    public static final IntegerProperty AGE = BlockStateProperties.f_222999_;
    /**
     * Spans 3 to 13 on x and z and is 8 high, so the box sits in the middle of the block.
     */
    private static final VoxelShape SAPLING_SHAPE = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 8.0D, 13.0D);
    /**
     * Spans 1 to 15 on x and z at full height.
     */
    private static final VoxelShape MID_GROWTH_SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        if (state.m_61143_(AGE) == 0) {
            return SAPLING_SHAPE;
        } else {
            // AGE 1 to 3 uses the mid shape; AGE 4 takes the superclass shape.
            return state.m_61143_(AGE) < 4 ? MID_GROWTH_SHAPE : super.m_5940_(state, getter, pos, context);
        }
    }

    public boolean m_6724_(BlockState state) {

        // A fully grown bush at AGE 4 returns false.
        return state.m_61143_(AGE) < 4;
    }


    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(AGE);
        // Same gating as FruitLeaves: AGE below 4, a raw brightness of at least 9 above, and
        // a 1-in-5 default given to the Forge hook.
        if (age < 4 && level.m_45524_(pos.m_7494_(), 0) >= 9 && net.minecraftforge.common.ForgeHooks.onCropsGrowPre(level, pos, state, random.m_188503_(5) == 0)) {
            BlockState blockstate = state.m_61124_(AGE, age + 1);
            // Same write, event and post hook order as in FruitLeaves.
            level.m_7731_(pos, blockstate, 2);
            level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223722_(blockstate));
            net.minecraftforge.common.ForgeHooks.onCropsGrowPost(level, pos, state);
        }

    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // AGE is the only property, so this block's states differ by growth stage alone.
        builder.m_61104_(AGE);
    }

    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return state.m_61143_(AGE) < 4;
    }

    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Every bonemeal use succeeds once m_7370_ has accepted the state.
        return true;
    }

    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Capped at 4, so AGE 2 becomes 3 and AGE 4 stays 4.
        int age = Math.min(4, state.m_61143_(AGE) + 1);
        // Unlike light growth, bonemeal growth fires no game event and no Forge hooks.
        level.m_7731_(pos, state.m_61124_(AGE, age), 2);
    }



}
