import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

// CommandListener wired to a text-input TextBox.
// On the OPEN command the typed text is passed on;
// any command then returns to the full-screen canvas.
final class UrlPromptListener implements CommandListener {
    private GameMidlet midlet;
    private final TextBox box;

    UrlPromptListener(GameMidlet owner, TextBox textBox) {
        this.midlet = owner;
        this.box = textBox;
    }

    public final void commandAction(Command cmd, Displayable displayable) {
        if (cmd.getLabel().equals(Labels.OPEN)) {
            midlet.submitText(box.getString());
        }

        // Go back to the game canvas.
        Display.getDisplay(GameMidlet.instance)
               .setCurrent(GameScreen.getInstance());

        GameScreen.getInstance().setFullScreenMode(true);

        midlet.inputDone = true;
    }
}
