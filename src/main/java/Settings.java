/*
 * Keeps one lazily made Settings whose table collects entries through apply. A key that is applied
 * again overwrites its earlier value, and nothing removes keys.
 */
import java.util.Enumeration;
import java.util.Hashtable;

public class Settings {

    private static Settings instance;

    private final Hashtable values = new Hashtable();

    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    // Copies each entry of the table in.
    public void apply(Hashtable table) {
        // Every key taken from a Hashtable maps to a non-null value, so each put succeeds.
        for (Enumeration e = table.keys(); e.hasMoreElements();) {
            Object key = e.nextElement();
            values.put(key, table.get(key));
        }
    }
}
