/*
 * Holds one value in memory between a load in the constructor and explicit save() calls; setState
 * changes nothing on disk until save runs.
 */
package dev.worldgen.apollib.config;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

/**
 * Keeps the state as the codec's JSON in "<id path>.json"; a file that can't be read gives the
 * default.
 */
public class ApollibConfigHolder<T> {

    private final Path file;
    private final Codec<T> codec;
    private T state;

    public ApollibConfigHolder(ResourceLocation id, Path directory, Codec<T> codec, T defaultState) {
        // Only the id's path names the file; its namespace is ignored.
        this.file = directory.resolve(id.getPath() + ".json");
        this.codec = codec;
        try {
            // A missing file, bad JSON or a codec error all give defaultState itself, not a copy
            // of it.
            this.state = codec.parse(JsonOps.INSTANCE, JsonParser.parseString(Files.readString(this.file))).result().orElse(defaultState);
        } catch (Exception e) {
            this.state = defaultState;
        }
    }

    public T getState() {
        return this.state;
    }

    public void setState(T state) {
        this.state = state;
    }

    public Codec<T> getCodec() {
        return this.codec;
    }

    public void save() {
        try {
            Files.createDirectories(this.file.getParent());
            // Written compactly via toString(); an encoding error makes orElseThrow throw before
            // writeString runs, so the file stays as it was.
            Files.writeString(this.file, this.codec.encodeStart(JsonOps.INSTANCE, this.state).result().orElseThrow().toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
