// Stand-in for Forge's GameRegistry: tile entity registration.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> type, String key) {
        System.out.println("Tile entity " + key + ": " + type.getName());
    }
}
