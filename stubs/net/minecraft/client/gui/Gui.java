// Stand-in for Minecraft 1.12's Gui: drawing prints the text and where it stands.
package net.minecraft.client.gui;

public class Gui {
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        System.out.println("  text centred at " + x + "," + y + ": " + text);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        System.out.println("  text at " + x + "," + y + ": " + text);
    }
}
