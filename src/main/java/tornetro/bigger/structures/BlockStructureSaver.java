/*
 * Gives the world a block that always carries a TileStructureSaver. When a player uses the block,
 * it opens this mod's GUI 0 with the block's x, y and z, and reports the click as handled.
 * GuiHandler then uses the same coordinates to find the tile entity and build the screen.
 */
package tornetro.bigger.structures;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockStructureSaver extends Block {
    public BlockStructureSaver() {
        super(Material.field_151576_e);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        // Must stay true, and createTileEntity must keep returning a TileStructureSaver, because
        // GuiHandler casts whatever tile entity sits at this position to that type.
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileStructureSaver();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        playerIn.openGui(BigStructures.bigStructures, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }
}
