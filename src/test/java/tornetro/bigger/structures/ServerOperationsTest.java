/*
 * Runs the saver's server actions (save, load, detect size and Done in data mode) through its
 * screen, and checks the chat messages and the world. Chat keys print untranslated, with their
 * argument in brackets. Each test gets a new game, and the helpers place blocks and savers so that
 * one saver's result can feed another's, as when a saved house is loaded elsewhere.
 */
package tornetro.bigger.structures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Clicks: mode 60 190, name 100 45, position 65/145/225 85, size 65/145/225 125, save or load 320 190, detect size 320 125. */
class ServerOperationsTest {
    private Game game;

    @BeforeEach
    void start() throws Exception {
        game = new Game();
        game.start();
    }

    /** Places a saver, opens it, clicks the mode button modeClicks times and types the name. */
    private void saver(int x, int y, int z, int modeClicks, String name) throws Exception {
        // Placing and then using the saver opens its screen, so the clicks and edits that follow
        // go to this saver.
        game.run("place " + x + " " + y + " " + z + " big_structures:structure_saver", "use " + x + " " + y + " " + z);
        for (int i = 0; i < modeClicks; i++) {
            game.run("click 60 190");
        }
        game.run(Game.edit(100, 45, name));
    }

    /**
     * Stone at 1 65 1 and dirt at 2 66 2 lie at offsets 1 and 2 from the saver at 0 64 0; an
     * offset of 1 and a size of 2 on each axis cover 1 to 2 on X and Z and 65 to 66 on Y, which
     * holds both.
     */
    private void saveHouse() throws Exception {
        game.run("place 1 65 1 stone", "place 2 66 2 dirt");
        saver(0, 64, 0, 0, "house");
        // field takes 65, 145 and 225, the X, Y and Z columns of both the position row and the
        // size row.
        for (int field = 65; field <= 225; field += 80) {
            game.run(Game.edit(field, 85, "1"));
            game.run(Game.edit(field, 125, "2"));
        }
        assertTrue(game.run("click 320 190").contains("[chat] structure_block.save_success [house]"));
    }

    @Test
    void saveNeedsAName() throws Exception {
        saveHouse();
        // Blanking the name makes the same save fail, reported with empty brackets.
        game.run(Game.edit(100, 45, ""));
        assertTrue(game.run("click 320 190").contains("[chat] structure_block.save_failure []"));
    }

    @Test
    void onlyAPlayerWhoMayUseCommandBlocksChangesASaver() throws Exception {
        saver(0, 64, 0, 0, "house");
        // With operator status taken away, the click yields no chat at all and the tile keeps its
        // empty name.
        game.main.mc.field_71439_g.connection.field_147369_b.operator = false;
        assertFalse(game.run("click 320 190").contains("[chat]"));
        assertEquals("", game.tile(0, 64, 0).func_189715_d());
    }

    @Test
    void loadPreparesTheSizeThenPlacesTheSavedBlocks() throws Exception {
        saveHouse();
        saver(10, 64, 10, 1, "house");
        // The first load click only copies the saved size 2 2 2 into the tile; the blocks appear
        // after a second use and click.
        assertTrue(game.run("click 320 190").contains("[chat] structure_block.load_prepare [house]"));
        assertEquals(new BlockPos(2, 2, 2), game.tile(10, 64, 10).func_189717_g());
        String loaded = game.run("use 10 64 10", "click 320 190", "blocks");
        assertTrue(loaded.contains("[chat] structure_block.load_success [house]"), loaded);
        // The loading saver keeps the default offset 0 1 0, so the structure starts at 10 65 10.
        // Stone, saved at the structure's origin, lands there, and dirt, one step further on each
        // axis, lands at 11 66 11.
        assertTrue(loaded.contains("10 65 10 minecraft:stone\n11 66 11 minecraft:dirt"), loaded);

        saver(20, 64, 20, 1, "barn");
        // A name that was never saved gives load_not_found.
        assertTrue(game.run("click 320 190").contains("[chat] structure_block.load_not_found [barn]"));
    }

    @Test
    void detectSizeTakesTheRoomBetweenCornersOfTheSameName() throws Exception {
        // Two clicks reach CORNER; two savers named room at 20 64 20 and 24 68 23, each confirmed
        // with Enter, mark opposite corners.
        saver(20, 64, 20, 2, "room");
        game.run("key 28");
        saver(24, 68, 23, 2, "room");
        game.run("key 28");
        saver(22, 60, 22, 0, "room");
        // Detect size at 320 125, on a SAVE saver with the same name, measures the box between
        // those corners.
        assertTrue(game.run("click 320 125").contains("[chat] structure_block.size_success [room]"));
        String screen = game.run("use 22 60 22");
        // The box lies strictly inside the corners: X 21 to 23, Y 65 to 67 and Z 21 to 22. That
        // gives size 3 3 2 and, relative to 22 60 22, position -1 5 -1.
        assertTrue(screen.contains("field 3 at 61,80 80x20: \"-1\"\n  field 4 at 141,80 80x20: \"5\"\n  field 5 at 221,80 80x20: \"-1\""), screen);
        assertTrue(screen.contains("field 6 at 61,120 80x20: \"3\"\n  field 7 at 141,120 80x20: \"3\"\n  field 8 at 221,120 80x20: \"2\""), screen);

        game.run(Game.edit(100, 45, "hall"));
        // Renamed to hall, the saver finds no matching corners and detection fails.
        assertTrue(game.run("click 320 125").contains("[chat] structure_block.size_failure []"));
    }

    @Test
    void doneInDataModeKeepsTheCustomData() throws Exception {
        // Three mode clicks reach DATA, where the field at 65 125 holds the custom data string
        // that Enter keeps.
        saver(0, 64, 0, 3, "");
        game.run(Game.edit(65, 125, "chest"));
        game.run("key 28");
        assertEquals("chest", game.tile(0, 64, 0).func_189708_j());
        assertTrue(game.run("use 0 64 0").contains("field 17 at 61,120 240x20: \"chest\""));
    }
}
