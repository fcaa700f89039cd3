// Stand-in for Minecraft 1.12's ChatAllowedCharacters: characters a file name may not hold.
package net.minecraft.util;

public class ChatAllowedCharacters {
    public static final char[] field_189861_b = {'/', '\\', ':', '*', '?', '"', '<', '>', '|', '\n', '\r', '\t', '\0', '\f'};
}
