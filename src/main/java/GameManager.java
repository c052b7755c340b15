/**
 * Game model that the screen's loop drives: each update steps every StateTracker in the shared
 * Registry.projectiles list, and createModel hands out a new instance on every call.
 */
public class GameManager {

    public static GameData data;

    public static GameManager createModel() {
        return new GameManager();
    }

    // Steps every projectile, from the end: one that hits removes itself.
    public void update() {
        for (int i = Registry.projectiles.size() - 1; i >= 0; i--) {
            ((StateTracker) Registry.projectiles.elementAt(i)).update();
        }
    }
}
