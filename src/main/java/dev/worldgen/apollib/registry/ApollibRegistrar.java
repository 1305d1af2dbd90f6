/*
 * Describes how a mod registers entries into game registries under its own mod id and then
 * activates them with registerAll.
 */
package dev.worldgen.apollib.registry;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public interface ApollibRegistrar {

    String modId();

    <T> Supplier<T> registerSupplier(Registry<? super T> registry, String name, Supplier<T> value);

    <T> T register(Registry<? super T> registry, String name, T value);

    void registerAll();

    /**
     * For example, mod id "foo" and name "bar" give foo:bar.
     */
    default ResourceLocation createId(String name) {
        return ResourceLocation.fromNamespaceAndPath(this.modId(), name);
    }
}
