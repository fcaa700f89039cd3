// Stand-in for Minecraft 1.12's TileEntityStructure: the settings of a structure block, and save, load and
// detect size on the world's blocks, plainly (rotation, mirror, integrity, seed and the toggles are kept only).
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;

public class TileEntityStructure extends TileEntity {
    private Mode mode = Mode.SAVE;
    private String name = "";
    private BlockPos position = new BlockPos(0, 1, 0);
    private BlockPos size = new BlockPos(0, 0, 0);
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private boolean ignoreEntities;
    private boolean showAir;
    private boolean showBoundingBox;
    private float integrity = 1.0F;
    private long seed;
    private String metadata = "";

    public enum Mode {
        SAVE, LOAD, CORNER, DATA;

        public String func_176610_l() {
            return name().toLowerCase();
        }
    }

    /** A saved structure: its size and its blocks by offset from its first corner. */
    public static class Template {
        final BlockPos size;
        final Map<BlockPos, Block> blocks = new HashMap<>();

        Template(BlockPos size) {
            this.size = size;
        }
    }

    public Mode func_189700_k() { return mode; }
    public String func_189715_d() { return name; }
    public BlockPos func_189711_e() { return position; }
    public BlockPos func_189717_g() { return size; }
    public Mirror func_189716_h() { return mirror; }
    public Rotation func_189726_i() { return rotation; }
    public boolean func_189713_m() { return ignoreEntities; }
    public boolean func_189707_H() { return showAir; }
    public boolean func_189721_I() { return showBoundingBox; }
    public float func_189702_n() { return integrity; }
    public long func_189719_o() { return seed; }
    public String func_189708_j() { return metadata; }

    public void func_184405_a(Mode mode) { this.mode = mode; }
    public void func_184404_a(String name) { this.name = name; }
    public void func_184414_b(BlockPos position) { this.position = position; }
    public void func_184409_c(BlockPos size) { this.size = size; }
    public void func_184411_a(Mirror mirror) { this.mirror = mirror; }
    public void func_184408_a(Rotation rotation) { this.rotation = rotation; }
    public void func_184406_a(boolean ignoreEntities) { this.ignoreEntities = ignoreEntities; }
    public void func_189703_e(boolean showAir) { this.showAir = showAir; }
    public void func_189710_f(boolean showBoundingBox) { this.showBoundingBox = showBoundingBox; }
    public void func_189718_a(float integrity) { this.integrity = integrity; }
    public void func_189725_a(long seed) { this.seed = seed; }
    public void func_184410_b(String metadata) { this.metadata = metadata; }

    public void func_189724_l() {
        mode = Mode.values()[(mode.ordinal() + 1) % Mode.values().length];
    }

    private static BlockPos add(BlockPos a, BlockPos b) {
        return new BlockPos(a.func_177958_n() + b.func_177958_n(), a.func_177956_o() + b.func_177956_o(), a.func_177952_p() + b.func_177952_p());
    }

    /**
     * The structure is kept only in this world's map under its name, not written to a structure
     * file as the game does.
     */
    public boolean func_184419_m() {
        if (mode != Mode.SAVE || name.isEmpty()) {
            return false;
        }
        BlockPos corner = add(pos, position);
        Template template = new Template(size);
        world.blocks.forEach((at, block) -> {
            BlockPos offset = new BlockPos(at.func_177958_n() - corner.func_177958_n(), at.func_177956_o() - corner.func_177956_o(), at.func_177952_p() - corner.func_177952_p());
            if (offset.func_177958_n() >= 0 && offset.func_177956_o() >= 0 && offset.func_177952_p() >= 0
                    && offset.func_177958_n() < size.func_177958_n() && offset.func_177956_o() < size.func_177956_o() && offset.func_177952_p() < size.func_177952_p()) {
                template.blocks.put(offset, block);
            }
        });
        world.structures.put(name, template);
        return true;
    }

    public boolean func_189709_F() {
        return mode == Mode.LOAD && world.structures.containsKey(name);
    }

    /**
     * Without a saved structure of this name this throws, unlike the game, which returns false; it
     * also skips the game's checks for load mode and a non-empty name.
     */
    public boolean func_184412_n() {
        Template template = world.structures.get(name);
        if (!template.size.equals(size)) {
            size = template.size;
            return false;
        }
        BlockPos corner = add(pos, position);
        template.blocks.forEach((offset, block) -> world.setBlock(add(corner, offset), block));
        return true;
    }

    public boolean func_184417_l() {
        int[] min = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE};
        int[] max = {Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE};
        boolean found = false;
        // Corner blocks anywhere in the world are counted here, where the game searches only a
        // limited box around this block.
        for (TileEntity tile : world.tiles.values()) {
            if (tile instanceof TileEntityStructure && ((TileEntityStructure) tile).mode == Mode.CORNER && ((TileEntityStructure) tile).name.equals(name)) {
                found = true;
                int[] at = {tile.pos.func_177958_n(), tile.pos.func_177956_o(), tile.pos.func_177952_p()};
                for (int i = 0; i < 3; i++) {
                    min[i] = Math.min(min[i], at[i]);
                    max[i] = Math.max(max[i], at[i]);
                }
            }
        }
        if (mode != Mode.SAVE || !found || max[0] - min[0] < 2 || max[1] - min[1] < 2 || max[2] - min[2] < 2) {
            return false;
        }
        position = new BlockPos(min[0] + 1 - pos.func_177958_n(), min[1] + 1 - pos.func_177956_o(), min[2] + 1 - pos.func_177952_p());
        size = new BlockPos(max[0] - min[0] - 1, max[1] - min[1] - 1, max[2] - min[2] - 1);
        return true;
    }
}
