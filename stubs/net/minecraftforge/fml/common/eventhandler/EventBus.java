// Stand-in for Forge's EventBus: static @SubscribeEvent methods of registered classes, picked by event type
// (and, for a generic event, by its type argument).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> owner) {
        for (Method method : owner.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.add(method);
            }
        }
    }

    public boolean post(Event event) {
        // Every matching listener runs in registration order, even after one cancels; Forge orders
        // by priority and skips cancelled events for listeners not asking for them.
        for (Method method : listeners) {
            Type type = method.getGenericParameterTypes()[0];
            boolean generic = type instanceof ParameterizedType;
            Class<?> raw = (Class<?>) (generic ? ((ParameterizedType) type).getRawType() : type);
            if (raw.isInstance(event) && (!generic || ((ParameterizedType) type).getActualTypeArguments()[0].equals(event.getGenericType()))) {
                try {
                    method.invoke(null, event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e.getCause() == null ? e : e.getCause());
                }
            }
        }
        return event.canceled;
    }
}
