/*
 * Registers this mod with Forge. During pre-initialization it registers the GUI handler and the
 * saver tile entity under "big_structures:structure_saver", then builds the network channel and
 * registers StructureOperation on it.
 */
package tornetro.bigger.structures;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = BigStructures.ID, name = BigStructures.NAME, version = BigStructures.VERSION, acceptedMinecraftVersions = "[1.12]")
public class BigStructures {
	public static final String ID = "big_structures";
	public static final String VERSION = "0.5";
	public static final String NAME = "Big Structures";
	/**
	 * Forge injects a ClientProxy on the client and a ServerProxy otherwise, so calls made through
	 * this field do the right thing on each side.
	 */
	@SidedProxy(clientSide = "tornetro.bigger.structures.ClientProxy", serverSide = "tornetro.bigger.structures.ServerProxy")
	public static ServerProxy proxy;
	@Mod.Instance
	public static BigStructures bigStructures;

	@Mod.EventHandler
	public void preloading(FMLPreInitializationEvent preInitializationEvent) {
		NetworkRegistry.INSTANCE.registerGuiHandler(BigStructures.bigStructures, new GuiHandler());
		GameRegistry.registerTileEntity(TileStructureSaver.class, BigStructures.ID + ":structure_saver");
		// Stays null until preloading runs, so nothing may send a message before
		// pre-initialization.
		NETWORK_WRAPPER = new SimpleNetworkWrapper(BigStructures.ID);
		// Uses discriminator 0 and handles the message only on the server, so StructureOperation
		// travels from client to server.
		NETWORK_WRAPPER.registerMessage(StructureOperation.Handler.class, StructureOperation.class, 0, Side.SERVER);
	}

	public static SimpleNetworkWrapper NETWORK_WRAPPER;
}
