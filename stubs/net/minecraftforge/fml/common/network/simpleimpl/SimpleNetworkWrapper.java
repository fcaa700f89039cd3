// Stand-in for Forge's SimpleNetworkWrapper: sendToServer writes the discriminator and the message into a Netty
// buffer, reads a new message back from it and hands it to the registered handler with the client player's
// server-side connection.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String channel;
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String channel) {
        this.channel = channel;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        discriminators.put(requestMessageType, discriminator);
        types.put(discriminator, requestMessageType);
        try {
            handlers.put(discriminator, (IMessageHandler<IMessage, ?>) messageHandler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        System.out.println("Message " + discriminator + " on channel " + channel + ": " + requestMessageType.getName() + ", handled by " + messageHandler.getName() + " on the " + side + " side");
    }

    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        int discriminator = buf.readByte();
        try {
            IMessage received = types.get(discriminator).newInstance();
            received.fromBytes(buf);
            // The handler runs at once on the calling thread and any reply it returns is dropped;
            // Forge delivers the message over the network and sends a non-null reply back.
            handlers.get(discriminator).onMessage(received, new MessageContext(Minecraft.instance.field_71439_g.connection));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
