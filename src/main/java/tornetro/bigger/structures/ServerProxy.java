/*
 * Side-neutral proxy whose model method does nothing. ClientProxy overrides it on the client.
 */
package tornetro.bigger.structures;

import net.minecraft.item.Item;

public class ServerProxy {
    public void registerStandardItemModel(Item item) {}
}
