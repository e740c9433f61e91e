/*
 * Defines a pickle jar block that climbs one ferment step per m_213897_ call. At getMaxFermentTime
 * it turns into FERMENTED_PICKLES with the same f_61374_ value. Its four shapes, each a single
 * box, go to DriedBase, and the constructor fixes the starting state.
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

public class UnfermentedPickles extends DriedBase {

    /**
     * With one box in the stream, reduce returns that box without ever calling the Shapes.m_83113_
     * lambda, and get() always has a value.
     */
    public static final VoxelShape NORTH = Stream.of(
            Block.m_49796_(5, 0, 5, 11, 9.5, 11)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * The same single box as NORTH, so direction does not change the outline.
     */
    public static final VoxelShape EAST = Stream.of(
            Block.m_49796_(5, 0, 5, 11, 9.5, 11)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape SOUTH = Stream.of(
            Block.m_49796_(5, 0, 5, 11, 9.5, 11)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape WEST = Stream.of(
            Block.m_49796_(5, 0, 5, 11, 9.5, 11)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public UnfermentedPickles() {
        // Shapes are handed over in NORTH, EAST, SOUTH, WEST order before the property chain.
        super(NORTH, EAST, SOUTH, WEST, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(0.2f)
                .m_278166_(PushReaction.DESTROY).m_60955_().m_60977_());
        // Sets the starting state to FACING NORTH and ferment step 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(getFermentTimeProperty(), 0));
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Without a loaded area of radius 1 around pos, the tick returns and the jar keeps its
        // step.
        if (!level.isAreaLoaded(pos, 1)) return;

        // Both tests below rely on this single read, so the second test is not affected by the
        // first branch's write.
        int ferment = this.getFermentTime(state);

        // Below the maximum, for example at step 10, the block is set to step 11 and the second
        // test fails.
        if (ferment <= this.getMaxFermentTime()) {
            BlockState currentState = level.m_8055_(pos);
            // Copies f_61374_ from the current state at pos onto the next-step state, so stepping
            // keeps the same value.
            Direction direction = currentState.m_61143_(BlockStateProperties.f_61374_);
            BlockState blockstate = this.getStateForFermentTime(ferment + 1).m_61124_(BlockStateProperties.f_61374_, direction);
            level.m_46597_(pos, blockstate);
        }
        // At or past the maximum this runs last, so FERMENTED_PICKLES is what stays at pos.
        if (ferment >= this.getMaxFermentTime()) {
            BlockState currentState = level.m_8055_(pos);
            Direction direction = currentState.m_61143_(BlockStateProperties.f_61374_);
            // Only f_61374_ is changed on FERMENTED_PICKLES' m_49966_ state.
            BlockState fermentedState = COBlocks.FERMENTED_PICKLES.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, direction);
            level.m_46597_(pos, fermentedState);
        }
    }
}
