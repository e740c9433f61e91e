/*
 * Combines a crop that ages with leaves that decay away from logs: each state carries AGE,
 * DISTANCE, PERSISTENT and WATERLOGGED. updateDistance sets DISTANCE to one more than the smallest
 * distance among the six neighbours, where a log-tagged block counts as 0 and a block without
 * DISTANCE counts as 7. m_7417_ schedules a tick one tick ahead on each neighbour change, and
 * m_213897_ writes the recomputed distance. m_213898_ raises AGE toward MAX_AGE under light and
 * Forge hook gating, then removes the block if it is not persistent and its distance is 7.
 * Placement through m_5573_ marks the block persistent and computes its distance at once.
 */
package com.zalvavia.dragncrops.blocks.crop.base;

import java.util.OptionalInt;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ParticleUtils;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;

/**
 * Implements IPlantable through getPlant, which hands out a state of this block.
 */
public class FruitLeaves extends Block implements IPlantable {
    private static final float HURT_SPEED_THRESHOLD = 0.003F;

    public FruitLeaves(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts at DISTANCE 7 and not persistent, which is the decaying
        // condition, so a state built from it without m_5573_ decays unless a distance refresh
        // lowers DISTANCE first.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0).m_61124_(DISTANCE, 7).m_61124_(PERSISTENT, false).m_61124_(WATERLOGGED, false));
    }

    /**
     * Holds the step count to the nearest log-tagged block, where 7 means none was found within
     * reach.
     */
    public static final IntegerProperty DISTANCE = BlockStateProperties.f_61414_;
    public static final BooleanProperty PERSISTENT = BlockStateProperties.f_61447_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;


    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Measured from this block's own distance, so a distance refresh is scheduled on every neighbour update
        int distance = getDistanceAt(state) + 1;
        if (distance != 1 || state.m_61143_(DISTANCE) != distance) {
            // One tick later, m_213897_ writes the refreshed DISTANCE for this position.
            level.m_186460_(pos, this, 1);
        }

        // A state that can no longer survive here is replaced by air instead of taking the
        // inherited update.
        return !state.m_60710_(level, pos)
                ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    public boolean m_7420_(BlockState state, BlockGetter getter, BlockPos pos) {
        // Gives true only when the state's fluid is empty, so a waterlogged state gives false.
        return state.m_60819_().m_76178_();
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter getter, BlockPos pos, PathComputationType type) {
        // The AIR path type passes whenever the inherited flag f_60443_ is false; every other case
        // defers to the superclass.
        return type == PathComputationType.AIR && !this.f_60443_ || super.m_7357_(state, getter, pos, type);
    }

    public BlockState getPlant(BlockGetter world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        // Any other block at pos yields this block's default state, so callers always get a
        // FruitLeaves state.
        if (state.m_60734_() != this) return m_49966_();
        return state;
    }

    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    public boolean m_6724_(BlockState state) {

        // Covers both jobs of m_213898_: true while AGE can still rise, or while the block meets
        // the decaying condition. For example, AGE 3 at DISTANCE 2 gives false, while AGE 3 at
        // DISTANCE 7 without PERSISTENT gives true.
        return state.m_61143_(AGE) < MAX_AGE || state.m_61143_(DISTANCE) == 7 && !state.m_61143_(PERSISTENT);
    }


    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(AGE);
        // Growth needs AGE below MAX_AGE and a raw brightness of at least 9
        // above. The 1-in-5 roll is only the default passed to the Forge pre-grow hook, which may
        // override it.
        if (age < MAX_AGE && level.m_45524_(pos.m_7494_(), 0) >= 9 && net.minecraftforge.common.ForgeHooks.onCropsGrowPre(level, pos, state, random.m_188503_(5) == 0)) {
            BlockState blockstate = state.m_61124_(AGE, age + 1);
            // Flag 2 sends the change to clients without a neighbour update.
            level.m_7731_(pos, blockstate, 2);
            level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223722_(blockstate));
            // The post hook receives the state from before the AGE change.
            net.minecraftforge.common.ForgeHooks.onCropsGrowPost(level, pos, state);
        }
        // Growth changes only AGE, so checking the entry state gives the same result as checking
        // the grown one, and a block can grow and be removed in the same call.
        if (this.decaying(state)) {
            m_49950_(state, level, pos);
            level.m_7471_(pos, false);
        }

    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // setValue throws for a property that was not registered here, so all four properties must
        // be listed for the constructor's default state to build.
        builder.m_61104_(AGE,DISTANCE, PERSISTENT, WATERLOGGED);
    }

    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Accepts only states below MAX_AGE, so a fully grown block is refused.
        return state.m_61143_(AGE) < MAX_AGE;
    }

    public VoxelShape m_7947_(BlockState state, BlockGetter getter, BlockPos pos) {
        return Shapes.m_83040_();
    }

    protected boolean decaying(BlockState state) {
        // States placed through m_5573_ are persistent, so they never reach this condition.
        return !state.m_61143_(PERSISTENT) && state.m_61143_(DISTANCE) == 7;
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Flag 3 both notifies neighbours and syncs clients, so a DISTANCE change spreads outward
        // through neighbouring leaves.
        level.m_7731_(pos, updateDistance(state, level, pos), 3);
    }

    public int m_7753_(BlockState state, BlockGetter getter, BlockPos pos) {
        return 1;
    }

    // Distance to the nearest log among the six neighbours, capped at 7
    private static BlockState updateDistance(BlockState state, LevelAccessor level, BlockPos pos) {
        // Starting at the cap means a position with no log or leaf neighbour keeps 7.
        int distance = 7;
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for(Direction direction : Direction.values()) {
            mutablePos.m_122159_(pos, direction);
            // A log neighbour gives 0 + 1 = 1; a leaf neighbour at DISTANCE 3 gives 4; any other
            // block gives 7 + 1 = 8, which the min against the cap keeps at 7.
            distance = Math.min(distance, getDistanceAt(level.m_8055_(mutablePos)) + 1);
            // 1 is the smallest possible result, so the remaining directions are not read.
            if (distance == 1) {
                break;
            }
        }

        return state.m_61124_(DISTANCE, distance);
    }

    private static int getDistanceAt(BlockState state) {
        // A neighbour that is neither a log nor a DISTANCE holder counts as 7, as far away as
        // possible.
        return getOptionalDistanceAt(state).orElse(7);
    }

    public static OptionalInt getOptionalDistanceAt(BlockState state) {
        // The log tag is checked first, so a log-tagged block counts as 0 even if it also has
        // DISTANCE.
        if (state.m_204336_(BlockTags.f_13106_)) {
            return OptionalInt.of(0);
        } else {
            return state.m_61138_(DISTANCE) ? OptionalInt.of(state.m_61143_(DISTANCE)) : OptionalInt.empty();
        }
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports the still form of Fluids.f_76193_.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Particles on about 1 client tick in 15, only while it rains above and the block
        // below lacks a full solid upward face.
        if (level.m_46758_(pos.m_7494_()) && random.m_188503_(15) == 1) {
            BlockPos blockpos = pos.m_7495_();
            BlockState blockstate = level.m_8055_(blockpos);
            if (!blockstate.m_60815_() || !blockstate.m_60783_(level, blockpos, Direction.UP)) {
                ParticleUtils.m_272037_(level, pos, random, ParticleTypes.f_123803_);
            }
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The fluid already at the target position decides WATERLOGGED, and only when its type is
        // exactly Fluids.f_76193_.
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // PERSISTENT is true for every placed block, which keeps it out of the decay path in
        // m_213898_.
        BlockState blockstate = this.m_49966_().m_61124_(PERSISTENT, true).m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
        // The distance is computed immediately, so the first state already holds its real value
        // instead of the default 7.
        return updateDistance(blockstate, context.m_43725_(), context.m_8083_());
    }



}
