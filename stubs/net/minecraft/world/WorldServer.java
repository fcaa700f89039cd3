// Stand-in for Minecraft 1.12's WorldServer: scheduled tasks run at once.
package net.minecraft.world;

public class WorldServer extends World {
    public void func_152344_a(Runnable task) {
        task.run();
    }
}
