/*
 * Registers entries on NeoForge by keeping one deferred register for each target registry, created
 * the first time that registry is used and keyed by the registry's key. Both register methods add
 * to these cached registers. registerAll then attaches every cached register to the owning mod's
 * event bus.
 */
package dev.worldgen.apollib.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class NeoforgeApollibRegistrar implements ApollibRegistrar {

    private final String modId;
    private final Map<ResourceKey, DeferredRegister> registerCache;

    public NeoforgeApollibRegistrar(String modId) {
        this.modId = modId;
        this.registerCache = new HashMap<>();
    }

    @Override
    public <T> Supplier<T> registerSupplier(Registry<? super T> registry, String name, Supplier<T> value) {
        return this.registerCache
                .computeIfAbsent(registry.key(), k -> DeferredRegister.create(registry.key().location(), this.modId))
                .register(name, value);
    }

    @Override
    public <T> T register(Registry<? super T> registry, String name, T value) {
        // The value already exists, so it is wrapped in a constant supplier and returned at once,
        // without waiting for registration.
        this.registerCache
                .computeIfAbsent(registry.key(), k -> DeferredRegister.create(registry.key().location(), this.modId))
                .register(name, () -> value);
        return value;
    }

    @Override
    public void registerAll() {
        // Throws if no loaded mod has this id.
        ModContainer container = ModList.get().getModContainerById(this.modId).get();
        IEventBus bus = container.getEventBus();
        // Only registers already in the cache are attached, so call this after every entry has
        // been added.
        this.registerCache.values().forEach(deferredRegister -> deferredRegister.register(bus));
    }

    @Override
    public String modId() {
        return this.modId;
    }
}
