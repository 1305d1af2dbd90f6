// Stand-in (DataFixerUpper), for JSON alone.
package com.mojang.serialization;
import com.google.gson.JsonElement;
public interface Codec<A> {
    DataResult<JsonElement> encodeStart(JsonOps ops, A input);
    DataResult<A> parse(JsonOps ops, JsonElement input);
}
