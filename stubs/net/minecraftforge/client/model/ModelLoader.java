// Stand-in for Forge's ModelLoader: reports an item model, or its missing model file as Forge's model loader does.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        String file = "assets/" + model.namespace + "/models/item/" + model.path + ".json";
        if (ModelLoader.class.getClassLoader().getResource(file) == null) {
            System.out.println("Exception loading model for variant " + model + ": " + file + " not found");
        } else {
            System.out.println("Item model " + item.getRegistryName() + ": " + model);
        }
    }
}
