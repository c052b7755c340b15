/*
 * Static launch bounds and refusal entries, which LaunchStateTest sets before each check.
 */
import java.util.Vector;

public class Limits {

    public static int minLaunchMode, launchSlack, minDrift, driftSlack;

    public static Vector entries = new Vector();
}
