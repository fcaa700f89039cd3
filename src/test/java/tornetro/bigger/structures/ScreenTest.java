/*
 * Drives the structure saver screen with clicks and keys, and checks both what it prints and what
 * it changes on the tile. Before each test a new game places a saver at 0 64 0 and names its tile
 * house, and the tests open the screen by using it. Click coordinates follow the map in the class
 * comment. The expected field ids, positions and sizes are the ones the screen prints after each
 * command.
 */
package tornetro.bigger.structures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.tileentity.TileEntityStructure;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Clicks: mode 60 190, name 100 45, position 65/145/225 85, size or integrity/seed 65/145 125, cancel 220 215. */
class ScreenTest {
    private Game game;
    private TileStructureSaver tile;

    @BeforeEach
    void openSaver() throws Exception {
        game = new Game();
        game.start();
        game.run("place 0 64 0 big_structures:structure_saver");
        tile = game.tile(0, 64, 0);
        // The tile is named before the screen opens, so the tests can see the screen copy its
        // values from the tile.
        tile.func_184404_a("house");
    }

    @Test
    void rightClickShowsTheScreenFilledFromTheTile() throws Exception {
        String screen = game.run("use 0 64 0");
        // The screen holds the very tile in the world, so toggles clicked on it show on the tile
        // before any Done.
        assertSame(tile, ((GuiStructureSaver) game.main.mc.field_71462_r).tileEntity);
        // The name field opens focused; field 4, the middle position field, shows the default Y
        // offset 1.
        assertTrue(screen.contains("field 2 at 61,40 300x20: \"house\" focused"), screen);
        assertTrue(screen.contains("field 4 at 141,80 80x20: \"1\""), screen);
    }

    @Test
    void modesShowTheirWidgetsTogglesChangeTheTileAndCancelPutsThemBack() throws Exception {
        game.run("use 0 64 0");
        // 320 165 and 320 85 flip the two toggles read back by func_189713_m and func_189707_H.
        game.run("click 320 165", "click 320 85");
        assertTrue(tile.func_189713_m());
        assertTrue(tile.func_189707_H());

        // Each mode click steps SAVE, LOAD, CORNER, DATA and back to SAVE, as the following
        // assertions trace.
        String load = game.run("click 60 190");
        assertEquals(TileEntityStructure.Mode.LOAD, tile.func_189700_k());
        // In LOAD the second row holds integrity (field 15, "1.0") instead of the size fields
        // numbered from 6.
        assertTrue(load.contains("field 15 at 61,120 80x20: \"1.0\"") && !load.contains("field 6 "), load);
        // The button for the current rotation is the disabled one; after the quarter turn below,
        // [90] is disabled instead.
        assertTrue(load.contains("button at 111,185 40x20: [0] disabled"), load);
        // These clicks set the third toggle, the left-right mirror and a clockwise quarter turn,
        // each checked below.
        String turned = game.run("click 320 85", "click 200 190", "click 160 190");
        assertTrue(tile.func_189721_I());
        assertEquals(Mirror.LEFT_RIGHT, tile.func_189716_h());
        assertEquals(Rotation.CLOCKWISE_90, tile.func_189726_i());
        // endsWith also fixes the button order: [90] disabled, then [180] and [270] enabled.
        assertTrue(turned.endsWith("button at 152,185 40x20: [90] disabled\n  button at 234,185 40x20: [180]\n  button at 275,185 40x20: [270]\n"), turned);

        String corner = game.run("click 60 190");
        // CORNER keeps only the name field, with no position fields (3) and no data field (17).
        assertTrue(corner.contains("field 2 ") && !corner.contains("field 3 ") && !corner.contains("field 17 "), corner);
        String data = game.run("click 60 190");
        assertTrue(data.contains("field 17 at 61,120 240x20: \"\"") && !data.contains("field 2 "), data);
        game.run("click 60 190");
        assertEquals(TileEntityStructure.Mode.SAVE, tile.func_189700_k());

        // Switching to LOAD and then cancelling at 220 215 closes the screen and restores the
        // mode, toggles, mirror and rotation the tile had when the screen opened.
        game.run("click 60 190", "click 220 215");
        assertNull(game.main.mc.field_71462_r);
        assertEquals(TileEntityStructure.Mode.SAVE, tile.func_189700_k());
        assertFalse(tile.func_189713_m() || tile.func_189707_H() || tile.func_189721_I());
        assertEquals(Mirror.NONE, tile.func_189716_h());
        assertEquals(Rotation.NONE, tile.func_189726_i());
    }

    @Test
    void tabWalksTheVisibleFieldsAndTheNameRefusesFileNameCharacters() throws Exception {
        game.run("use 0 64 0");
        // Tab (key 15) moves focus from the name to field 3, the first position field.
        assertTrue(game.run("key 15").contains("field 3 at 61,80 80x20: \"0\" focused"));
        // Six more tabs go through fields 4 to 8 and wrap back to the name, so SAVE mode has seven
        // fields in its tab order.
        String wrapped = game.run("key 15", "key 15", "key 15", "key 15", "key 15", "key 15");
        assertTrue(wrapped.contains("field 2 at 61,40 300x20: \"house\" focused"), wrapped);

        // Of "/a:b*c?", only the letters reach the name, so house becomes houseabc.
        String typed = game.run("type /a:b*c?");
        assertTrue(typed.contains("field 2 at 61,40 300x20: \"houseabc\" focused"), typed);
        // Escape (key 1) closes the screen without sending anything, so the tile keeps house.
        game.run("key 1");
        assertNull(game.main.mc.field_71462_r);
        assertEquals("house", tile.func_189715_d());
    }

    @Test
    void doneSendsEveryTypedValueToTheServerTile() throws Exception {
        // The toggle at 320 165 is the one func_189713_m reports at the end, which shows it
        // survives the later switch to LOAD.
        game.run("use 0 64 0", "click 320 165");
        game.run(Game.edit(100, 45, "tower"));
        game.run(Game.edit(65, 85, "-3"));
        game.run(Game.edit(145, 85, "2"));
        game.run(Game.edit(225, 85, "-1"));
        game.run(Game.edit(65, 125, "64"));
        game.run(Game.edit(145, 125, "40"));
        game.run(Game.edit(225, 125, "33"));
        // After the switch to LOAD, 320 85 sets the toggle read by func_189721_I, and the
        // second-row fields at 65 and 145 become integrity and seed.
        game.run("click 60 190", "click 320 85");
        game.run(Game.edit(65, 125, "0.5"));
        game.run(Game.edit(145, 125, "-77"));
        // Enter (key 28) sends every value, including those typed in SAVE before the mode change,
        // and closes the screen.
        game.run("key 28");

        assertNull(game.main.mc.field_71462_r);
        assertEquals("tower", tile.func_189715_d());
        assertEquals(new BlockPos(-3, 2, -1), tile.func_189711_e());
        assertEquals(new BlockPos(64, 40, 33), tile.func_189717_g());
        assertEquals(0.5F, tile.func_189702_n());
        assertEquals(-77L, tile.func_189719_o());
        assertEquals(TileEntityStructure.Mode.LOAD, tile.func_189700_k());
        assertTrue(tile.func_189713_m() && tile.func_189721_I());
    }

    @Test
    void aSizeAboveTheLimitIsRefused() throws Exception {
        game.run("use 0 64 0");
        // A Y size of 49 is one over the default vertical limit of 48.
        game.run(Game.edit(145, 125, "49"));
        String chat = game.run("key 28");
        assertTrue(chat.contains("[chat] The structure is too big\n[chat] Allowed size: 64 horizontally, 48 vertically"), chat);
        assertNull(game.main.mc.field_71462_r);
        // A refused Done changes nothing on the tile: the size stays 0 0 0 and the name stays
        // house.
        assertEquals(new BlockPos(0, 0, 0), tile.func_189717_g());
        assertEquals("house", tile.func_189715_d());
    }
}
