// Stand-in for Minecraft 1.12's EnumHand.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND
}
