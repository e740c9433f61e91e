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

/**
 * A stackable pile of apples, from 1 to 16 per block, that can sit in water and is destroyed when
 * pushed.
 */
public class AppleBlock extends Block implements SimpleWaterloggedBlock {
    public static final int MAX_APPLES = 16;
    /**
     * Range 1..16 matches MAX_APPLES; a block never holds zero apples, so the smallest state is
     * one apple.
     */
    public static final IntegerProperty APPLES = IntegerProperty.m_61631_("apples", 1, 16);
    public static final IntegerProperty APPLES1 = APPLES;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    protected static final VoxelShape ONE_AABB = m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 14.0D, 16.0D);

    public AppleBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(0.2F).m_278166_(PushReaction.DESTROY).m_60955_());
        // The default state is waterlogged; placement replaces it with the real fluid check, so
        // only states made without placement keep water.
        this.m_49959_(((this.f_49792_.m_61090_()).m_61124_(APPLES1, Integer.valueOf(1))).m_61124_(WATERLOGGED, Boolean.valueOf(true)));
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext p_196258_1_) {
        // Using the item on an existing pile adds one apple, capped at 16, instead of placing a
        // new block.
        BlockState blockstate = p_196258_1_.m_43725_().m_8055_(p_196258_1_.m_8083_());
        if (blockstate.m_60713_(this)) {
            return blockstate.m_61124_(APPLES1, Integer.valueOf(Math.min(16, blockstate.m_61143_(APPLES1) + 1)));
        } else {
            FluidState fluidstate = p_196258_1_.m_43725_().m_6425_(p_196258_1_.m_8083_());
            // Only a water source at the position waterlogs the block; flowing water counts as
            // dry.
            boolean flag = fluidstate.m_76152_() == Fluids.f_76193_;
            return super.m_5573_(p_196258_1_).m_61124_(WATERLOGGED, Boolean.valueOf(flag));
        }
    }

    protected boolean mayPlaceOn(BlockState p_185586_1_, BlockGetter p_185586_2_, BlockPos p_185586_3_) {
        // The block below is accepted if its top face is not empty or if it is sturdy upward, so
        // partial tops such as slabs still hold the pile.
        return !p_185586_1_.m_60812_(p_185586_2_, p_185586_3_).m_83263_(Direction.UP).m_83281_() || p_185586_1_.m_60783_(p_185586_2_, p_185586_3_, Direction.UP);
    }

    public boolean m_7898_(BlockState p_196260_1_, LevelReader p_196260_2_, BlockPos p_196260_3_) {
        BlockPos blockpos = p_196260_3_.m_7495_();
        return this.mayPlaceOn(p_196260_2_.m_8055_(blockpos), p_196260_2_, blockpos);
    }

    public BlockState m_7417_(BlockState p_196271_1_, Direction p_196271_2_, BlockState p_196271_3_, LevelAccessor p_196271_4_, BlockPos p_196271_5_, BlockPos p_196271_6_) {
        // Losing support turns the pile into air, which drops it.
        if (!p_196271_1_.m_60710_(p_196271_4_, p_196271_5_)) {
            return Blocks.f_50016_.m_49966_();
        } else {
            if (p_196271_1_.m_61143_(WATERLOGGED)) {
                // Waterlogged piles schedule a water tick so neighbouring water keeps flowing
                // around them.
                p_196271_4_.m_186469_(p_196271_5_, Fluids.f_76193_, Fluids.f_76193_.m_6718_(p_196271_4_));
            }

            return super.m_7417_(p_196271_1_, p_196271_2_, p_196271_3_, p_196271_4_, p_196271_5_, p_196271_6_);
        }
    }

    public boolean m_6864_(BlockState p_225541_1_, BlockPlaceContext p_225541_2_) {
        // Replacing is allowed only for the same item, when not clicking a side that offsets
        // placement, and below 16 apples; this is what lets the pile grow.
        return !p_225541_2_.m_7078_() && p_225541_2_.m_43722_().m_150930_(this.m_5456_()) && p_225541_1_.m_61143_(APPLES1) < 16 || super.m_6864_(p_225541_1_, p_225541_2_);
    }

    public VoxelShape m_5940_(BlockState p_220053_1_, BlockGetter p_220053_2_, BlockPos p_220053_3_, CollisionContext p_220053_4_) {
        return ONE_AABB;
    }

    public FluidState m_5888_(BlockState p_204507_1_) {
        // Waterlogged states report still source water, matching the source required at placement.
        return p_204507_1_.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(p_204507_1_);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> p_206840_1_) {
        p_206840_1_.m_61104_(APPLES1, WATERLOGGED);
    }

    public boolean m_7357_(BlockState p_196266_1_, BlockGetter p_196266_2_, BlockPos p_196266_3_, PathComputationType p_196266_4_) {
        // Mobs never path through the pile.
        return false;
    }
}
