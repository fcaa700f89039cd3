// Stand-in for Forge's RegistryEvent.Register: posted once for each registry type.
package net.minecraftforge.event;

import java.lang.reflect.Type;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent {
    /**
     * Not a Forge GenericEvent here; the type argument comes only from the getGenericType
     * override.
     */
    public static class Register<T> extends Event {
        private final Class<T> type;
        private final IForgeRegistry<T> registry;

        public Register(Class<T> type, IForgeRegistry<T> registry) {
            this.type = type;
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }

        @Override
        public Type getGenericType() {
            return type;
        }
    }
}
