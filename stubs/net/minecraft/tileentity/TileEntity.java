// Stand-in for Minecraft 1.12's TileEntity: the world and position are set by the world.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    public World world;
    public BlockPos pos;

    public BlockPos func_174877_v() {
        return pos;
    }

    public void func_70296_d() {
    }
}
