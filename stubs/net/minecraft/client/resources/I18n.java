// Stand-in for Minecraft 1.12's I18n: the loaded mods' en_us.lang translations, else the key.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
    public static final Properties LANG = new Properties();

    public static void load(String modid) throws IOException {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.lang");
        if (in != null) {
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                LANG.load(reader);
            }
        }
    }

    public static String func_135052_a(String key, Object... args) {
        String text = LANG.getProperty(key);
        // A format string that does not fit its arguments throws here, where the game's I18n
        // returns a format-error text instead.
        return text == null ? key : String.format(text, args);
    }
}
