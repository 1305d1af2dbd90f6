/*
 * Shows a content layout through a box that scrolls it vertically. resize sizes the box from the
 * content and the min-width and max-height limits, then scrollTo clamps the offset and places the
 * content at the box's x, offset pixels above its top. Every setter, move and arrange ends in
 * scrollTo. arrangeElements lays out the content before resize reads its size.
 */
package dev.worldgen.apollib.client.gui.element.backport;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.layouts.Layout;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.network.chat.CommonComponents;

/**
 * Backport of a later game's layout: a scroll container as tall as its content, up to a maximum,
 * and 10 wider for its scrollbar.
 */
public class ScrollableLayout extends AbstractWidget implements Layout {

    private final Layout content;
    private int minWidth;
    private int maxHeight;
    private int scroll;

    public ScrollableLayout(Minecraft minecraft, Layout content, int height) {
        super(0, 0, 0, 0, CommonComponents.EMPTY);
        this.content = content;
        this.maxHeight = height;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        this.resize();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        this.resize();
    }

    @Override
    public void arrangeElements() {
        this.content.arrangeElements();
        this.resize();
    }

    private void resize() {
        this.width = Math.max(this.minWidth, this.content.getWidth() + 10);
        // Content shorter than maxHeight shrinks the box to fit it, which leaves nothing to
        // scroll.
        this.height = Math.min(this.content.getHeight(), this.maxHeight);
        // Re-clamps the old offset, since a lower limit or shorter content can leave it past the
        // new bottom.
        this.scrollTo(this.scroll);
    }

    private void scrollTo(int scroll) {
        // For example, content 170 high in a 128-high box allows offsets 0..42; content shorter
        // than the box makes the upper bound negative, and the outer max gives 0.
        this.scroll = Math.max(0, Math.min(scroll, this.content.getHeight() - this.getHeight()));
        this.content.setX(this.getX());
        this.content.setY(this.getY() - this.scroll);
    }

    @Override
    public void setX(int x) {
        super.setX(x);
        // Runs after super so the content is placed from the new position.
        this.scrollTo(this.scroll);
    }

    @Override
    public void setY(int y) {
        super.setY(y);
        this.scrollTo(this.scroll);
    }

    @Override
    public void visitChildren(Consumer<LayoutElement> visitor) {
        visitor.accept(this.content);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Each scrollY unit is 10 pixels, and positive values scroll up; the pointer position is
        // not checked, and true is always returned.
        this.scrollTo(this.scroll - (int) (scrollY * 10));
        return true;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        List<AbstractWidget> widgets = new ArrayList<>();
        this.content.visitWidgets(widgets::add);
        // isMouseOver is tested first, so a click outside the box reaches none of the content's
        // widgets; the first widget that accepts the click ends the search.
        return this.isMouseOver(mouseX, mouseY) && widgets.stream().anyMatch(widget -> widget.mouseClicked(mouseX, mouseY, button));
    }
}
