package solnoza.esolutions.com.solnoza;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * The README's start command: starts the server stand-in (unless -Dsolnoza.server names a server), launches the app from its launcher under
 * Robolectric and plays the steps of the file named by -Dsteps (one per line; # starts a comment),
 * printing the screen after each one, on a phone's screen tall enough for the longest drawer. Not part
 * of the test run (its name is no test's name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class PhoneDriver {

    @Test
    public void run() throws Exception {
        String file = System.getProperty("steps", "");
        List<String> steps = file.isEmpty() ? Collections.emptyList() : Files.readAllLines(Paths.get(file));
        if (System.getProperty("solnoza.server") == null) Phone.startServer();
        Phone phone = new Phone().launch();
        phone.settle();
        System.out.println("\n> (start)\n" + phone.screen());
        for (String line : steps) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                if (!phone.step(line)) System.out.println("  (unknown step; words: tap type menu pick swipe pull drawer back sms gps allow wifi network wait shot)");
            } catch (RuntimeException e) {
                System.out.println("  (" + e.getMessage() + ")");
            }
            System.out.println(phone.screen());
        }
    }
}
