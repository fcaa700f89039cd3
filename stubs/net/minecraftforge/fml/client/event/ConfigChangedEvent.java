// Stand-in for Forge's ConfigChangedEvent.OnConfigChangedEvent: posted after a mod's config was edited.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {
    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        private final String modID;

        public OnConfigChangedEvent(String modID) {
            this.modID = modID;
        }

        public String getModID() {
            return modID;
        }
    }
}
