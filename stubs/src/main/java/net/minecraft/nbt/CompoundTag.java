// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named values: numbers and strings are kept as they are, compounds and lists as tags. */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public Tag m_128365_(String key, Tag tag) {
        Object old = values.put(key, tag);
        return old instanceof Tag t ? t : null;
    }

    public Tag m_128423_(String key) {
        return values.get(key) instanceof Tag t ? t : null;
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public void m_128376_(String key, short value) { values.put(key, value); }
    public void m_128344_(String key, byte value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }

    public short m_128448_(String key) { return values.get(key) instanceof Number n ? n.shortValue() : 0; }
    public byte m_128445_(String key) { return values.get(key) instanceof Number n ? n.byteValue() : 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    /**
     * The type is ignored here; the game gives an empty list when the element type does not match.
     */
    public ListTag m_128437_(String key, int type) {
        return values.get(key) instanceof ListTag l ? l : new ListTag();
    }
}
