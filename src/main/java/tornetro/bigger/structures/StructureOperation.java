/*
 * Carries a saver's settings and a requested operation from client to server. The constructor
 * takes the mode, mirror, rotation and three flags from the saver. It takes the name, area, data,
 * integrity and seed from its arguments. toBytes and fromBytes serialise the fields in a fixed
 * order. On the server, Handler finds the saver at saverPosition, checks the player, copies every
 * field onto it and runs operation 2, 3 or 4. It then reports the result through a translation key
 * and marks and updates the block.
 */
package tornetro.bigger.structures;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityStructure;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class StructureOperation implements IMessage {
    private byte operation;
    private String mode;
    private String structureName;
    private String mirror;
    private String rotation;
    private String data;
    private BlockPos start;
    private BlockPos sizes;
    private BlockPos saverPosition;
    private boolean ignoreEntities;
    private boolean showAir;
    private boolean showBoundingBox;
    private float integrity;
    private long seed;

    /**
     * The network wrapper needs a no-argument constructor, and fromBytes fills every field
     * afterwards.
     */
    public StructureOperation() {
    }

    /**
     * The sent settings mix the saver's current mode, mirror, rotation and flags with the caller's
     * edited values. An unsaved edit to those six on the tile is therefore sent too.
     */
    public StructureOperation(byte operation, TileStructureSaver structureSaver, String structureName, int startX, int startY, int startZ, int sizeX, int sizeY, int sizeZ, String dataToExport, float integrity, long seed){
        this.operation = operation;
        this.mode = structureSaver.func_189700_k().toString();
        this.saverPosition = structureSaver.func_174877_v();
        this.structureName = structureName;
        this.start = new BlockPos(startX, startY, startZ);
        this.sizes = new BlockPos(sizeX, sizeY, sizeZ);
        this.mirror = structureSaver.func_189716_h().toString();
        this.rotation = structureSaver.func_189726_i().toString();
        this.data = dataToExport;
        this.ignoreEntities = structureSaver.func_189713_m();
        this.showAir = structureSaver.func_189707_H();
        this.showBoundingBox = structureSaver.func_189721_I();
        this.integrity = integrity;
        this.seed = seed;
    }

    /**
     * Fields must be read in exactly the order toBytes writes them. If two were swapped, for
     * example seed and integrity, the float would take four of the long's bytes and every later
     * field would be misread.
     */
    public void fromBytes(ByteBuf byteBuf) {
        this.operation = byteBuf.readByte();
        this.seed = byteBuf.readLong();
        this.integrity = byteBuf.readFloat();
        this.showBoundingBox = byteBuf.readBoolean();
        this.showAir = byteBuf.readBoolean();
        this.ignoreEntities = byteBuf.readBoolean();
        // Each position travels as a single long, which func_177969_a rebuilds here from the value
        // func_177986_g packed in toBytes.
        this.sizes = BlockPos.func_177969_a(byteBuf.readLong());
        this.start = BlockPos.func_177969_a(byteBuf.readLong());
        this.saverPosition = BlockPos.func_177969_a(byteBuf.readLong());
        this.data = ByteBufUtils.readUTF8String(byteBuf);
        this.mode = ByteBufUtils.readUTF8String(byteBuf);
        this.structureName = ByteBufUtils.readUTF8String(byteBuf);
        this.rotation = ByteBufUtils.readUTF8String(byteBuf);
        this.mirror = ByteBufUtils.readUTF8String(byteBuf);
    }

    public void toBytes(ByteBuf byteBuf) {
        // The fixed-width fields come first and the five variable-length strings last. fromBytes
        // relies on this exact sequence.
        byteBuf.writeByte(operation);
        byteBuf.writeLong(seed);
        byteBuf.writeFloat(integrity);
        byteBuf.writeBoolean(showBoundingBox);
        byteBuf.writeBoolean(showAir);
        byteBuf.writeBoolean(ignoreEntities);
        byteBuf.writeLong(sizes.func_177986_g());
        byteBuf.writeLong(start.func_177986_g());
        byteBuf.writeLong(saverPosition.func_177986_g());
        ByteBufUtils.writeUTF8String(byteBuf, data);
        ByteBufUtils.writeUTF8String(byteBuf, mode);
        ByteBufUtils.writeUTF8String(byteBuf, structureName);
        ByteBufUtils.writeUTF8String(byteBuf, rotation);
        ByteBufUtils.writeUTF8String(byteBuf, mirror);
    }

    public static class Handler implements IMessageHandler<StructureOperation, IMessage> {
        @Override
        public IMessage onMessage(StructureOperation message, MessageContext ctx) {
            // The world is taken from the sending player, so the saver is looked up in that
            // player's world.
            final WorldServer worldServer = ctx.getServerHandler().field_147369_b.func_71121_q();
            final EntityPlayerMP entityPlayerMP = ctx.getServerHandler().field_147369_b;
            // The work runs inside the lambda given to func_152344_a, not directly in the handler.
            // The lambda reads the message and player captured here.
            worldServer.func_152344_a(() -> {
                // If there is no TileStructureSaver at the position, or the player fails the
                // check, the message is dropped without effect.
                TileEntity tileEntity = worldServer.func_175625_s(message.saverPosition);
                // Like the structure block, only a player who may use command blocks changes a saver.
                if (tileEntity instanceof TileStructureSaver && entityPlayerMP.func_189808_dh()) {
                    TileStructureSaver structureSaver = (TileStructureSaver) tileEntity;
                    // These three strings must be exact enum constant names, or Enum.valueOf
                    // throws IllegalArgumentException.
                    structureSaver.func_184405_a(TileEntityStructure.Mode.valueOf(message.mode));
                    structureSaver.func_184404_a(message.structureName);
                    structureSaver.func_184414_b(message.start);
                    structureSaver.func_184409_c(message.sizes);
                    structureSaver.func_184411_a(Mirror.valueOf(message.mirror));
                    structureSaver.func_184408_a(Rotation.valueOf(message.rotation));
                    structureSaver.func_184406_a(message.ignoreEntities);
                    structureSaver.func_189703_e(message.showAir);
                    structureSaver.func_189710_f(message.showBoundingBox);
                    structureSaver.func_189718_a(message.integrity);
                    structureSaver.func_189725_a(message.seed);
                    structureSaver.func_184410_b(message.data);
                    // Operations 2, 3 and 4 each report a result to the player. Any other value
                    // only applies the settings and then updates the block below.
                    byte operation = message.operation;
                    String name = message.structureName;
                    if (operation == 2) {
                        if (structureSaver.func_184419_m()) {
                            entityPlayerMP.func_146105_b(new TextComponentTranslation("structure_block.save_success", name), false);
                        } else {
                            entityPlayerMP.func_146105_b(new TextComponentTranslation("structure_block.save_failure", name), false);
                        }
                    } else if (operation == 3) {
                        // If func_189709_F is false, load_not_found is reported. If it is true,
                        // func_184412_n chooses between load_success and load_prepare.
                        if (structureSaver.func_189709_F()) {
                            if (structureSaver.func_184412_n()) {
                                entityPlayerMP.func_146105_b(new TextComponentTranslation("structure_block.load_success", name), false);
                            } else {
                                entityPlayerMP.func_146105_b(new TextComponentTranslation("structure_block.load_prepare", name), false);
                            }
                        } else {
                            entityPlayerMP.func_146105_b(new TextComponentTranslation("structure_block.load_not_found", name), false);
                        }
                    } else if (operation == 4) {
                        if (structureSaver.func_184417_l()) {
                            entityPlayerMP.func_146105_b(new TextComponentTranslation("structure_block.size_success", name), false);
                        } else {
                            // Unlike the other messages, size_failure gets no name argument.
                            entityPlayerMP.func_146105_b(new TextComponentTranslation("structure_block.size_failure"), false);
                        }
                    }
                    // Runs for every accepted message whatever the operation, so the copied
                    // settings are saved and sent to clients even when an operation failed.
                    structureSaver.func_70296_d();
                    IBlockState blockState = worldServer.func_180495_p(message.saverPosition);
                    worldServer.func_184138_a(message.saverPosition, blockState, blockState, 3);
                }
            });
            // Returning null means no reply is sent back to the client.
            return null;
        }
    }
}
