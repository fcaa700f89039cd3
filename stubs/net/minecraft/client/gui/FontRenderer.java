// Stand-in for Minecraft 1.12's FontRenderer: 6 pixels a character.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78256_a(String text) {
        return text.length() * 6;
    }
}
