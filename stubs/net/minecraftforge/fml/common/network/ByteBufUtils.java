// Stand-in for Forge's ByteBufUtils: a string as its UTF-8 length and bytes.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class ByteBufUtils {
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        to.writeInt(bytes.length);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        return from.readCharSequence(from.readInt(), StandardCharsets.UTF_8).toString();
    }
}
