// Stand-in (NeoForge); whoever runs the mod here adds the loaded mods.
package net.neoforged.fml;
import java.util.*;
public class ModList {
    static ModList instance = new ModList();
    Map<String, ModContainer> containers = new HashMap<>();
    public static ModList get() { return instance; }
    public void add(ModContainer container) { containers.put(container.getModId(), container); }
    public Optional<? extends ModContainer> getModContainerById(String modId) { return Optional.ofNullable(containers.get(modId)); }
}
