// Stand-in (Minecraft): contents between header and footer bands 33 high, at the left edge.
package net.minecraft.client.gui.layouts;
import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
public class HeaderAndFooterLayout {
    Screen screen;
    StringWidget header;
    Layout contents, footer;
    public HeaderAndFooterLayout(Screen screen) { this.screen = screen; }
    public void addTitleHeader(Component title, Font font) { header = new StringWidget(title, font); }
    /**
     * Each call replaces the contents.
     */
    public <T extends Layout> T addToContents(T contents) { this.contents = contents; return contents; }
    public <T extends Layout> T addToFooter(T footer) { this.footer = footer; return footer; }
    public int getContentHeight() { return screen.height - 66; }
    public void visitWidgets(Consumer<AbstractWidget> visitor) { visitor.accept(header); contents.visitWidgets(visitor); footer.visitWidgets(visitor); }
    /**
     * Leaves the header unplaced; the game positions and centres all three parts.
     */
    public void arrangeElements() {
        contents.arrangeElements();
        footer.arrangeElements();
        contents.setY(33);
        footer.setY(screen.height - 33);
    }
}
