/*
 * Block whose ferment count goes up each time m_213897_ runs and which, once the count reaches
 * getMaxFermentTime(), replaces itself with the default state of COBlocks.FERMENTED_APPLE_MEAD.
 * The count is handled only through the DriedBase helpers getFermentTime and
 * getStateForFermentTime. Each write copies the direction stored under
 * BlockStateProperties.f_61374_ from the live state at pos, so the facing carries into the
 * fermented block. All four shapes given to DriedBase are the same, so the outline does not depend
 * on FACING.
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

public class UnfermentedAppleMead extends DriedBase {
    public UnfermentedAppleMead() {
        super(NORTH, EAST, SOUTH, WEST, BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60978_(0.2F).m_278166_(PushReaction.DESTROY).m_60955_().m_60910_().m_60977_());
        // The registered default starts with FACING at NORTH and the ferment value at 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(getFermentTimeProperty(), 0));
    }

    /**
     * Three boxes merged pairwise, left to right, through Shapes.m_83113_. The field is static, so
     * it is ready before the constructor passes it to super. EAST, SOUTH and WEST repeat the same
     * three boxes.
     */
    public static final VoxelShape NORTH = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 9, 12),
            Block.m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),
            Block.m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape EAST = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 9, 12),
            Block.m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),
            Block.m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape SOUTH = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 9, 12),
            Block.m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),
            Block.m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape WEST = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 9, 12),
            Block.m_49796_(6.2, 11, 6.2, 9.8, 12, 9.8),
            Block.m_49796_(6.499999999999999, 9, 6.499999999999999, 9.5, 11, 9.5)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource source) {
        // There is no progress at all unless the area within 1 of pos is loaded.
        if (!level.isAreaLoaded(pos, 1)) {
            return;
        }
        int fermentTime = getFermentTime(state);
        // Below the maximum only this branch runs. For example, with a maximum of 4, a count of 2
        // is written back as 3. The facing comes from the state read again at pos.
        if (fermentTime <= getMaxFermentTime()) {
            BlockState blockState = level.m_8055_(pos);
            Direction facingDirection = blockState.m_61143_(BlockStateProperties.f_61374_);
            BlockState newState = this.getStateForFermentTime(fermentTime + 1).m_61124_(BlockStateProperties.f_61374_, facingDirection);
            level.m_46597_(pos, newState);
        }
        // This is a separate test rather than an else. At the maximum it runs after the branch
        // above, so the fermented apple mead is the final state left at pos.
        if (fermentTime >= getMaxFermentTime()) {
            BlockState blockState = level.m_8055_(pos);
            Direction facingDirection = blockState.m_61143_(BlockStateProperties.f_61374_);
            BlockState fermentedState = COBlocks.FERMENTED_APPLE_MEAD.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, facingDirection);
            level.m_46597_(pos, fermentedState);
        }
    }
}
