package com.zalvavia.dragncrops.blocks.custom.food;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AppleBlock extends Block implements SimpleWaterloggedBlock {
    public static final int MAX_APPLES = 16;
    public static final IntegerProperty APPLES = IntegerProperty.m_61631_("apples", 1, MAX_APPLES);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    protected static final VoxelShape ONE_AABB = m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 14.0D, 16.0D);

    public AppleBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(0.2F).m_278166_(PushReaction.DESTROY).m_60955_());
        // The default state has WATERLOGGED set to true, but the placement path below sets it from
        // the fluid found at the position.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(APPLES, 1).m_61124_(WATERLOGGED, true));
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState blockstate = context.m_43725_().m_8055_(context.m_8083_());
        if (blockstate.m_60713_(this)) {
            // The count is capped with Math.min, so a pile of 3 becomes 4 while a full pile of 16
            // stays at 16.
            return blockstate.m_61124_(APPLES, Math.min(MAX_APPLES, blockstate.m_61143_(APPLES) + 1));
        } else {
            FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
            boolean waterlogged = fluidstate.m_76152_() == Fluids.f_76193_;
            return super.m_5573_(context).m_61124_(WATERLOGGED, waterlogged);
        }
    }

    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Support is accepted when the upward face of the shape queried on the state below is not
        // empty, or when the UP-facing check on that state passes.
        return !state.m_60812_(level, pos).m_83263_(Direction.UP).m_83281_() || state.m_60783_(level, pos, Direction.UP);
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos blockpos = pos.m_7495_();
        // Survival is judged by the block one position down (pos.m_7495_()), not by the pile's own
        // state.
        return this.mayPlaceOn(level.m_8055_(blockpos), level, blockpos);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (!state.m_60710_(level, pos)) {
            return Blocks.f_50016_.m_49966_();
        } else {
            if (state.m_61143_(WATERLOGGED)) {
                // A waterlogged pile schedules a fluid tick, using that fluid's own delay, so the
                // water it holds keeps updating.
                level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
            }

            return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
        }
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        // Because && binds tighter than ||, the three checks form one group that is then OR'd with
        // super; for example, a pile of 16 fails the group, so the result falls back to super
        // alone.
        return !context.m_7078_() && context.m_43722_().m_150930_(this.m_5456_()) && state.m_61143_(APPLES) < MAX_APPLES || super.m_6864_(state, context);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The box is 16 by 14 by 16 pixels for every apple count.
        return ONE_AABB;
    }

    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or the constructor's calls that set them would
        // fail.
        builder.m_61104_(APPLES, WATERLOGGED);
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return false;
    }
}
