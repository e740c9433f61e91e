// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    /**
     * A non-compound entry gives a ClassCastException here, where the game gives an empty
     * compound.
     */
    public CompoundTag m_128728_(int index) {
        return (CompoundTag) get(index);
    }
}
