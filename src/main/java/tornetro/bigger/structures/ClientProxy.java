/*
 * On the client, registers an item's inventory model from its registry name, replacing the empty
 * ServerProxy method.
 */
package tornetro.bigger.structures;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

public class ClientProxy extends ServerProxy {
	@Override
	public void registerStandardItemModel(Item item) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}
}
