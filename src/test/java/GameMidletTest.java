/*
 * Boots GameMidlet once in a headless emulator before any test, then drives it through the
 * emulator's display access. The tests check that the game screen and its loop come up, and that
 * the loop removes a projectile once it hits. They also check that the URL prompt returns to the
 * game on Back or on an empty Open, but ends the MIDlet when Open has a URL. Every check goes
 * through waitFor, since the loop and the MIDlet act on their own threads.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Runs the MIDlet once, headless; the URL test closes it, so it runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameMidletTest {

    @BeforeClass
    public static void startMidlet() {
        // Set before launch so the emulator starts without opening a window.
        System.setProperty("java.awt.headless", "true");
        // Uses the system class loader, so the static fields this test reads, such as
        // GameMidlet.instance and Registry.projectiles, are the ones the MIDlet uses.
        Headless.main(new String[] {"--appclassloader", "system", "GameMidlet"});
        waitFor(() -> GameMidlet.instance != null && display().getCurrent() == GameScreen.getInstance());
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(GameMidlet.instance).getDisplayAccess();
    }

    static void waitFor(BooleanSupplier condition) {
        // Polls up to 200 times at 50 ms each, about 10 seconds, and stops early once the
        // condition holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
        // Checked once more, so a timeout fails the test instead of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startShowsTheGameScreenWithItsLoopAndModel() {
        assertSame(GameScreen.getInstance(), display().getCurrent());
        // The loop thread sets started, so this waits for it rather than asserting at once.
        waitFor(() -> GameScreen.started);
        assertNotNull(GameScreen.getInstance().model);
    }

    @Test
    public void theLoopStepsARegisteredProjectileUntilItHits() {
        StateTrackerTest.addTarget();
        // Starts at 0, 0; the running loop, not the test, steps it, and the wait ends once it has
        // left the list.
        Registry.projectiles.addElement(new StateTracker(0, 0, 0, 0, 0));
        waitFor(() -> Registry.projectiles.isEmpty());
    }

    // Opens the prompt with a key, types the URL and fires the command labelled so.
    private static void command(String label, String url) {
        // Any key asks for the prompt, which the loop thread then shows as a TextBox.
        display().keyPressed(1);
        waitFor(() -> display().getCurrent() instanceof TextBox);
        TextBox box = (TextBox) display().getCurrent();
        box.setString(url);
        // Fires the command through the display, as a user's choice would, with the typed text
        // already in the box.
        display().commandAction(new Command(label, Command.SCREEN, 1), box);
    }

    @Test
    public void urlPromptBackAndEmptyOpenReturnToTheGameAndAUrlClosesTheMidlet() {
        // Back must return to the game even with a URL typed.
        command(Labels.BACK, "http://example.com/");
        waitFor(() -> display().getCurrent() == GameScreen.getInstance());
        command(Labels.OPEN, "");
        waitFor(() -> display().getCurrent() == GameScreen.getInstance());
        // After Back and an empty Open, the MIDlet must still be the running one.
        assertSame(GameMidlet.instance, MIDletBridge.getCurrentMIDlet());

        command(Labels.OPEN, "http://example.com/");
        // Passes only once Open with a URL makes some other MIDlet, or none, current.
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != GameMidlet.instance);
    }
}
