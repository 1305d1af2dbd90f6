// Stand-in (Minecraft), horizontal only: a one-row grid.
package net.minecraft.client.gui.layouts;
public class LinearLayout extends GridLayout {
    RowHelper row = createRowHelper(99);
    public static LinearLayout horizontal() { return new LinearLayout(); }
    /**
     * Spacing also trails the last child, unlike the game's.
     */
    public LinearLayout spacing(int spacing) { padding(0, 0, spacing, 0); return this; }
    public <T extends LayoutElement> T addChild(T child) { return row.addChild(child); }
}
