/*
 * Provides a block that faces one of four horizontal directions and carries a ferment time from 0
 * to 101, with one shape for each direction passed to the constructor. The ferment helpers read
 * and write the value through getFermentTimeProperty. Placement turns the block based on the
 * context's horizontal direction. Survival depends only on the face of the block below.
 */
package com.zalvavia.dragncrops.blocks.custom.food;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DriedBase extends HorizontalDirectionalBlock {

	/**
	 * The range allows 101, one step above the 100 returned by getMaxFermentTime.
	 */
	public static final IntegerProperty FERMENT_TIME = IntegerProperty.m_61631_("ferment_time", 0, 101);

	public IntegerProperty getFermentTimeProperty() {
		return FERMENT_TIME;
	}

	public int getMaxFermentTime() {
		return 100;
	}

	public int getFermentTime(BlockState state) {
		return state.m_61143_(getFermentTimeProperty());
	}

	public BlockState getStateForFermentTime(int fermentTime) {
		// The result is built from the default state, so FACING comes back as NORTH whatever way
		// an existing block faces.
		return this.m_49966_().m_61124_(getFermentTimeProperty(), fermentTime);
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return true;
	}

	@Override
	public void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FERMENT_TIME).m_61104_(FACING);
	}

	public DriedBase(VoxelShape north, VoxelShape east, VoxelShape south, VoxelShape west, BlockBehaviour.Properties prop) {
		super(prop);
		NORTH = north;
		EAST = east;
		SOUTH = south;
		WEST = west;
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public VoxelShape NORTH;
	public VoxelShape EAST;
	public VoxelShape SOUTH;
	public VoxelShape WEST;

	@Override
	public BlockState m_5573_(BlockPlaceContext pContext) {
		// FACING is not the context's horizontal direction itself but that direction passed
		// through m_122424_.
		return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
	}

	@Override
	public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
		// Only the UP face of the block one position down is checked.
		return Block.m_49863_(pLevel, pPos.m_7495_(), Direction.UP);
	}


	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter blockReader, BlockPos pos, CollisionContext context) {
		// Because default shares the NORTH branch, any value other than EAST, SOUTH or WEST gets
		// the NORTH shape.
		switch (state.m_61143_(FACING)) {
		case NORTH:
		default:
			return this.NORTH;
		case EAST:
			return this.EAST;
		case SOUTH:
			return this.SOUTH;
		case WEST:
			return this.WEST;
		}
	}

	@Override
	public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
		return super.m_5939_(pState, pLevel, pPos, pContext);
	}

}
