// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    public Block m_40614_() { return block; }

    @Override
    public String m_5524_() { return block.m_49954_(); }

    /** Places, or when placing fails and the item is food, uses it instead. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        InteractionResult result = m_40576_(new BlockPlaceContext(context));
        if (!result.m_19077_() && m_41472_()) {
            InteractionResult used = m_7203_(context.m_43725_(), context.m_43723_(), context.m_43724_()).m_19089_();
            return used == InteractionResult.CONSUME ? InteractionResult.CONSUME_PARTIAL : used;
        }
        return result;
    }

    public InteractionResult m_40576_(BlockPlaceContext context) {
        if (!context.m_7059_()) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(context);
        Level level = context.m_43725_();
        if (state == null || !state.m_60710_(level, context.m_8083_())) return InteractionResult.FAIL;
        if (!level.m_7731_(context.m_8083_(), state, 11)) return InteractionResult.FAIL;
        // The stack shrinks even for a creative player here, and no place sound plays; the game
        // does both differently.
        context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
