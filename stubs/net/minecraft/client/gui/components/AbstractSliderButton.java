// Stand-in (Minecraft): a click sets the value, 0 to 1, from where it lands.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.Component;
public abstract class AbstractSliderButton extends AbstractWidget {
    protected double value;
    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) { super(x, y, width, height, message); this.value = value; }
    protected abstract void updateMessage();
    protected abstract void applyValue();
    /**
     * Clicks only; the game's slider also follows drags and arrow keys.
     */
    public void onClick(double x, double y) {
        double old = value;
        value = Math.min(1, Math.max(0, (x - this.x - 4) / (width - 8)));
        if (value != old) applyValue();
        updateMessage();
    }
}
