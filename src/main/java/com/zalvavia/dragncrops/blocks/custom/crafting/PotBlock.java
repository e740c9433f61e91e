/*
 * Defines a small, directional pot block backed by a PotBlockEntity. Its state holds FACING, which
 * is chosen at placement and kept in step under rotation and mirroring. Server-side clicks open
 * the entity's screen via NetworkHooks. Server ticks go to PotBlockEntity.serverTick. When a
 * different block takes the position, the pot's inventory is dropped before the base removal runs.
 */
package com.zalvavia.dragncrops.blocks.custom.crafting;

import com.zalvavia.dragncrops.blocks.COBlockEntities;
import com.zalvavia.dragncrops.blocks.custom.entity.PotBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class PotBlock extends BaseEntityBlock {
    /**
     * This is the single property in the pot's state and is declared in m_7926_; every m_61124_
     * call below depends on that.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public PotBlock(Properties pProperties) {
        super(pProperties);
    }

    /**
     * The shape covers 3 to 13 on both horizontal axes and 0 to 8 in height: a centred 10-by-10
     * base, half a block tall. It is the same for every facing.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(3, 0, 3,13, 8, 13);

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // The rotation is applied to the stored facing, and the result replaces FACING.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror yields a rotation derived from the current facing, and the state is rotated
        // by that.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public  VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The placed pot faces the reverse of the placer's horizontal direction; if that direction
        // is east, FACING becomes west.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING must be added here or the state would lack it, and setting it in placement or
        // rotation would fail.
        pBuilder.m_61104_(FACING);
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Dropping and cleanup happen only when the block itself changes, not when just the state
        // changes. The super call is also skipped for same-block changes.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof PotBlockEntity) {
                if (pLevel instanceof ServerLevel) {
                    // Contents are scattered only on the server, and only while the PotBlockEntity
                    // is still in the level, which holds until super runs.
                    Containers.m_19002_(pLevel, pPos, (PotBlockEntity) blockEntity);
                }

                // Unlike the drop above, this runs on both client and server.
                pLevel.m_46717_(pPos, this);
            }

            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    /**
     * The lambda hands the tick arguments unchanged to PotBlockEntity.serverTick.
     */
    @javax.annotation.Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker on the client; the server tick runs only for the POT entity type.
        return level.f_46443_ ? null :
                m_152132_(type, COBlockEntities.POT.get(),
                        (level1, pos, state1, entity) -> PotBlockEntity.serverTick(level1, pos, state1, entity));
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // MODEL overrides the invisible default of BaseEntityBlock so the pot's model renders.
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The cast to ServerPlayer is reached only on the server.
        if (!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if (entity instanceof PotBlockEntity) {
                // The position is written with the open request so the client-side menu can locate
                // this pot.
                NetworkHooks.openScreen((ServerPlayer) pPlayer, (PotBlockEntity) entity, pPos);
            }
        }
        // The result comes from the side flag alone and does not reflect whether a screen was
        // opened.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // A fresh entity is created for each pot, taking its starting position and state.
        return new PotBlockEntity(pPos, pState);
    }
}
