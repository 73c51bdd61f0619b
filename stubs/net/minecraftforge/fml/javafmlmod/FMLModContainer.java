// Stand-in for Forge 47's javafml mod loading: finds each mod file by its META-INF/mods.toml, constructs
// its @Mod class, registers its @Mod.EventBusSubscriber classes on their buses, then registers key mappings.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class FMLModContainer {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

    public static void loadMods(IEventBus forgeBus) throws IOException, URISyntaxException, ReflectiveOperationException {
        ClassLoader loader = FMLModContainer.class.getClassLoader();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path toml = Path.of(modsToml.toURI());
            // Only the first modId in the file is read, whereas Forge loads every mod entry a
            // mods.toml declares.
            Matcher modId = MOD_ID.matcher(Files.readString(toml));
            if (!modId.find()) throw new IllegalStateException(modsToml + " names no modId");
            Path root = toml.getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            construct(modId.group(1), classes, forgeBus);
        }
    }

    private static void construct(String modId, List<Class<?>> classes, IEventBus forgeBus) throws ReflectiveOperationException {
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.begin(modBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
                    && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
            }
        }
        // Key mappings are registered at the end of each mod's own construction, whereas Forge
        // posts this once during client setup for all mods; the Minecraft instance must already
        // exist, as Main builds it before loading mods.
        modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().f_91066_));
    }
}
