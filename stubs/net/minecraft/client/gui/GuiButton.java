// Stand-in for Minecraft 1.12's GuiButton: drawing prints it, a click hits it when enabled, visible and inside.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;

public class GuiButton extends Gui {
    public int field_146127_k;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    public String field_146126_j;
    public int x;
    public int y;
    public int width;
    public int height;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        field_146126_j = text;
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /**
     * Plays nothing here, unlike Minecraft, which plays the button click sound.
     */
    public void func_146113_a(SoundHandler soundHandler) {
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (field_146125_m) {
            System.out.println("  button at " + x + "," + y + " " + width + "x" + height + ": [" + field_146126_j + "]" + (field_146124_l ? "" : " disabled"));
        }
    }
}
