/**
 * Rectangle at x, y with a width and height; the tests place one at 100, 110, sized 20 by 10.
 */
public class Target {

    public int x, y, width, height;
}
