// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.nbt;

public interface Tag {
    int TAG_COMPOUND = 10;
}
