// Stand-in (Minecraft): plain text; styles are dropped, as nothing is drawn.
package net.minecraft.network.chat;
import net.minecraft.ChatFormatting;
public class MutableComponent implements Component {
    String text;
    MutableComponent(String text) { this.text = text; }
    /**
     * Copies the text now; the game keeps the sibling itself.
     */
    public MutableComponent append(Component sibling) { return append(sibling.getString()); }
    public MutableComponent append(String text) { this.text += text; return this; }
    public MutableComponent withStyle(ChatFormatting formatting) { return this; }
    public String getString() { return text; }
    public MutableComponent copy() { return new MutableComponent(text); }
}
