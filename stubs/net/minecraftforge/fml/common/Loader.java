// Stand-in for Forge's mod loader: finds the mod's annotated classes beside it (target/classes, outside the
// stand-in's own packages), syncs its @Config classes, makes the mod with its instance and proxy, registers its
// event subscribers, calls its pre-initialization handlers, then posts the block and item registry events,
// printing what got registered.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    /** The game folder, which holds config/. */
    public static File gameDir = new File(".");
    public static final List<String> MODS = new ArrayList<>();
    public static final Map<String, Block> BLOCKS = new LinkedHashMap<>();

    public static void load(Side side) throws Exception {
        MinecraftForge.EVENT_BUS = new EventBus();
        MODS.clear();
        BLOCKS.clear();
        List<Object> mods = new ArrayList<>();
        for (Class<?> type : modClasses()) {
            Config config = type.getAnnotation(Config.class);
            if (config != null) {
                ConfigManager.CONFIGS.put(config.modid(), type);
                ConfigManager.sync(config.modid(), Config.Type.INSTANCE);
            }
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                Object instance = type.newInstance();
                for (Field field : type.getFields()) {
                    SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                    if (field.isAnnotationPresent(Mod.Instance.class)) {
                        field.set(null, instance);
                    } else if (proxy != null) {
                        field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
                    }
                }
                I18n.load(mod.modid());
                MODS.add(mod.modid());
                mods.add(instance);
            }
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                    // Every @Mod.EventHandler method gets the pre-initialization event, whatever
                    // event type it takes; Forge calls each only with the event its parameter
                    // names.
                    method.invoke(mod, new FMLPreInitializationEvent());
                }
            }
        }
        // The registry events come after the pre-initialization handlers here, where Forge fires
        // them before.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, block -> BLOCKS.put(block.getRegistryName().toString(), block)));
        BLOCKS.forEach((name, block) -> System.out.println("Block " + name + describe(block)));
        // Each registered item is cast to ItemBlock to print its block, so a plain Item throws
        // here; Forge registers any Item.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, item -> System.out.println("Item " + item.getRegistryName() + describe(((ItemBlock) item).block))));
    }

    private static String describe(Block block) {
        return " \"" + I18n.func_135052_a(block.unlocalizedName + ".name") + "\" in tab " + (block.tab == null ? "none" : block.tab.label);
    }

    private static List<Class<?>> modClasses() throws Exception {
        Path root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = files.map(file -> root.relativize(file).toString().replace(File.separatorChar, '.'))
                    .filter(name -> name.endsWith(".class") && !name.startsWith("net.minecraft"))
                    .collect(Collectors.toList());
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Loader.class.getClassLoader()));
            }
            return classes;
        }
    }
}
