// Stand-in for Minecraft 1.12's ModelResourceLocation: namespace:path#variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.namespace, location.path);
        // Kept as given; Minecraft lowercases the variant.
        this.variant = variant;
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
