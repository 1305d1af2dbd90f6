/*
 * Shows an editable config screen that works on a copy of a holder's state and writes that copy
 * back only when Done is pressed. During init, a grid of two columns is filled by the caller's
 * list builder through a row helper, placed in a scroll area, and framed by a title header and a
 * footer of three buttons. Done stores and saves the edited state. Back discards it. Export copies
 * the edited state as indented JSON to the clipboard. Both Done and Back return to the parent
 * screen.
 */
package dev.worldgen.apollib.client.gui;

import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.serialization.JsonOps;

import dev.worldgen.apollib.Apollib;
import dev.worldgen.apollib.client.gui.element.ApollibRowHelper;
import dev.worldgen.apollib.client.gui.element.backport.ScrollableLayout;
import dev.worldgen.apollib.config.ApollibConfigHolder;
import dev.worldgen.apollib.config.ApollibCopyable;

import java.io.StringWriter;
import java.util.Comparator;
import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.layouts.LinearLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public class ApollibConfigScreen<T extends ApollibCopyable<T>> extends Screen {

    public static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath(Apollib.MOD_ID, "background");

    protected final String modId;
    protected final Screen parent;
    protected final ApollibConfigHolder<T> configHolder;
    protected final Consumer<ApollibRowHelper> listBuilder;
    /**
     * The working copy that the rows edit. The holder keeps its own state until close(true) passes
     * this object to it.
     */
    public T modifiedState;
    protected HeaderAndFooterLayout layout;
    protected ScrollableLayout bodyScroll;

    public ApollibConfigScreen(String modId, Screen parent, ApollibConfigHolder<T> configHolder, Consumer<ApollibRowHelper> listBuilder) {
        super(CommonComponents.EMPTY);
        this.modId = modId;
        this.parent = parent;
        this.configHolder = configHolder;
        // The copy is taken when the screen is constructed, not in init, so resizing the window
        // (which runs init again) keeps the edits in progress.
        this.modifiedState = this.configHolder.getState().copy();
        this.listBuilder = listBuilder;
    }

    /**
     * The new screen copies the holder's current state again, so any unsaved edits on this screen
     * are not carried over.
     */
    public ApollibConfigScreen<T> copy() {
        return new ApollibConfigScreen<>(this.modId, this.parent, this.configHolder, this.listBuilder);
    }

    public Font getFont() {
        return this.font;
    }

    @Override
    public void init() {
        this.layout = new HeaderAndFooterLayout(this);
        this.layout.addTitleHeader(this.text("title"), this.font);
        GridLayout grid = new GridLayout();
        // The padding is 4 on the left, top and right and 0 at the bottom of each cell.
        grid.defaultCellSetting().padding(4, 4, 4, 0);
        // Two columns: addSmall fills one cell and addBig spans both.
        ApollibRowHelper helper = new ApollibRowHelper(this, grid.createRowHelper(2));

        // The caller fills the grid here, before the scroll area is built around it, so the scroll
        // area measures the finished content.
        this.listBuilder.accept(helper);

        this.bodyScroll = new ScrollableLayout(this.minecraft, grid, this.layout.getContentHeight());
        this.layout.addToContents(this.bodyScroll);
        LinearLayout footer = this.layout.addToFooter(LinearLayout.horizontal().spacing(5));

        footer.addChild(create("done", b -> close(true)));
        footer.addChild(create("export", this::export));
        footer.addChild(create("back", b -> close(false)));

        // Registers both the footer buttons and the scroll area as widgets. Only these are
        // rendered and receive input.
        this.layout.visitWidgets(this::addRenderableWidget);
        // Runs the first layout pass. Without it, nothing would be positioned until the window is
        // resized.
        this.repositionElements();
    }

    protected Button create(String name, Button.OnPress onPress) {
        // The button keys use the library's own namespace rather than modId, so every mod shares
        // one set of labels, for example "config.apollib.done" and "config.apollib.done.tooltip".
        return Button.builder(Component.translatable("config." + Apollib.MOD_ID + "." + name), onPress)
                .width(100)
                .tooltip(Tooltip.create(Component.translatable("config." + Apollib.MOD_ID + "." + name + ".tooltip")))
                .build();
    }

    @Override
    protected void repositionElements() {
        // The scroll content is arranged first so that its size is known before the outer layout
        // places it.
        this.bodyScroll.arrangeElements();
        this.bodyScroll.setMinWidth(310);
        // The body height is capped at the space between header and footer, so longer content
        // scrolls instead of covering the footer.
        this.bodyScroll.setMaxHeight(this.layout.getContentHeight());
        this.layout.arrangeElements();
    }

    private void export(Button button) {
        try {
            // If the codec gives no result, get() throws and the catch below takes over.
            JsonElement element = this.configHolder.getCodec().encodeStart(JsonOps.INSTANCE, this.modifiedState).result().get();
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setIndent("  ");
            // Writes the JSON with object keys in natural order.
            GsonHelper.writeValue(jsonWriter, element, Comparator.naturalOrder());
            this.minecraft.keyboardHandler.setClipboard(stringWriter.toString());
        } catch (Exception e) {
            // After a failure the button is disabled, and the tooltip explains why, for as long as
            // this screen instance exists.
            button.active = false;
            button.setTooltip(Tooltip.create(Component.literal("Cannot export due to an error. Please report this to the mod's bug report page.")));
        }
    }

    protected void close(boolean save) {
        if (save) {
            this.configHolder.setState(this.modifiedState);
            this.configHolder.save();
        }
        this.onClose();
    }

    @Override
    public void onClose() {
        this.minecraft.setScreen(this.parent);
    }

    @Override
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        super.renderBackground(graphics, mouseX, mouseY, delta);
        RenderSystem.enableBlend();
        // The sprite leaves a 31-pixel band at the top and at the bottom. At a height of 240, it
        // is drawn from y 31 with a height of 178, ending at y 209.
        graphics.blitSprite(BACKGROUND, 0, 31, this.width, this.height - 62);
        RenderSystem.disableBlend();
    }

    /**
     * Keys are built from this screen's modId: a modId of "foo" and the name "title" give
     * "config.foo.title".
     */
    public MutableComponent text(String name) {
        return Component.translatable(String.format("config.%s.%s", this.modId, name));
    }
}
