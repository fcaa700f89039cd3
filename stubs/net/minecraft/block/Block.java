// Stand-in for Minecraft 1.12's Block (with Forge's additions), written from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    public String unlocalizedName;
    public CreativeTabs tab;
    private ResourceLocation registryName;
    private final IBlockState defaultState = () -> this;

    /**
     * The material is ignored in this stub, unlike Minecraft's Block, which keeps it for the
     * block's properties.
     */
    public Block(Material material) {
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = "tile." + name;
        return this;
    }

    public Block setRegistryName(String modid, String name) {
        registryName = new ResourceLocation(modid, name);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }
}
