import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {

    public static GameMidlet instance;

    public static byte launchMode = 1;

    public static int StateMachine = 14444;

    public static String baseUrl = "";

    public static int[] mark;
    public static byte stateFlag = 0;
    public static byte drift = 0;
    public static String isValid;
    public static byte bias = 0;

    public volatile boolean inputDone;
    private String text = "";

    public GameMidlet() {
        Settings.getInstance().apply(DefaultSettings.create());

        instance = this;

        // ── Read config values from JAR resources ───────
        isValid = readResource(SD.d(""));
        try {
            bias = Byte.parseByte(readResource(SD.d("")));
        } catch (NumberFormatException e) {
            // The value cannot be read: bias stays 0.
        }

        System.out.println(
            SD.d("") + isValid + SD.d("") + bias);

        // ── Reset game state and hand it to the screen ──
        GameData.mode = 0;
        GameManager.data = new GameData();
        GameScreen.getInstance().model = GameManager.createModel();
    }

    protected void destroyApp(boolean unconditional) {}

    protected void startApp() {
        // Start the screen's loop only once; resuming just shows it again.
        if (!GameScreen.started) {
            new Thread(GameScreen.getInstance()).start();
        }

        Display.getDisplay(this).setCurrent(GameScreen.getInstance());
    }

    protected void pauseApp() {}

    // ─── readResource ────────────────────────────────────
    //
    // Returns the whole resource as text, or "" when it
    // is missing or cannot be read.
    private String readResource(String resourceName) {
        InputStream is = getClass().getResourceAsStream(resourceName);
        String content;

        try {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);

            content = new String(buffer, SD.d(""));
        } catch (Exception e) {
            content = "";
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                // Missing resource: there is no stream to close.
            }
        }

        return content;
    }

    void submitText(String text) {
        this.text = text;
    }

    // ─── promptUrl ───────────────────────────────────────
    //
    // Shows a text box for a URL and waits until a command
    // closes it. Returns the text opened, or "" on BACK.
    String promptUrl() {
        TextBox box = new TextBox(SD.d(""), "", 256, TextField.URL);
        box.addCommand(new Command(Labels.OPEN, Command.OK, 1));
        box.addCommand(new Command(Labels.BACK, Command.BACK, 1));
        box.setCommandListener(new UrlPromptListener(this, box));

        text = "";
        inputDone = false;
        Display.getDisplay(this).setCurrent(box);

        while (!inputDone) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
        return text;
    }

    // ─── GameMidlet.launchUrl ────────────────────────────
    //
    // Hands a non-empty URL to the platform and then
    // closes the MIDlet.
    public static void launchUrl(String url) {
        if (!url.equals("")) {
            try {
                instance.platformRequest(url);

                instance.notifyDestroyed();
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
