/*
 * Defines a melon mead block that moves one ferment step forward on each m_213897_ call. At
 * getMaxFermentTime it replaces itself with FERMENTED_MELON_MEAD, carrying over its f_61374_
 * value. The static shapes feed the DriedBase constructor, and the constructor then sets the
 * starting state.
 */
package com.zalvavia.dragncrops.blocks.custom.food;

import com.zalvavia.dragncrops.blocks.COBlocks;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class UnfermentedMelonMead extends DriedBase {

    /**
     * Reduces three boxes into one shape with Shapes.m_83113_ and BooleanOp.f_82695_. The stream
     * always has three elements, so get() cannot come back empty. The boxes' second and fifth
     * arguments chain as 0–9, 9–11 and 11–12.
     */
    public static final VoxelShape NORTH = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 9, 12),
            Block.m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),
            Block.m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)
    ).reduce((v1, v2) ->  Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * Identical to NORTH. This shape and the two below give the block one outline for every
     * direction.
     */
    public static final VoxelShape EAST = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 9, 12),
            Block.m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),
            Block.m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)
    ).reduce((v1, v2) ->  Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape SOUTH = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 9, 12),
            Block.m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),
            Block.m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)
    ).reduce((v1, v2) ->  Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape WEST = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 9, 12),
            Block.m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),
            Block.m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)
    ).reduce((v1, v2) ->  Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public UnfermentedMelonMead() {
        // The four shapes are passed in NORTH, EAST, SOUTH, WEST order, followed by the property
        // chain.
        super(NORTH, EAST, SOUTH, WEST, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(0.2f)
                .m_278166_(PushReaction.DESTROY).m_60955_().m_60977_());
        // Every newly created state starts with FACING NORTH and a ferment step of 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(getFermentTimeProperty(), 0));
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Skips the tick entirely while the area within radius 1 of pos is not loaded, leaving the
        // step unchanged.
        if (!level.isAreaLoaded(pos, 1)) return;

        // Read once, so both branch tests compare the step the block had when the tick began.
        int ferment = this.getFermentTime(state);

        // For a step below the maximum, for example 3, the block becomes step 4 and nothing else
        // happens this tick.
        if (ferment <= this.getMaxFermentTime()) {
            BlockState currentState = level.m_8055_(pos);
            // Takes f_61374_ from the current state at pos and puts it on the next-step state, so
            // advancing a step does not reset it.
            Direction direction = currentState.m_61143_(BlockStateProperties.f_61374_);
            BlockState blockstate = this.getStateForFermentTime(ferment + 1).m_61124_(BlockStateProperties.f_61374_, direction);
            level.m_46597_(pos, blockstate);
        }
        // Runs at the maximum or above. Coming after the first branch, this write replaces
        // whatever that branch placed.
        if (ferment >= this.getMaxFermentTime()) {
            BlockState currentState = level.m_8055_(pos);
            Direction direction = currentState.m_61143_(BlockStateProperties.f_61374_);
            // The fermented block's m_49966_ state with only f_61374_ changed, copied from the
            // current state at pos.
            BlockState fermentedState = COBlocks.FERMENTED_MELON_MEAD.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, direction);
            level.m_46597_(pos, fermentedState);
        }
    }
}
