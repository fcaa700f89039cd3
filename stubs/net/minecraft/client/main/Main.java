// Stand-in game client, the start: loads the mod on the client side, makes one world with the player on both
// sides, then runs the commands typed one a line (see README) and prints the open screen after each; chat
// lines print as they arrive.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class Main {
    public final WorldServer world = new WorldServer();
    public final Minecraft mc = new Minecraft();
    private final EntityPlayerMP serverPlayer = new EntityPlayerMP(world);

    public Main() throws Exception {
        Loader.load(Side.CLIENT);
        mc.field_71439_g = new EntityPlayerSP(mc, new NetHandlerPlayServer(serverPlayer));
    }

    /**
     * Reads commands from standard input, unlike Minecraft's Main, which parses launch options and
     * starts the game window.
     */
    public static void main(String[] args) throws Exception {
        Main main = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            try {
                main.run(line);
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
    }

    public void run(String line) throws IOException {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "place":
                String name = words[4];
                Block block = Loader.BLOCKS.get(name);
                if (block == null) {
                    block = new Block(Material.field_151576_e).setRegistryName(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
                }
                world.setBlock(pos(words), block);
                break;
            case "use":
                IBlockState state = world.func_180495_p(pos(words));
                for (EntityPlayer player : new EntityPlayer[] {serverPlayer, mc.field_71439_g}) {
                    state.func_177230_c().func_180639_a(world, pos(words), state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
                }
                break;
            case "blocks":
                world.blocks.forEach((pos, each) -> System.out.println(pos + " " + each.getRegistryName()));
                break;
            case "click":
                screen().click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                break;
            case "type":
                for (char character : line.trim().substring(5).toCharArray()) {
                    screen().key(character, 0);
                }
                break;
            case "key":
                screen().key('\0', Integer.parseInt(words[1]));
                break;
            case "config":
                MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(words.length > 1 ? words[1] : Loader.MODS.get(0)));
                break;
            default:
                System.out.println("Unknown command: " + line);
        }
        if (mc.field_71462_r == null) {
            System.out.println("no screen open");
        } else {
            mc.field_71462_r.func_73876_c();
            mc.field_71462_r.func_73863_a(0, 0, 0);
        }
    }

    private GuiScreen screen() {
        if (mc.field_71462_r == null) {
            throw new IllegalStateException("no screen open");
        }
        return mc.field_71462_r;
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }
}
