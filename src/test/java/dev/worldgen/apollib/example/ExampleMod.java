/*
 * Runs the library end to end. main registers two entries through the registrar, posts a
 * RegisterEvent, loads a Settings holder and opens the config screen that rows fills. It then
 * presses the screen's widgets by name through find and click. The tests call main and show, then
 * assert on disk contents and on what the shared static MINECRAFT and ITEMS hold.
 */
package dev.worldgen.apollib.example;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.serialization.*;

import dev.worldgen.apollib.Apollib;
import dev.worldgen.apollib.client.gui.ApollibConfigScreen;
import dev.worldgen.apollib.client.gui.element.ApollibRowHelper;
import dev.worldgen.apollib.config.*;
import dev.worldgen.apollib.registry.ApollibRegistrar;

import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.layouts.Layout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.util.StringRepresentable;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The example start: main does the game's part and a calling mod's for every job. The tests run it.
 */
public class ExampleMod {

    static final Gson GSON = new Gson();
    static final ApollibRegistrar REGISTRAR = Apollib.createRegistrar("example");
    static final Registry<Object> ITEMS = new Registry<>(REGISTRAR.createId("item"));
    static final Minecraft MINECRAFT = new Minecraft();

    enum Mode implements StringRepresentable {
        fast, fancy;

        @Override
        public String getSerializedName() {
            return this.name();
        }
    }

    static class Settings implements ApollibCopyable<Settings> {
        boolean enabled = true;
        Mode mode = Mode.fast;
        float distance = 8;
        int radius = 4;

        @Override
        public Settings copy() {
            // Copies field by field through a Gson round trip, so the copy shares no Settings
            // instance with the original.
            return GSON.fromJson(GSON.toJson(this), Settings.class);
        }
    }

    /**
     * Encoding fails only for a NaN distance; fields absent from parsed JSON keep their
     * initializer values, because Gson builds through the no-argument constructor.
     */
    static final Codec<Settings> CODEC = new Codec<>() {
        @Override
        public DataResult<JsonElement> encodeStart(JsonOps ops, Settings input) {
            return Float.isNaN(input.distance) ? DataResult.error(() -> "NaN") : DataResult.success(GSON.toJsonTree(input));
        }

        @Override
        public DataResult<Settings> parse(JsonOps ops, JsonElement input) {
            return DataResult.success(GSON.fromJson(input, Settings.class));
        }
    };

    static void rows(ApollibRowHelper rows) {
        // Every handler writes into the screen's modifiedState, so presses change that object and
        // not the holder's state.
        Settings state = (Settings) rows.screen().modifiedState;
        rows.singleLineText("intro").variableWidth().addBig();
        rows.booleanButton("enabled", value -> state.enabled = value, state.enabled).withTooltip(true).addSmall();
        rows.enumButton("mode", value -> state.mode = value, state.mode, Mode.values()).addSmall();
        rows.spacer();
        rows.doubleSlider("distance", 0, 16, 0.5f, value -> state.distance = value, state.distance).withTooltip().addBig();
        rows.intSlider("radius", 0, 10, 1, value -> state.radius = value.intValue(), state.radius).addBig();
        rows.multiLineText("notes").addBig();
    }

    static Settings show(Screen parent, ApollibConfigHolder<Settings> holder, int height) {
        ApollibConfigScreen<Settings> screen = new ApollibConfigScreen<>("example", parent, holder, ExampleMod::rows);
        // Set before setScreen, because setScreen runs init and init must see this height.
        screen.height = height;
        MINECRAFT.setScreen(screen);
        return screen.modifiedState;
    }

    // The shown widget whose message, up to any ":", ends in the name.
    static AbstractWidget find(String name) {
        // The cast needs the screen's second child to be a Layout, the scroll body; its content's
        // widgets are appended so rows inside it can be found.
        List<AbstractWidget> widgets = new ArrayList<>(MINECRAFT.screen.children());
        ((Layout) widgets.get(1)).visitChildren(child -> child.visitWidgets(widgets::add));
        // Matching "." + name against the part before ":" makes "mode" hit
        // "config.example.option.mode: fast"; the first match wins, and no match throws
        // NoSuchElementException.
        return widgets.stream().filter(widget -> widget.getMessage().getString().split(":")[0].endsWith("." + name)).findFirst().orElseThrow();
    }

    static AbstractWidget click(String name, double along) {
        AbstractWidget widget = find(name);
        // The press goes through the screen's own routing; for example, along 0.5 on a 150-wide
        // widget at x 10 presses x 85.
        MINECRAFT.screen.mouseClicked(widget.getX() + along * widget.getWidth(), widget.getY() + 1, 0);
        return widget;
    }

    public static void main(String[] args) throws Exception {
        // The loader's part: the mod and its bus.
        IEventBus bus = BusBuilder.builder().build();
        ModList.get().add(new ModContainer("example", bus));
        REGISTRAR.register(ITEMS, "ruby", "a ruby");
        Supplier<String> gem = REGISTRAR.registerSupplier(ITEMS, "gem", () -> "a gem");
        REGISTRAR.registerAll();
        // The registration listeners act on this event, so ITEMS and gem are read only after it.
        bus.post(new RegisterEvent(ITEMS));
        ITEMS.keySet().forEach(id -> System.out.println("registry holds " + id + " = " + ITEMS.get(id)));
        System.out.println("supplier gives " + gem.get());

        Path directory = Path.of(args[0]);
        ApollibConfigHolder<Settings> holder = Apollib.createConfigHolder(REGISTRAR.createId("settings"), directory, CODEC, new Settings());
        System.out.println("loaded " + GSON.toJson(holder.getState()));
        show(new Screen(Component.literal("mod list")) {}, holder, 240);
        click("enabled", 0.5);
        click("mode", 0.5);
        // At 0.7 of its width, the distance slider gives the 11.5 that the first test expects.
        click("distance", 0.7);
        click("export", 0.5);
        System.out.println("export:\n" + MINECRAFT.keyboardHandler.getClipboard());
        // Done saves and returns to the parent, as the saved-file print shows.
        click("done", 0.5);
        System.out.println("saved " + Files.readString(directory.resolve("settings.json")));
        System.out.println("now shown: " + MINECRAFT.screen.getTitle().getString());
    }

    /**
     * Each test gets a new directory; holder() builds a new holder on each call, so it rereads the
     * disk.
     */
    @TempDir
    Path dir;
    /**
     * Kept so the second test can check by identity that an unreadable file yields this object.
     */
    Settings defaults = new Settings();

    ApollibConfigHolder<Settings> holder() {
        return Apollib.createConfigHolder(REGISTRAR.createId("settings"), this.dir, CODEC, this.defaults);
    }

    @Test
    void theExampleDoesEveryJob() throws Exception {
        main(new String[]{this.dir.toString()});
        assertEquals("a gem", ITEMS.get(REGISTRAR.createId("gem")));
        assertEquals("{\n  \"distance\": 11.5,\n  \"enabled\": false,\n  \"mode\": \"fancy\",\n  \"radius\": 4\n}", MINECRAFT.keyboardHandler.getClipboard());
        assertEquals("mod list", MINECRAFT.screen.getTitle().getString());
        assertEquals(11.5, holder().getState().distance);
        assertThrows(RuntimeException.class, () -> Apollib.createRegistrar("absent").registerAll());
    }

    @Test
    void rowsScrollingExportAndBackInALowWindow() throws Exception {
        // A lone "{" is bad JSON, so the holder falls back to defaults.
        Files.writeString(this.dir.resolve("settings.json"), "{");
        // A height of 130 leaves 130 - 66 = 64 pixels between the 33-high header and footer bands.
        Settings state = show(null, holder(), 130);
        AbstractWidget body = MINECRAFT.screen.children().get(1), intro = find("intro");
        assertEquals("config.example.option.mode: fast", find("mode").getMessage().getString());
        assertEquals("config.example.option.enabled.tooltip\nconfig.apollib.defaulttrue", find("enabled").getTooltip().message().getString());
        assertEquals(List.of(120, 150, 310), List.of(intro.getWidth(), find("mode").getWidth(), find("radius").getWidth()));
        int top = intro.getY();
        // Asking for 1000 pixels down clamps at the bottom: the intro rises by content height
        // minus view height, written in the assert as 106 - 64.
        body.mouseScrolled(body.getX(), body.getY(), 0, -100);
        assertEquals(top - 106 + 64, intro.getY());
        // A press near the right end sets radius to the top value, 10.
        click("radius", 0.99);
        assertEquals(10, state.radius);
        body.mouseScrolled(body.getX(), body.getY(), 0, 100);
        assertEquals(top, intro.getY());
        // A NaN distance makes CODEC's encode fail; after the export press, that button is
        // inactive.
        state.distance = Float.NaN;
        assertFalse(click("export", 0.5).active);
        // Back leaves the file untouched, and a fresh holder still gives the same defaults object.
        click("back", 0.5);
        assertSame(this.defaults, holder().getState());
        assertEquals("{", Files.readString(this.dir.resolve("settings.json")));
    }
}
