// Stand-in for Forge's NetworkRegistry: each mod's GUI handler.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.fml.common.Mod;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();
    public final Map<Object, IGuiHandler> handlers = new HashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        handlers.put(mod, handler);
        // Unlike Forge, this stub prints each registration to standard output.
        System.out.println("GUI handler for " + mod.getClass().getAnnotation(Mod.class).modid() + ": " + handler.getClass().getName());
    }
}
