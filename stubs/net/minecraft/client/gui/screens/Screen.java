// Stand-in (Minecraft): a screen in an 854x480 window at GUI scale 2.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
public abstract class Screen {
    Component title;
    List<AbstractWidget> children = new ArrayList<>();
    protected Minecraft minecraft;
    protected Font font = new Font();
    public int width = 427, height = 240;
    protected Screen(Component title) { this.title = title; }
    /**
     * Size stays fixed; the game's init sets it.
     */
    public void init(Minecraft minecraft) { this.minecraft = minecraft; children.clear(); init(); }
    protected void init() {}
    /**
     * Empty; the game's default rebuilds the widgets.
     */
    protected void repositionElements() {}
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { children.add(widget); return widget; }
    public Component getTitle() { return title; }
    public List<AbstractWidget> children() { return children; }
    public void onClose() { minecraft.setScreen(null); }
    public void renderBackground(GuiGraphics graphics, int x, int y, float delta) {}
    public boolean mouseClicked(double x, double y, int button) { return children.stream().anyMatch(w -> w.mouseClicked(x, y, button)); }
}
