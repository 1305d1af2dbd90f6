// Stand-in (DataFixerUpper).
package com.mojang.serialization;
import java.util.Optional;
import java.util.function.Supplier;
public record DataResult<R>(Optional<R> result) {
    public static <R> DataResult<R> success(R result) { return new DataResult<>(Optional.of(result)); }
    /**
     * Drops the message, which DataFixerUpper keeps.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(Optional.empty()); }
}
