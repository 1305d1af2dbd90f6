/*
 * Adds rows to a config screen's two-column grid, with translation keys taken from the screen's
 * mod id. Each factory method creates a widget and returns a Builder. Chained calls on the Builder
 * set the tooltip, style and width. A final addSmall or addBig then places the widget in one
 * column or across both. Option widgets use keys with the "option." prefix. Each option widget
 * reports every change through the caller's setter, which usually writes into the screen's working
 * state.
 */
package dev.worldgen.apollib.client.gui.element;

import dev.worldgen.apollib.Apollib;
import dev.worldgen.apollib.client.gui.ApollibConfigScreen;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.MultiLineTextWidget;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.layouts.SpacerElement;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.StringRepresentable;

public class ApollibRowHelper {

    private final ApollibConfigScreen<?> screen;
    private final Font font;
    private final GridLayout.RowHelper wrapped;

    public ApollibRowHelper(ApollibConfigScreen<?> screen, GridLayout.RowHelper wrapped) {
        this.screen = screen;
        this.font = screen.getFont();
        this.wrapped = wrapped;
    }

    public ApollibConfigScreen<?> screen() {
        return this.screen;
    }

    public GridLayout.RowHelper wrapped() {
        return this.wrapped;
    }

    public MutableComponent text(String name) {
        return this.screen.text(name);
    }

    public MutableComponent option(String name) {
        // For example, "fog" becomes "config.<modId>.option.fog".
        return this.screen.text("option." + name);
    }

    public void spacer() {
        // A blank row 4 pixels high, spanning both columns.
        this.wrapped.addChild(SpacerElement.height(4), 2);
    }

    public Builder<StringWidget> singleLineText(String name) {
        // Plain text uses the key without the option prefix, unlike the option widgets below.
        return builder(new StringWidget(this.text(name), this.font), name);
    }

    public Builder<MultiLineTextWidget> multiLineText(String name) {
        return builder(new MultiLineTextWidget(this.text(name), this.font), name);
    }

    public Builder<CycleButton<Boolean>> booleanButton(String name, Consumer<Boolean> setter, boolean initial) {
        // The setter is called with the new value each time the button is cycled, not only when
        // the screen is closed.
        CycleButton<Boolean> button = CycleButton.onOffBuilder(initial)
                .create(this.option(name), (cycleButton, value) -> setter.accept(value));
        return this.optionBuilder(button, name);
    }

    public <T extends StringRepresentable> Builder<CycleButton<T>> enumButton(String name, Consumer<T> setter, T initial, T[] values) {
        // Value labels are the serialized names as literal text, so they are not translated.
        CycleButton<T> button = CycleButton.<T>builder(t -> Component.literal(t.getSerializedName()))
                .withInitialValue(initial)
                .withValues(values)
                .create(this.option(name), (cycleButton, value) -> setter.accept(value));
        return this.optionBuilder(button, name);
    }

    public Builder<ApollibSlider> doubleSlider(String name, float start, float end, float step, Consumer<Float> setter, float initial) {
        // This uses the same float configuration as doubleSlider. The ints are widened to float,
        // so the setter still receives a Float.
        ApollibSlider slider = new ApollibSlider(this.option(name), new ApollibSlider.SliderConfig(start, end, step, initial), setter);
        return this.optionBuilder(slider, name);
    }

    public Builder<ApollibSlider> intSlider(String name, int start, int end, int step, Consumer<Float> setter, int initial) {
        ApollibSlider slider = new ApollibSlider(this.option(name), new ApollibSlider.SliderConfig(start, end, step, initial), setter);
        return this.optionBuilder(slider, name);
    }

    public <T extends AbstractWidget> Builder<T> optionBuilder(T widget, String name) {
        // The stored name gets the "option." prefix, so tooltip keys line up with the widget's
        // label key.
        return new Builder<>(widget, "option." + name);
    }

    public <T extends AbstractWidget> Builder<T> builder(T widget, String name) {
        return new Builder<>(widget, name);
    }

    public <T extends AbstractWidget> T addSmall(T element) {
        return this.wrapped.addChild(element);
    }

    public <T extends AbstractWidget> T addBig(T element) {
        return this.wrapped.addChild(element, 2);
    }

    // Configures a widget before it is added to the grid.
    public class Builder<T extends AbstractWidget> {

        protected final T widget;
        protected final String name;
        /**
         * While this stays true, the add methods force a width of 150 or 310. variableWidth()
         * keeps the widget's own width.
         */
        protected boolean fixedWidth = true;

        public Builder(T widget, String name) {
            this.widget = widget;
            this.name = name;
        }

        public Builder<T> withTooltip() {
            // The tooltip uses the same key as the label, without a ".tooltip" suffix.
            this.widget.setTooltip(Tooltip.create(text(this.name).copy()));
            return this;
        }

        public Builder<T> withTooltip(Object defaultValue) {
            // The tooltip is "<name>.tooltip", then a line break, the shared
            // "config.apollib.default" label, and the default value in yellow. For example, the
            // option "fog" with default true shows the text from
            // "config.<modId>.option.fog.tooltip" and then "true". Because toString is called on
            // defaultValue, a null default throws.
            this.widget.setTooltip(Tooltip.create(text(this.name + ".tooltip")
                    .append(CommonComponents.NEW_LINE)
                    .append(Component.translatable("config." + Apollib.MOD_ID + ".default"))
                    .append(Component.literal(defaultValue.toString()).withStyle(ChatFormatting.YELLOW))
            ));
            return this;
        }

        public Builder<T> format(ChatFormatting formatting) {
            // The message is copied before styling, so the component it replaces is left
            // unchanged.
            this.widget.setMessage(this.widget.getMessage().copy().withStyle(formatting));
            return this;
        }

        public Builder<T> variableWidth() {
            this.fixedWidth = false;
            return this;
        }

        public Builder<T> modifyWidget(Consumer<T> consumer) {
            consumer.accept(this.widget);
            return this;
        }

        /**
         * Adding ends the chain, because nothing is returned. The width of 150 fills one of the
         * two columns.
         */
        public void addSmall() {
            if (this.fixedWidth) {
                this.widget.setWidth(150);
            }
            ApollibRowHelper.this.addSmall(this.widget);
        }

        public void addBig() {
            if (this.fixedWidth) {
                // 310 matches the minimum width of the screen's scroll area.
                this.widget.setWidth(310);
            }
            ApollibRowHelper.this.addBig(this.widget);
        }
    }
}
