/*
 * Checks that two StateTracker projectiles starting at the origin reach the target registered at
 * 100, 110 within 100 model steps. It steps a fresh GameManager and counts the steps until the
 * projectile has left Registry.projectiles. The one built with a last argument of 2 must take more
 * than 3 steps, and the other more than 1.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StateTrackerTest {

    // Steps the model until the projectile leaves Registry.projectiles; returns the steps taken.
    private static int stepsToHit(StateTracker projectile) {
        Registry.projectiles.addElement(projectile);
        GameManager model = GameManager.createModel();
        int steps = 0;
        // Capped at 100 steps, so a projectile that never hits returns 100 and fails the range
        // check.
        while (Registry.projectiles.contains(projectile) && steps < 100) {
            model.update();
            steps++;
        }
        return steps;
    }

    // Registers the target that the projectiles steer at.
    static void addTarget() {
        Target target = new Target();
        target.x = 100;
        target.y = 110;
        target.width = 20;
        target.height = 10;
        // Goes into the shared static list, so it stays there for any later test in the same run.
        Registry.entries.addElement(target);
    }

    @Test
    public void homingAndFallingProjectilesReachTheFirstTarget() {
        addTarget();
        int homing = stepsToHit(new StateTracker(0, 0, 0, 0, 0));
        assertTrue("homing took " + homing, homing > 1 && homing < 100);
        int falling = stepsToHit(new StateTracker(0, 0, 0, 0, 2));
        assertTrue("falling took " + falling, falling > 3 && falling < 100);
    }
}
