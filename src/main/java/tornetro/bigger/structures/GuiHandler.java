/*
 * Builds the structure saver screen on the client from the TileStructureSaver at x, y, z, whatever
 * the ID. The server side returns null, so it supplies no container.
 */
package tornetro.bigger.structures;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return new GuiStructureSaver((TileStructureSaver) world.func_175625_s(new BlockPos(x, y, z)));
    }
}
