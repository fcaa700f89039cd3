// Stand-in for Minecraft 1.12's EntityPlayer: chat, Forge's openGui (the server element here) and the right to
// use command blocks.
package net.minecraft.entity.player;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer {
    /** An operator in creative mode, as the single player of a world with cheats is; a test may take it away. */
    public boolean operator = true;

    public boolean func_189808_dh() {
        return operator;
    }

    public void func_145747_a(ITextComponent component) {
        System.out.println("[chat] " + component);
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        NetworkRegistry.INSTANCE.handlers.get(mod).getServerGuiElement(modGuiId, this, world, x, y, z);
    }
}
