/*
 * Gives other code a single place to obtain a registrar bound to a namespace and a config holder
 * for a codec-backed state, so callers never construct the concrete classes themselves.
 */
package dev.worldgen.apollib;

import com.mojang.serialization.Codec;

import dev.worldgen.apollib.config.ApollibConfigHolder;
import dev.worldgen.apollib.config.ApollibCopyable;
import dev.worldgen.apollib.registry.ApollibRegistrar;
import dev.worldgen.apollib.registry.NeoforgeApollibRegistrar;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class Apollib {

    public static final String MOD_ID = "apollib";

    /**
     * The namespace passed here becomes the mod id under which every entry of the returned
     * registrar is registered.
     */
    public static ApollibRegistrar createRegistrar(String namespace) {
        return new NeoforgeApollibRegistrar(namespace);
    }

    public static <T extends ApollibCopyable<T>> ApollibConfigHolder<T> createConfigHolder(ResourceLocation id, Path directory, Codec<T> codec, T defaultState) {
        return new ApollibConfigHolder<>(id, directory, codec, defaultState);
    }
}
