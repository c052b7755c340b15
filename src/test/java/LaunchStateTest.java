/*
 * Checks LaunchState.isWithinLimits against the static Limits. The mode must lie from
 * minLaunchMode to minLaunchMode plus launchSlack, and the drift from minDrift to minDrift plus
 * driftSlack plus 30. A matching registry entry refuses the launch even inside those bounds. Each
 * test starts from the same limits and an empty entry list.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class LaunchStateTest {

    @Before
    public void setLimits() {
        Limits.minLaunchMode = 1;
        Limits.launchSlack = 2;
        Limits.minDrift = 0;
        Limits.driftSlack = 10;
        Limits.entries.removeAllElements();
        // Reset along with the limits, so each test starts alike.
        LaunchState.isValid = null;
    }

    @Test
    public void boundsAreInclusiveAndDriftHasThirtyMore() {
        // With these limits the mode spans 1 to 1 + 2 = 3 and the drift spans 0 to 0 + 10 + 30 =
        // 40, with both ends accepted.
        assertTrue(new LaunchState(1, 0).isWithinLimits());
        assertTrue(new LaunchState(3, 40).isWithinLimits());
        // One step past either end of either range is refused.
        assertFalse(new LaunchState(0, 0).isWithinLimits());
        assertFalse(new LaunchState(4, 0).isWithinLimits());
        assertFalse(new LaunchState(1, -1).isWithinLimits());
        assertFalse(new LaunchState(1, 41).isWithinLimits());
    }

    @Test
    public void onlyAKind202EntryWithStatus8Refuses() {
        registry other = new registry();
        other.kind = 201;
        other.status = 8;
        Limits.entries.addElement(other);
        // Kind 201 with status 8 doesn't refuse, and 2, 5 lies inside both ranges.
        assertTrue(new LaunchState(2, 5).isWithinLimits());

        registry entry = new registry();
        entry.kind = 202;
        entry.status = 8;
        Limits.entries.addElement(entry);
        // The same launch is refused once a kind 202, status 8 entry is added, though it is within
        // bounds.
        assertFalse(new LaunchState(2, 5).isWithinLimits());
    }
}
