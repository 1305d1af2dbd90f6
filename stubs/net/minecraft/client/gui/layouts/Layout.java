// Stand-in (Minecraft).
package net.minecraft.client.gui.layouts;
import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;
public interface Layout extends LayoutElement {
    void visitChildren(Consumer<LayoutElement> visitor);
    default void visitWidgets(Consumer<AbstractWidget> visitor) { visitChildren(child -> child.visitWidgets(visitor)); }
    /**
     * Empty; the game's default arranges child layouts.
     */
    default void arrangeElements() {}
}
