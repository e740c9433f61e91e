package com.zalvavia.dragncrops.blocks.crop.base;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class OCropBlock extends CropBlock {
    public OCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public boolean m_6266_(BlockState state, BlockGetter getter, BlockPos pos) {
        // Only farmland is accepted as ground.
        return state.m_60713_(Blocks.f_50093_);
    }

    @Override
    public int m_7419_() {
        // Must stay within the range of AGE (0 to 7), since CropBlock sets AGE to values up to
        // this maximum.
        return 7;
    }

    public BlockState getPlant(BlockGetter level, BlockPos pos) {
        // Forge's canSustainPlant reads this state when the crop is placed or updated, so it must
        // not be null: the crop's own state, as BushBlock gives it.
        return super.getPlant(level, pos);
    }

    public static final IntegerProperty AGE = BlockStateProperties.f_61409_;

    public void m_7926_(StateDefinition.Builder<Block, BlockState> stateBuilder) {
        stateBuilder.m_61104_(AGE);
    }

    protected int m_7125_(Level level) {
        // Drawn between 2 and 5 from the level's shared random source on each call.
        return Mth.m_216271_(level.f_46441_, 2, 5);
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    public ItemLike m_6404_() {
        return null;
    }
}
