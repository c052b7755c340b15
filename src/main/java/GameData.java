/**
 * Holds one static mode value shared by every caller; it is zero until assigned.
 */
public class GameData {

    public static int mode;
}
