// Stand-in for Minecraft 1.12's GuiTextField: keeps and edits its text (at its end), drawing prints it.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final int id;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean visible = true;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int length) {
        maxLength = length;
    }

    public void func_146180_a(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146189_e(boolean visible) {
        this.visible = visible;
    }

    public boolean func_146176_q() {
        return visible;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public boolean func_146206_l() {
        return focused;
    }

    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /**
     * Only Backspace and appending at the end are handled here. Minecraft's field also moves a
     * cursor, deletes forward, selects and pastes, and refuses the section sign.
     */
    public void func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return;
        }
        if (keyCode == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127 && text.length() < maxLength) {
            text += typedChar;
        }
    }

    public void func_146178_a() {
    }

    public void func_146194_f() {
        if (visible) {
            System.out.println("  field " + id + " at " + x + "," + y + " " + width + "x" + height + ": \"" + text + "\"" + (focused ? " focused" : ""));
        }
    }
}
