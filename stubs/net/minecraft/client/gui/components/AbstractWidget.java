// Stand-in (Minecraft).
package net.minecraft.client.gui.components;
import java.util.function.Consumer;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.network.chat.Component;
public abstract class AbstractWidget implements LayoutElement {
    int x, y;
    protected int width, height;
    Component message;
    Tooltip tooltip;
    public boolean active = true;
    public AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
    public void onClick(double x, double y) {}
    public boolean mouseScrolled(double x, double y, double scrollX, double scrollY) { return false; }
    /**
     * Has no visible flag, unlike the game's check.
     */
    public boolean isMouseOver(double x, double y) { return active && x >= this.x && y >= this.y && x < this.x + width && y < this.y + height; }
    /**
     * Any button counts and no sound plays; the game takes only the left button.
     */
    public boolean mouseClicked(double x, double y, int button) {
        if (!isMouseOver(x, y)) return false;
        onClick(x, y);
        return true;
    }
    public void visitWidgets(Consumer<AbstractWidget> visitor) { visitor.accept(this); }
    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void setWidth(int width) { this.width = width; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public Tooltip getTooltip() { return tooltip; }
    public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }
}
