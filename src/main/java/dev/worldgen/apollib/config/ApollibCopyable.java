/*
 * A type that hands out a copy of itself as T.
 */
package dev.worldgen.apollib.config;

public interface ApollibCopyable<T> {

    T copy();
}
