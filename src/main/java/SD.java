// Stand-in for the string decoder, which is not part of this project:
// it hands its argument back unchanged and decodes nothing.
public class SD {

    /**
     * A null argument comes back as null, because nothing reads it.
     */
    public static String d(String s) {
        return s;
    }
}
