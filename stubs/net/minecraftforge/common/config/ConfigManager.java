// Stand-in for Forge's ConfigManager: reads config/<name>.cfg in the game folder, lines I:"<name>"=<value>,
// into the @Config class's static int fields, each held to its @Config.RangeInt; without a file nothing changes.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraftforge.fml.common.Loader;

public class ConfigManager {
    public static final Map<String, Class<?>> CONFIGS = new HashMap<>();

    public static void sync(String modid, Config.Type type) {
        Class<?> config = CONFIGS.get(modid);
        File file = new File(Loader.gameDir, "config/" + config.getAnnotation(Config.class).name() + ".cfg");
        if (!file.exists()) {
            return;
        }
        try {
            List<String> lines = Files.readAllLines(file.toPath());
            for (Field field : config.getFields()) {
                // Each public field needs both @Config.Name and @Config.RangeInt here or this
                // throws; Forge falls back to the field's own name and no range when they are
                // absent.
                String prefix = "I:\"" + field.getAnnotation(Config.Name.class).value() + "\"=";
                Config.RangeInt range = field.getAnnotation(Config.RangeInt.class);
                for (String line : lines) {
                    if (line.trim().startsWith(prefix)) {
                        int value = Integer.parseInt(line.trim().substring(prefix.length()));
                        field.setInt(null, Math.max(range.min(), Math.min(range.max(), value)));
                    }
                }
            }
        } catch (IOException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
