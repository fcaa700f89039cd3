// Stand-in for Minecraft 1.12's EntityPlayerSP: the client player; openGui shows the client element.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayerSP extends EntityPlayer {
    private final Minecraft mc;
    /** The server side of this player's connection. */
    public final NetHandlerPlayServer connection;

    public EntityPlayerSP(Minecraft mc, NetHandlerPlayServer connection) {
        this.mc = mc;
        this.connection = connection;
    }

    public void func_71053_j() {
        mc.func_147108_a(null);
    }

    @Override
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        mc.func_147108_a((GuiScreen) NetworkRegistry.INSTANCE.handlers.get(mod).getClientGuiElement(modGuiId, this, world, x, y, z));
    }
}
