/*
 * Turns a facing, unfermented mead block into the fermented goldenberry mead block from COBlocks.
 * On each tick call, it raises the ferment time held in its block state by one until DriedBase's
 * maximum is reached, then swaps in the fermented block. DriedBase takes the outline shapes and
 * properties, and it provides the ferment-time property and the helpers used here.
 */
package com.zalvavia.dragncrops.blocks.custom.food;

import com.zalvavia.dragncrops.blocks.COBlocks;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class UnfermentedGoldenberryMead extends DriedBase {

    /**
     * The reduce joins three boxes with Shapes and the given BooleanOp: a body from 4 to 12 on
     * both horizontal axes and 0 to 9 up, a 3-wide neck at 9 to 11, and a 3.6-wide cap at 11 to
     * 12.
     */
    public static final VoxelShape NORTH = Stream.of(
            m_49796_(4, 0, 4, 12, 9, 12),
            m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),  //cap
            m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * These are the same boxes as NORTH, so the outline is identical for every facing.
     */
    public static final VoxelShape EAST = Stream.of(
            m_49796_(4, 0, 4, 12, 9, 12),
            m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),  //cap
            m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape SOUTH = Stream.of(
            m_49796_(4, 0, 4, 12, 9, 12),
            m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),  //cap
            m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape WEST = Stream.of(
            m_49796_(4, 0, 4, 12, 9, 12),
            m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),  //cap
            m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();



    public UnfermentedGoldenberryMead() {
        super(NORTH, EAST, SOUTH, WEST, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(0.2F).m_278166_(PushReaction.DESTROY)
                .m_60955_().m_60977_());
        // A placed default state starts facing NORTH with its ferment time at 0.
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(getFermentTimeProperty(), 0));
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // If any block within 1 of pos is unloaded, the call does nothing and the count waits.
        if(!level.isAreaLoaded(pos, 1)) return;
        int fermentTime = getFermentTime(state);
        int maxFermentTime = getMaxFermentTime();
        // Writes the next ferment state and carries over the facing of the block now at pos. With
        // a maximum of 3, time 1 goes to 2, and time 3 goes to 4 before the next check replaces
        // it.
        if (fermentTime <= maxFermentTime) {
            BlockState blockstate = level.m_8055_(pos);
            Direction facing = blockstate.m_61143_(BlockStateProperties.f_61374_);
            BlockState newState = this.getStateForFermentTime(fermentTime+1).m_61124_(BlockStateProperties.f_61374_, facing);
            level.m_46597_(pos, newState);
        }

        // This check compares the pre-increment time, so at the maximum it replaces the state
        // written just above. Facing still matches, because it is read again from that new state.
        if (fermentTime >= maxFermentTime) {
            BlockState blockstate = level.m_8055_(pos);
            Direction facing = blockstate.m_61143_(BlockStateProperties.f_61374_);
            BlockState goldenberryMead = COBlocks.FERMENTED_GOLDENBERRY_MEAD.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, facing);
            level.m_46597_(pos, goldenberryMead);
        }
    }
}
