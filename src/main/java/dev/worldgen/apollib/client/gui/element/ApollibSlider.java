/*
 * A labelled slider over a float range: the constructor maps the initial value to a 0..1 position,
 * and current() maps the position back for both the message and the setter.
 */
package dev.worldgen.apollib.client.gui.element;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

/**
 * Each move snaps the value to start + k * step within start..end and hands it to the setter.
 */
public class ApollibSlider extends AbstractSliderButton {

    private final Component label;
    private final SliderConfig config;
    private final Consumer<Float> setter;

    public ApollibSlider(Component label, SliderConfig config, Consumer<Float> setter) {
        // The position is (initial - start) / (end - start); for example, 0..16 with initial 8
        // gives 0.5.
        super(0, 0, 150, 20, label, (config.initial() - config.start()) / (config.end() - config.start()));
        this.label = label;
        this.config = config;
        this.setter = setter;
        this.updateMessage();
    }

    private float current() {
        // For example, position 0.7 on 0..16 with step 0.5 gives 11.2 / 0.5 = 22.4, which rounds
        // to 22 steps, so the value is 11.0.
        float steps = Math.round(this.value * (this.config.end() - this.config.start()) / this.config.step());
        // The min caps an overshoot: 0..1 with step 0.625 at position 1 rounds 1.6 up to 2 steps,
        // giving 1.25, which is kept at 1.
        return Math.min(this.config.end(), this.config.start() + steps * this.config.step());
    }

    @Override
    protected void updateMessage() {
        this.setMessage(this.label.copy().append(": " + this.current()));
    }

    @Override
    protected void applyValue() {
        this.setter.accept(this.current());
    }

    public record SliderConfig(float start, float end, float step, float initial) {
    }
}
