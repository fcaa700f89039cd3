/*
 * Registers the saver block and its item, and resyncs the config when it changes. Forge posts the
 * Block registry event before the Item event. registerBlocks stores the block in structureSaver,
 * and registerBlockItems then reads that field. If the order changed, the item would be built from
 * a null block.
 */
package tornetro.bigger.structures;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber
public class Events {
    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> blockRegister) {
        IForgeRegistry<Block> blocks = blockRegister.getRegistry();
        // The name "structure_saver" becomes the registry name "big_structures:structure_saver".
        structureSaver = registerBlock(new BlockStructureSaver(), "structure_saver", blocks);
        structureSaver.func_149647_a(CreativeTabs.field_78028_d);
    }
    @SubscribeEvent
    public static void registerBlockItems(RegistryEvent.Register<Item> itemRegister) {
        IForgeRegistry<Item> items = itemRegister.getRegistry();
        registerBlockItem(structureSaver, items);
    }
    @SubscribeEvent
    public static void changeConfig(ConfigChangedEvent.OnConfigChangedEvent customConfigChangedEvent) {
        // Config change events for other mods are ignored, so only this mod's values are resynced
        // into the Configuration fields.
        if (customConfigChangedEvent.getModID().equals(BigStructures.ID)) {
            ConfigManager.sync(BigStructures.ID, Config.Type.INSTANCE);
        }
    }
    /**
     * The item gets the same registry name as its block. The proxy registers a model only on the
     * client, because the ServerProxy method is empty.
     */
    private static Item registerBlockItem(Block block, IForgeRegistry<Item> items) {
        ItemBlock itemBlock = new ItemBlock(block);
        itemBlock.setRegistryName(block.getRegistryName());
        items.register(itemBlock);
        BigStructures.proxy.registerStandardItemModel(itemBlock);
        return itemBlock;
    }

    private static Block registerBlock(Block block, String name, IForgeRegistry<Block> blocks) {
        block.func_149663_c(name);
        block.setRegistryName(BigStructures.ID, name);
        blocks.register(block);
        return block;
    }
    /**
     * Set by registerBlocks and read by registerBlockItems, so it is null before block
     * registration.
     */
    static Block structureSaver;
}
