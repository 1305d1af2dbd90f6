// Stand-in (Minecraft).
package net.minecraft.client;
import net.minecraft.client.gui.screens.Screen;
public class Minecraft {
    public KeyboardHandler keyboardHandler = new KeyboardHandler();
    public Screen screen;
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this);
    }
    // Stands in for the game's KeyboardHandler.
    public static class KeyboardHandler {
        /**
         * A plain field; the game uses the system clipboard.
         */
        String clipboard = "";
        public String getClipboard() { return clipboard; }
        public void setClipboard(String clipboard) { this.clipboard = clipboard; }
    }
}
