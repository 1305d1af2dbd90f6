// Stand-in (Minecraft).
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
public class MultiLineTextWidget extends StringWidget {
    /**
     * Unlike the game's widget, never wraps text.
     */
    public MultiLineTextWidget(Component message, Font font) { super(message, font); }
}
