/*
 * Defines a block that moves one ferment step forward each time m_213897_ runs on the server. Once
 * the step reaches getMaxFermentTime it becomes the fermented mango mead block and keeps its
 * f_61374_ value. The four static shapes are built once at class load. The constructor passes them
 * to DriedBase and then fixes the starting state.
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

public class UnfermentedMangoMead extends DriedBase {

    /**
     * Three boxes are folded together pairwise through Shapes.m_83113_ with BooleanOp.f_82695_.
     * The stream is never empty, so get() always has a value. The boxes' second and fifth
     * arguments run 0–9, 9–11 and 11–12, so each one starts where the previous one ends.
     */
    public static final VoxelShape NORTH = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 9, 12),
            Block.m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),
            Block.m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)
    ).reduce((v1, v2) ->  Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * Built from the same three boxes as NORTH, so the outline is the same whichever direction is
     * passed.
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

    public UnfermentedMangoMead() {
        // The shapes go to DriedBase in NORTH, EAST, SOUTH, WEST order, together with the property
        // chain.
        super(NORTH, EAST, SOUTH, WEST, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(0.2f)
                .m_278166_(PushReaction.DESTROY).m_60955_().m_60977_());
        // Sets the starting state to FACING NORTH and ferment step 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(getFermentTimeProperty(), 0));
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Returns with nothing changed unless the area within radius 1 of pos is loaded, so a tick
        // at the edge of loaded ground does not advance the step.
        if (!level.isAreaLoaded(pos, 1)) return;

        // Both tests below use this one value, read from the state argument. A write in the first
        // branch therefore cannot change whether the second branch runs.
        int ferment = this.getFermentTime(state);

        // At the maximum step this branch still runs and asks for step max+1 before the next
        // branch overwrites it; with the maximum of 100, a block at 100 is set to step 101 and
        // then immediately replaced.
        if (ferment <= this.getMaxFermentTime()) {
            // Below the maximum only this branch runs. With ferment 5 and a larger maximum, the
            // block is rewritten at step 6 and the second test fails.
            BlockState currentState = level.m_8055_(pos);
            // The f_61374_ value comes from the state that m_8055_ returns for pos, not from the
            // argument, and is copied onto the next-step state.
            Direction direction = currentState.m_61143_(BlockStateProperties.f_61374_);
            BlockState blockstate = this.getStateForFermentTime(ferment + 1).m_61124_(BlockStateProperties.f_61374_, direction);
            level.m_46597_(pos, blockstate);
        }
        // Reached at the maximum or above. Because this branch comes second, its m_46597_ write is
        // the one left at pos.
        if (ferment >= this.getMaxFermentTime()) {
            BlockState currentState = level.m_8055_(pos);
            Direction direction = currentState.m_61143_(BlockStateProperties.f_61374_);
            // Starts from m_49966_ of FERMENTED_MANGO_MEAD and overrides only f_61374_, so the
            // fermented block keeps the same value as the one it replaces.
            BlockState fermentedState = COBlocks.FERMENTED_MANGO_MEAD.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, direction);
            level.m_46597_(pos, fermentedState);
        }
    }
}
