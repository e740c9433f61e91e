/*
 * Wall-hung block whose state holds a ferment count that each m_213897_ call advances until the
 * block is replaced by the default state of COBlocks.DRIED_PORK_SAUSAGE, keeping its facing.
 * m_5573_ accepts only side faces and m_7898_ requires the block behind to pass m_60783_ for the
 * facing side. Reading and rebuilding the count goes only through getFermentTime,
 * getMaxFermentTime and getStateForFermentTime from DriedBase. Every write copies the direction
 * stored under BlockStateProperties.f_61374_ from the live state at pos.
 */
package com.zalvavia.dragncrops.blocks.custom.food;

import com.zalvavia.dragncrops.blocks.COBlocks;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class UndriedPorkSausage extends DriedBase {
    public UndriedPorkSausage() {
        super(NORTH, EAST, SOUTH, WEST,
                BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56711_).m_60978_(0.2F).m_278166_(PushReaction.DESTROY).m_60955_().m_60910_().m_60977_());
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(getFermentTimeProperty(), 0));
    }

    /**
     * Built once at class initialisation, ahead of any constructor call, which is why super above
     * can already use them. Because each stream has exactly one box, reduce returns it as is and
     * get() always finds a value.
     */
    public static final VoxelShape NORTH = Stream.of(
            Block.m_49796_(3, 0, 14, 13, 14, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape EAST = Stream.of(
            Block.m_49796_(0, 0, 3, 2, 14, 13)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape SOUTH = Stream.of(
            Block.m_49796_(3, 0, 0, 13, 14, 2)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape WEST = Stream.of(
            Block.m_49796_(14, 0, 3, 16, 14, 13)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction face = context.m_43719_();
        // Only wall faces are accepted, and the block faces out of the clicked face, so the wall
        // is behind it. Returning null for the top or bottom face cancels placement.
        if (face != Direction.UP && face != Direction.DOWN) {
            return this.m_49966_().m_61124_(FACING, face);
        }
        return null;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction facing = state.m_61143_(FACING);
        // Survival is judged only by m_60783_ on the block at pos.m_121945_(facing.m_122424_()),
        // with facing as the side argument; changing how m_5573_ sets FACING changes which block
        // this checks.
        BlockPos attachedPos = pos.m_121945_(facing.m_122424_());
        BlockState attachedState = level.m_8055_(attachedPos);
        return attachedState.m_60783_(level, attachedPos, facing);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource source) {
        // With the surroundings of pos (radius 1) not loaded, the call returns without reading or
        // writing.
        if (!level.isAreaLoaded(pos, 1)) {
            return;
        }
        int fermentTime = getFermentTime(state);
        // For counts under the maximum only this branch applies. For example, with a maximum of 3,
        // a count of 0 is written back as 1 with the same facing.
        if (fermentTime <= getMaxFermentTime()) {
            BlockState blockState = level.m_8055_(pos);
            Direction facingDirection = blockState.m_61143_(BlockStateProperties.f_61374_);
            BlockState newState = this.getStateForFermentTime(fermentTime + 1).m_61124_(BlockStateProperties.f_61374_, facingDirection);
            level.m_46597_(pos, newState);
        }
        // This is an if, not an else-if. When the count has reached the maximum it runs second, so
        // the pork sausage state it writes is what remains at pos.
        if (fermentTime >= getMaxFermentTime()) {
            BlockState blockState = level.m_8055_(pos);
            Direction facingDirection = blockState.m_61143_(BlockStateProperties.f_61374_);
            BlockState driedState = COBlocks.DRIED_PORK_SAUSAGE.get().m_49966_().m_61124_(BlockStateProperties.f_61374_, facingDirection);
            level.m_46597_(pos, driedState);
        }
    }
}
