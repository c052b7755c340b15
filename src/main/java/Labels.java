/**
 * Command labels; the UI test fires its Back and Open commands by these strings.
 */
public class Labels {

    public static final String OPEN = "Open";
    public static final String BACK = "Back";
}
