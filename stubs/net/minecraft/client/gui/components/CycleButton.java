// Stand-in (Minecraft); its builder is the button itself.
package net.minecraft.client.gui.components;
import java.util.List;
import java.util.function.Function;
import net.minecraft.network.chat.Component;
public class CycleButton<T> extends AbstractWidget {
    Function<T, Component> labels;
    List<T> values;
    T value;
    Component name;
    OnValueChange<T> onValueChange;
    CycleButton(Function<T, Component> labels) { super(0, 0, 150, 20, null); this.labels = labels; }
    public static <T> CycleButton<T> builder(Function<T, Component> labels) { return new CycleButton<>(labels); }
    public static CycleButton<Boolean> onOffBuilder(boolean initial) { return builder((Boolean on) -> Component.translatable(on ? "options.on" : "options.off")).withValues(new Boolean[]{true, false}).withInitialValue(initial); }
    public CycleButton<T> withValues(T[] values) { this.values = List.of(values); return this; }
    public CycleButton<T> withInitialValue(T value) { this.value = value; return this; }
    public CycleButton<T> create(Component name, OnValueChange<T> onValueChange) { this.name = name; this.onValueChange = onValueChange; cycle(0); return this; }
    /**
     * Always steps forward; the game's button steps back while shift is held.
     */
    public void onClick(double x, double y) { cycle(1); onValueChange.onValueChange(this, value); }
    void cycle(int step) {
        value = values.get((values.indexOf(value) + step) % values.size());
        setMessage(name.copy().append(": ").append(labels.apply(value)));
    }
    public interface OnValueChange<T> { void onValueChange(CycleButton<T> button, T value); }
}
