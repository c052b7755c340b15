/*
 * Runs the game loop on one full-screen canvas on its own thread: about every 50 ms it steps the
 * model, opens the URL prompt if a key asked for one, and requests a repaint. The model field must
 * be set before run starts, because each pass calls update on it without a check.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GameScreen extends Canvas implements Runnable {

    private static GameScreen instance;

    /**
     * Set when the loop starts and never cleared; the test polls it.
     */
    public static volatile boolean started;

    public GameManager model;

    /**
     * Volatile because keyPressed writes it on the event thread and the loop thread reads it.
     */
    private volatile boolean promptWanted;

    private GameScreen() {
        setFullScreenMode(true);
    }

    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    public void run() {
        started = true;

        while (true) {
            model.update();

            // The prompt waits for its command, so it runs here, not on the event thread.
            if (promptWanted) {
                // Cleared before launching, so one press gives one prompt and a press during it
                // waits for the next pass.
                promptWanted = false;
                GameMidlet.launchUrl(GameMidlet.instance.promptUrl());
            }

            repaint();

            try {
                // Gives about 20 passes a second; an interrupt is swallowed and the loop carries
                // on, since it never exits.
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        // Paints only a black background over the whole canvas.
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    protected void keyPressed(int keyCode) {
        // Any key code asks for the prompt; the loop thread acts on it.
        promptWanted = true;
    }
}
