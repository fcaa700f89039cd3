// Stand-in for Minecraft 1.12's EnumFacing.
package net.minecraft.util;

public enum EnumFacing {
    UP
}
