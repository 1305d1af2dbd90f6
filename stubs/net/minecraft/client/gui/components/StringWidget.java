// Stand-in (Minecraft): characters 6 wide, a line 9 high.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
public class StringWidget extends AbstractWidget {
    public StringWidget(Component message, Font font) { super(0, 0, message.getString().length() * 6, 9, message); }
}
