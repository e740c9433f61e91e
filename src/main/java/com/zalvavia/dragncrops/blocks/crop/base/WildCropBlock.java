/*
 * Bush block that never grows, with a fixed 12-wide, 10-high outline shifted by the offset
 * m_60824_ returns for each position.
 */
package com.zalvavia.dragncrops.blocks.crop.base;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WildCropBlock extends BushBlock {

    public WildCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Spans 2 to 14 on x and z and 10 high, so the box is centred in the block.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 10.0D, 14.0D);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        Vec3 loc = state.m_60824_(getter, pos);
        // The offset is added on all three axes, and the shared box is moved instead of rebuilt.
        return SHAPE.m_83216_(loc.f_82479_, loc.f_82480_, loc.f_82481_);
    }
}
