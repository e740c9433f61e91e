// Stand-in for Forge, which can't be had here: only what the mod calls, written from its callers.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    /** Makes the server-side menu and sets it as the player's open menu; nothing is sent to a client. */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        player.containerCounter = player.containerCounter % 100 + 1;
        // Unlike Forge, an already open menu is not closed first.
        player.f_36096_ = provider.m_7208_(player.containerCounter, player.m_150109_(), player);
    }
}
