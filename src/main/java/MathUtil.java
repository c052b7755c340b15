/**
 * Converts a vector to a heading in whole degrees, from -180 to 180, and a heading and speed back
 * to per-step x and y moves. Each cast truncates toward zero: stepY(90, 10) is 10, stepX(0, 10) is
 * 10, but stepX(60, 3) is 1, since 3 times one half is 1.5.
 */
public class MathUtil {

    // The heading of (dx, dy) in degrees.
    public static int direction(int dx, int dy) {
        return (int) Math.toDegrees(Math.atan2(dy, dx));
    }

    public static int stepX(int direction, int speed) {
        return (int) (speed * Math.cos(Math.toRadians(direction)));
    }

    public static int stepY(int direction, int speed) {
        return (int) (speed * Math.sin(Math.toRadians(direction)));
    }
}
