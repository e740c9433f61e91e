// Stand-in for Forge, which can't be had here: only what the mod calls, written from its callers.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/** Ids to values in registration order, and the tags loaded for this registry. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    public final Map<ResourceLocation, Set<V>> tags = new HashMap<>();

    ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getRegistryName() { return name; }

    public void register(ResourceLocation key, V value) {
        if (byKey.containsKey(key)) throw new IllegalStateException("Duplicate registration " + key + " in " + name);
        byKey.put(key, value);
        keys.put(value, key);
    }

    /**
     * An unknown key gives null here. In Forge, defaulted registries such as blocks and items
     * return their default entry, air, instead.
     */
    public V getValue(ResourceLocation key) { return byKey.get(key); }

    public ResourceLocation getKey(V value) { return keys.get(value); }

    public boolean containsKey(ResourceLocation key) { return byKey.containsKey(key); }

    public Set<ResourceLocation> getKeys() { return byKey.keySet(); }

    public boolean tagContains(ResourceLocation tag, V value) {
        return tags.getOrDefault(tag, Set.of()).contains(value);
    }

    public Collection<V> tagValues(ResourceLocation tag) {
        return tags.getOrDefault(tag, new LinkedHashSet<>());
    }
}
