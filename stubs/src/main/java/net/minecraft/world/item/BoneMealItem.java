// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return m_40627_(context.m_43722_(), context.m_43725_(), context.m_8083_())
                ? InteractionResult.m_19078_(context.m_43725_().f_46443_) : InteractionResult.PASS;
    }

    /** A valid target takes one bone meal; on the server it then grows when its own roll succeeds. */
    public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof BonemealableBlock block && block.m_7370_(level, pos, state, level.f_46443_)) {
            if (level instanceof ServerLevel server && block.m_214167_(level, level.f_46441_, pos, state)) {
                block.m_214148_(server, level.f_46441_, pos, state);
            }
            // This shrinks the stack on both sides here, while the game takes the bone meal only
            // on the server.
            stack.m_41774_(1);
            return true;
        }
        return false;
    }
}
