// Stand-in (Minecraft): sorts keys, but not in objects inside arrays.
package net.minecraft.util;
import com.google.gson.*;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.*;
public class GsonHelper {
    public static void writeValue(JsonWriter writer, JsonElement json, Comparator<String> keyComparator) throws IOException {
        if (!json.isJsonObject()) {
            new Gson().toJson(json, writer);
            return;
        }
        writer.beginObject();
        // A null comparator throws; the game's keeps the key order.
        for (var entry : json.getAsJsonObject().entrySet().stream().sorted(Map.Entry.comparingByKey(keyComparator)).toList()) writeValue(writer.name(entry.getKey()), entry.getValue(), keyComparator);
        writer.endObject();
    }
}
