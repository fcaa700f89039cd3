// Stand-in for Minecraft 1.12's GuiEditStructure: the editing keys always allowed in the name field.
package net.minecraft.client.gui.inventory;

public class GuiEditStructure {
    /** LWJGL codes of Backspace, Delete, Left, Right, Up, Down, Home and End. */
    public static final int[] field_190302_a = {14, 211, 203, 205, 200, 208, 199, 207};
}
