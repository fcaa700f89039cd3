/*
 * Starts the client in Main inside a new temporary game folder, feeds it text commands and returns
 * everything printed meanwhile. start must come before run or tile, because both use the Main it
 * creates. config writes the mod's settings into the same folder, so it only counts if it is
 * called before start or before a config-change command.
 */
package tornetro.bigger.structures;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;

/** Starts the mod as the stand-in game client does, in a new game folder, and types commands into it. */
class Game {
    /**
     * A fresh folder for each Game, so a test sees no config file unless it writes one.
     */
    final Path dir = Files.createTempDirectory("game");
    Main main;

    Game() throws IOException {
    }

    String start() throws Exception {
        // Set before Main is built, because Main's constructor calls Loader.load.
        Loader.gameDir = dir.toFile();
        return capture(() -> main = new Main());
    }

    String run(String... commands) throws Exception {
        return capture(() -> {
            for (String command : commands) {
                main.run(command);
            }
        });
    }

    /** Commands that click the field at x, y, clear it and type the text. */
    static String[] edit(int x, int y, String text) {
        // Six Backspaces (key 14) clear at most six characters: "house" empties fully, but a
        // seven-character text would keep its first letter.
        List<String> commands = new ArrayList<>(Arrays.asList("click " + x + " " + y, "key 14", "key 14", "key 14", "key 14", "key 14", "key 14"));
        // An empty text leaves the field cleared, which is how tests blank a name.
        if (!text.isEmpty()) {
            commands.add("type " + text);
        }
        return commands.toArray(new String[0]);
    }

    void config(int horizontal, int vertical) throws IOException {
        Files.createDirectories(dir.resolve("config"));
        Files.write(dir.resolve("config/Big Structures.cfg"), Arrays.asList("general {",
                "    I:\"Maximum size of structure along X and Z axis\"=" + horizontal,
                "    I:\"Maximum size of structure along Y axis\"=" + vertical, "}"));
    }

    TileStructureSaver tile(int x, int y, int z) {
        return (TileStructureSaver) main.world.func_175625_s(new BlockPos(x, y, z));
    }

    /**
     * Restores System.out in finally, so the console comes back even if the action throws; the
     * buffered text is then lost because the exception propagates.
     */
    static String capture(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    interface Action {
        void run() throws Exception;
    }
}
