// Stand-in (Minecraft); with no language loaded, a translatable text reads as its key.
package net.minecraft.network.chat;
public interface Component {
    String getString();
    MutableComponent copy();
    static MutableComponent literal(String text) { return new MutableComponent(text); }
    static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
