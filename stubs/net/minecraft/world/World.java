// Stand-in for Minecraft 1.12's World: blocks, tile entities and saved structures by position or name.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityStructure;
import net.minecraft.util.math.BlockPos;

public class World {
    public final Map<BlockPos, Block> blocks = new LinkedHashMap<>();
    public final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    public final Map<String, TileEntityStructure.Template> structures = new HashMap<>();

    /** The host's way to set a block; the block makes its tile entity. */
    public void setBlock(BlockPos pos, Block block) {
        blocks.put(pos, block);
        tiles.remove(pos);
        if (block.hasTileEntity(block.func_176223_P())) {
            TileEntity tile = block.createTileEntity(this, block.func_176223_P());
            tile.world = this;
            tile.pos = pos;
            tiles.put(pos, tile);
        }
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(pos);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.get(pos).func_176223_P();
    }

    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }
}
