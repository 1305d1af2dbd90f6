// Stand-in (NeoForge).
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
public class DeferredRegister<T> {
    ResourceLocation registryName;
    String namespace;
    Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
    Registry<T> registry;
    DeferredRegister(ResourceLocation registryName, String namespace) { this.registryName = registryName; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(ResourceLocation registryName, String namespace) { return new DeferredRegister<>(registryName, namespace); }
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        // Repeats overwrite; NeoForge throws on duplicates and late registration.
        entries.put(id, supplier);
        return () -> (I) registry.get(id);
    }
    /**
     * NeoForge throws on a second call; this adds another listener.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (!event.getRegistry().key().location().equals(registryName)) return;
            registry = (Registry<T>) event.getRegistry();
            entries.forEach((id, supplier) -> Registry.register(registry, id, supplier.get()));
        });
    }
}
