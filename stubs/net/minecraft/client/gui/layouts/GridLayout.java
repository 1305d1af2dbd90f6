// Stand-in (Minecraft): padded cells of one width, that move with the grid.
package net.minecraft.client.gui.layouts;
import java.util.*;
import java.util.function.Consumer;
public class GridLayout implements Layout {
    record Cell(LayoutElement child, int row, int column, int span) {}
    List<Cell> cells = new ArrayList<>();
    int[] padding = new int[4];
    int x, y, width, height;
    // The grid stands in for its LayoutSettings too.
    public GridLayout defaultCellSetting() { return this; }
    /**
     * Read at arrange time, so it also pads earlier cells, unlike the game.
     */
    public GridLayout padding(int left, int top, int right, int bottom) { padding = new int[]{left, top, right, bottom}; return this; }
    public RowHelper createRowHelper(int columns) { return new RowHelper(columns); }
    public void visitChildren(Consumer<LayoutElement> visitor) { cells.forEach(cell -> visitor.accept(cell.child)); }
    public void setX(int x) { visitChildren(child -> child.setX(child.getX() + x - this.x)); this.x = x; }
    public void setY(int y) { visitChildren(child -> child.setY(child.getY() + y - this.y)); this.y = y; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void arrangeElements() {
        int column = 0, columns = 0, rowTop = 0, rowHeight = 0, row = 0;
        // Column width is the widest padded child divided by its span, rounded up: 5+310+5 over 2
        // gives 160; the game sizes each column separately.
        for (Cell cell : cells) column = Math.max(column, (padding[0] + cell.child.getWidth() + padding[2] + cell.span - 1) / cell.span);
        for (Cell cell : cells) {
            if (cell.row > row) { rowTop += rowHeight; rowHeight = 0; row = cell.row; }
            cell.child.setX(x + cell.column * column + padding[0]);
            cell.child.setY(y + rowTop + padding[1]);
            rowHeight = Math.max(rowHeight, padding[1] + cell.child.getHeight() + padding[3]);
            columns = Math.max(columns, cell.column + cell.span);
        }
        width = column * columns;
        height = rowTop + rowHeight;
    }
    public class RowHelper {
        int columns, index;
        RowHelper(int columns) { this.columns = columns; }
        public <T extends LayoutElement> T addChild(T child) { return addChild(child, 1); }
        public <T extends LayoutElement> T addChild(T child, int span) {
            if (index % columns + span > columns) index += columns - index % columns;
            cells.add(new Cell(child, index / columns, index % columns, span));
            index += span;
            return child;
        }
    }
}
