package com.zalvavia.dragncrops.blocks.custom.food;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GelatinBlock extends Block {
    /**
     * Coordinates are in pixels from 0 to 16: an 8-wide base at y 0–1, a 4-wide stem from y 1–4, a
     * 12-wide rim at y 4–5 and a 10-wide body from y 5–11. These are merged pairwise with
     * f_82695_, and the stream always has four elements, so get() always finds a result.
     */
    public static final VoxelShape AABB = Stream.of(Block.m_49796_(3, 5, 3, 13, 11, 13), Block.m_49796_(4, 0, 4, 12, 1, 12), Block.m_49796_(6, 1, 6, 10, 4, 10), Block.m_49796_(2, 4, 2, 14, 5, 14)).reduce((v1, v2) -> {
        return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);
    }).get();

    public GelatinBlock() {
        // Strength 0.2 is set for both values, and it overrides the strength copied from
        // Blocks.f_50374_.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50374_).m_60955_().m_60913_(0.2f, 0.2f));
    }

    public boolean m_7357_(BlockState state, BlockGetter worldIn, BlockPos pos, PathComputationType type) {
        return false;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return AABB;
    }

    @Override
    public boolean m_180643_(BlockState state, BlockGetter level, BlockPos pos) {
        return false;
    }
}
