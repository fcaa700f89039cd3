// Stand-in for Minecraft 1.12's IBlockState: a block's state knows its block.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    Block func_177230_c();
}
