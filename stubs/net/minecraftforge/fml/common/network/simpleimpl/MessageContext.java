// Stand-in for Forge's MessageContext: the sender's connection on the server side.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    private final NetHandlerPlayServer serverHandler;

    public MessageContext(NetHandlerPlayServer serverHandler) {
        this.serverHandler = serverHandler;
    }

    public NetHandlerPlayServer getServerHandler() {
        return serverHandler;
    }
}
