// Stand-in for Minecraft 1.12's TextComponentTranslation: the translation, else the key and its arguments.
package net.minecraft.util.text;

import java.util.Arrays;
import net.minecraft.client.resources.I18n;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String toString() {
        return I18n.LANG.containsKey(key) ? I18n.func_135052_a(key, args) : key + " " + Arrays.toString(args);
    }
}
