// Stand-in for Minecraft 1.12's EntityPlayerMP: the player on the server side.
package net.minecraft.entity.player;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    private final WorldServer world;

    public EntityPlayerMP(WorldServer world) {
        this.world = world;
    }

    public void func_146105_b(ITextComponent component, boolean actionBar) {
        func_145747_a(component);
    }

    public WorldServer func_71121_q() {
        return world;
    }
}
