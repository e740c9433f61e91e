// Stand-in for Minecraft, which can't be had here: only what the mod calls, written from its callers.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/** A named state property and its possible values, in order. */
public abstract class Property<T extends Comparable<T>> {
    /**
     * A property equals only itself here; Minecraft compares names and values.
     */
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String m_61708_() { return name; }

    public List<T> m_6908_() { return values; }

    @Override
    public String toString() {
        return name;
    }
}
