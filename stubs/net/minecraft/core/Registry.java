// Stand-in (Minecraft).
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
    ResourceKey<? extends Registry<T>> key;
    Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    public Registry(ResourceLocation id) { key = new ResourceKey<>(id); }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public T get(ResourceLocation id) { return entries.get(id); }
    public Set<ResourceLocation> keySet() { return entries.keySet(); }
    /**
     * Overwrites duplicates; the game refuses taken ids and frozen registries.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registry.entries.put(id, value); return value; }
}
