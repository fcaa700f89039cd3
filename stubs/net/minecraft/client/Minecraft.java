// Stand-in for Minecraft 1.12's client: the player and the current screen, 427 x 240 at GUI scale 2.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;

public class Minecraft {
    public static Minecraft instance;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    private final FontRenderer font = new FontRenderer();
    private final SoundHandler soundHandler = new SoundHandler();

    public Minecraft() {
        instance = this;
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.field_146297_k = this;
            screen.field_146289_q = font;
            // Only the width is set here, while Minecraft also gives the screen its height from
            // the scaled resolution.
            screen.field_146294_l = 427;
            screen.field_146292_n.clear();
            screen.func_73866_w_();
        }
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }
}
