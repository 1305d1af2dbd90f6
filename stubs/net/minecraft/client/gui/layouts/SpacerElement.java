// Stand-in (Minecraft): a widget never visited as one.
package net.minecraft.client.gui.layouts;
import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;
/**
 * The game's spacer is not a widget.
 */
public class SpacerElement extends AbstractWidget {
    SpacerElement(int height) { super(0, 0, 0, height, null); }
    public static SpacerElement height(int height) { return new SpacerElement(height); }
    public void visitWidgets(Consumer<AbstractWidget> visitor) {}
}
