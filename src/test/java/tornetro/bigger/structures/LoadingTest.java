/*
 * Checks what loading the mod registers by searching the log printed during start, and how the
 * size limits come from the config file. The expected lines must match the loader's wording
 * exactly. The tests change the static Configuration limits, so defaultLimits puts them back
 * afterwards for the other test classes.
 */
package tornetro.bigger.structures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * 64 and 48 are the limits other tests rely on, e.g. ScreenTest expects "Allowed size: 64
     * horizontally, 48 vertically".
     */
    @AfterEach
    void defaultLimits() {
        Configuration.maxHorizontalSize = 64;
        Configuration.maxVerticalSize = 48;
    }

    @Test
    void clientStartRegistersHandlerTileChannelBlockItemAndModel() throws Exception {
        String log = new Game().start();
        assertTrue(log.contains("GUI handler for big_structures: tornetro.bigger.structures.GuiHandler"), log);
        assertTrue(log.contains("Tile entity big_structures:structure_saver: tornetro.bigger.structures.TileStructureSaver"), log);
        assertTrue(log.contains("Message 0 on channel big_structures: tornetro.bigger.structures.StructureOperation, handled by tornetro.bigger.structures.StructureOperation$Handler on the SERVER side"), log);
        assertTrue(log.contains("Block big_structures:structure_saver \"Structure Saver\" in tab redstone"), log);
        assertTrue(log.contains("Item big_structures:structure_saver \"Structure Saver\" in tab redstone"), log);
        assertTrue(log.contains("Item model big_structures:structure_saver: big_structures:structure_saver#inventory"), log);
    }

    @Test
    void dedicatedServerRegistersNoItemModel() throws Exception {
        // Only Game's folder is used; the mod is loaded directly on the server side and no Main is
        // built.
        Loader.gameDir = new Game().dir.toFile();
        String log = Game.capture(() -> Loader.load(Side.SERVER));
        assertTrue(log.contains("Item big_structures:structure_saver \"Structure Saver\" in tab redstone"), log);
        // Any occurrence of "model" in the log fails this, not only the item model line.
        assertFalse(log.contains("model"), log);
    }

    @Test
    void configIsReadAtLoadAndResyncedOnlyForThisMod() throws Exception {
        Game game = new Game();
        // 100 is kept, but the test expects the vertical 300 to be read as 255, a cap applied at
        // load.
        game.config(100, 300);
        game.start();
        assertEquals(100, Configuration.maxHorizontalSize);
        assertEquals(255, Configuration.maxVerticalSize);

        // The new values count only after a config-change event names this mod. other_mod leaves
        // 100 in place, and after big_structures the vertical 1 is expected to come back raised to
        // 2.
        game.config(10, 1);
        game.run("config other_mod");
        assertEquals(100, Configuration.maxHorizontalSize);
        game.run("config big_structures");
        assertEquals(10, Configuration.maxHorizontalSize);
        assertEquals(2, Configuration.maxVerticalSize);

        // 11 in the first size field exceeds the resynced horizontal limit of 10, so Enter (key
        // 28) reports the limits in chat.
        game.run("place 0 64 0 big_structures:structure_saver", "use 0 64 0");
        String chat = game.run(Game.edit(65, 125, "11"));
        chat += game.run("key 28");
        assertTrue(chat.contains("[chat] Allowed size: 10 horizontally, 2 vertically"), chat);
    }
}
