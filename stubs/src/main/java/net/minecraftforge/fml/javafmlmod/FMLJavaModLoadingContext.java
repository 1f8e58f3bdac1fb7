// Stand-in for the host (Forge for Minecraft 1.20.1), which cannot be had here.
package net.minecraftforge.fml.javafmlmod;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/** The mod bus of the mod being loaded; host side, the loader of a client and the launcher. */
public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES);
    private static final List<ResourceLocation> TABS = List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.f_256791_,
            CreativeModeTabs.f_256869_);
    private static EventBus modEventBus;

    public static FMLJavaModLoadingContext get() { return INSTANCE; }

    /**
     * This is null until load() runs, while Forge hands each mod its own bus while constructing
     * it.
     */
    public IEventBus getModEventBus() { return modEventBus; }

    /**
     * Host side: loads the mod whose META-INF/mods.toml is on the classpath, once: constructs its @Mod class
     * with its bus current, registers its client and common subscribers, then fires the registries, the
     * setups, the renderers and each creative tab.
     */
    public static synchronized void load() throws Exception {
        if (modEventBus != null) return;
        URI toml = FMLJavaModLoadingContext.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
        String modId;
        try (InputStream in = toml.toURL().openStream()) {
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("No modId in " + toml);
            modId = m.group(1);
        }
        if (toml.getScheme().equals("jar")) FileSystems.newFileSystem(toml, Map.of());
        Path root = Path.of(toml).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, FMLJavaModLoadingContext.class.getClassLoader()));
            }
        }
        modEventBus = new EventBus();
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber left at the default empty modid is skipped here, whereas Forge assigns
            // it to the mod being loaded.
            if (subscriber == null || !subscriber.modid().equals(modId) || !List.of(subscriber.value()).contains(Dist.CLIENT)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : EventBus.GAME).register(c);
        }
        // Only these four registries fire here, in this order, while Forge fires RegisterEvent for
        // every registry.
        REGISTRIES.forEach(registry -> modEventBus.post(new RegisterEvent(registry)));
        modEventBus.post(new FMLCommonSetupEvent());
        modEventBus.post(new FMLClientSetupEvent());
        modEventBus.post(new EntityRenderersEvent.RegisterRenderers());
        // Only the three listed tabs get a contents event here, while Forge posts one for every
        // tab.
        TABS.forEach(tab -> CreativeModeTabs.CONTENTS.put(tab, modEventBus.post(new BuildCreativeModeTabContentsEvent(tab)).items));
    }

    /** Host side: the launcher: loads the mod and prints what it registered, per registry and per creative tab. */
    public static void main(String[] args) throws Exception {
        load();
        for (ForgeRegistry<?> registry : REGISTRIES) {
            System.out.println(registry.name + " (" + registry.entries.size() + "): " + registry.entries.keySet());
        }
        CreativeModeTabs.CONTENTS.forEach((tab, items) -> System.out.println("tab " + tab + " (" + items.size() + "): "
                + items.stream().map(item -> String.valueOf(ForgeRegistries.ITEMS.getKey(item))).collect(Collectors.joining(", ", "[", "]"))));
    }
}
