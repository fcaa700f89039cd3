/*
 * Holds the two size limits that Forge syncs from the config file, each kept within 2 to 255.
 */
package tornetro.bigger.structures;

import net.minecraftforge.common.config.Config;

@Config(modid = BigStructures.ID, name = BigStructures.NAME)
public class Configuration {

    @Config.RangeInt(min = 2, max = 255)
    @Config.Name("Maximum size of structure along X and Z axis")
    public static int maxHorizontalSize = 64;
    @Config.RangeInt(min = 2, max = 255)
    @Config.Name("Maximum size of structure along Y axis")
    public static int maxVerticalSize = 48;
}
