// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public int containerCounter;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }
}
