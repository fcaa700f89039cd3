// Stand-in for Minecraft 1.12's CreativeTabs: the Redstone tab.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78028_d = new CreativeTabs("redstone");
    public final String label;

    private CreativeTabs(String label) {
        this.label = label;
    }
}
