/*
 * Returns a fresh, empty Hashtable on every call, so no caller shares another's table.
 */
import java.util.Hashtable;

public class DefaultSettings {

    // The defaults; nothing reads a setting yet.
    public static Hashtable create() {
        return new Hashtable();
    }
}
