// Stand-in (Minecraft).
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.Component;
public class Button extends AbstractWidget {
    OnPress onPress;
    Button(Component message, OnPress onPress) { super(0, 0, 150, 20, message); this.onPress = onPress; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public void onClick(double x, double y) { onPress.onPress(this); }
    public interface OnPress { void onPress(Button button); }
    /**
     * Edits the made button in place; the game's build() makes a new one.
     */
    public record Builder(Button build) {
        public Builder width(int width) { build.width = width; return this; }
        public Builder tooltip(Tooltip tooltip) { build.tooltip = tooltip; return this; }
    }
}
