/*
 * Inherits all behaviour from TileEntityStructure, under its own registered type.
 */
package tornetro.bigger.structures;

import net.minecraft.tileentity.TileEntityStructure;

public class TileStructureSaver extends TileEntityStructure {
}
