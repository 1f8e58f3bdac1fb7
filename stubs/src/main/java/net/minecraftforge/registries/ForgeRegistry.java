// Stand-in for the host (Forge for Minecraft 1.20.1), which cannot be had here.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    /** Host side: the registry's name, and its entries in the order registered. */
    public final String name;
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public ForgeRegistry(String name) { this.name = name; }

    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet()) if (entry.getValue() == value) return entry.getKey();
        return null;
    }

    public T getValue(ResourceLocation key) { return entries.get(key); }

    /** Host side: adds an entry; a name is taken once. */
    public void register(ResourceLocation key, T value) {
        if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
    }
}
