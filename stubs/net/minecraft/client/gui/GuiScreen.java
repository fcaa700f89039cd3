// Stand-in for Minecraft 1.12's GuiScreen, with the entry points through which the host delivers clicks and keys.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public List<GuiButton> field_146292_n = new ArrayList<>();
    public List<GuiLabel> field_146293_o = new ArrayList<>();
    public int field_146294_l;
    public FontRenderer field_146289_q;
    public Minecraft field_146297_k;
    public GuiButton field_146290_a;

    public GuiButton func_189646_b(GuiButton button) {
        field_146292_n.add(button);
        return button;
    }

    public void func_146276_q_() {
        System.out.println("screen " + getClass().getSimpleName() + ":");
    }

    public void func_73866_w_() {
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /**
     * Empty in this stub, while in Minecraft a left click presses each enabled, visible button
     * under it and calls actionPerformed.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
    }

    public void func_73876_c() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_146281_b() {
    }

    public boolean func_73868_f() {
        return true;
    }

    /** The host's left click. */
    public void click(int x, int y) throws IOException {
        func_73864_a(x, y, 0);
    }

    /** The host's key press. */
    public void key(char typedChar, int keyCode) throws IOException {
        func_73869_a(typedChar, keyCode);
    }
}
