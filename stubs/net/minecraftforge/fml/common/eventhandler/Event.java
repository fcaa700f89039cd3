// Stand-in for Forge's Event: can be cancelled by a listener.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class Event {
    boolean canceled;

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    /** The type argument a generic event's listeners must name; null for other events. */
    public Type getGenericType() {
        return null;
    }
}
