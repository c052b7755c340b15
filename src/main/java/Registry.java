/*
 * Shared static lists: the tests put Target objects in entries, and projectiles holds the
 * StateTracker objects that the model steps.
 */
import java.util.Vector;

public class Registry {

    public static Vector entries = new Vector();
    public static Vector projectiles = new Vector();
}
