// Stand-in for Minecraft 1.12's ITextComponent: a chat line, shown by its toString.
package net.minecraft.util.text;

public interface ITextComponent {
}
