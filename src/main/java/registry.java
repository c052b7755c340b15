/**
 * Two int fields; LaunchStateTest shows that an entry in Limits.entries with kind 202 and status 8
 * makes LaunchState refuse.
 */
public class registry {

    public int kind, status;
}
