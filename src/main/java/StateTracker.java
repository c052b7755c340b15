/**
 * Moves a projectile one step per update() call, in one of two phases picked by gameMode. Modes 1
 * to 3 fall under gravity and then switch to homing. Other modes home on the first Registry entry,
 * speed up each step, and remove this object from Registry.projectiles on contact.
 */
public final class StateTracker {

	private int x;
	private int y;
	private int dx;
	private int dy;
	private int frame;
	private int targetX;
	private int targetY;
	private int speed;
	private int gameMode;

	private static int[] thresholds;

	static {
        StateTracker.thresholds = new int[] { 4, 1, 4 };
	}

	public StateTracker(int x, int y, int dx, int dy, int gameMode) {
		this.x = x;
		this.y = y;
		this.dx = dx;
		this.dy = dy;
		this.gameMode = gameMode;
	}

	public final void update() {
		if (gameMode <= 0 || gameMode >= 4) {
			// steer towards the first registered target
			final Target baseState = (Target) Registry.entries.elementAt(0);

			targetX = baseState.x;
			targetY = baseState.y - baseState.height;

			x += dx;
			y += dy;

			++speed;

			dx = MathUtil.stepX(MathUtil.direction(targetX - x, targetY - y), speed);
			dy = MathUtil.stepY(MathUtil.direction(targetX - x, targetY - y), speed);

			++frame;

			// frame counts from 0 to thresholds[0]-1, so with a threshold of 4 it cycles through
			// 0, 1, 2, 3.
			if (frame == thresholds[0]) {
				frame = 0;
			}

			if (x < targetX + baseState.width && x > targetX - baseState.width && y < targetY + baseState.height && y > targetY - baseState.height) {
				Registry.projectiles.removeElement(this);
			}
			return;
		}

		x += dx;
		y += dy;
		dy += 2;

		if (dx < -2) {
			++dx;
		}
		if (dx > 2) {
			--dx;
		}
		// Starting from a dy of 0, gravity gives 2, 4, then 6, so the switch fires on the third
		// update. Mode 2 becomes 0, and modes 1 and 3 become 4.
		if (dy == 6) {
			if (gameMode == 2) {
				gameMode = 0;
			} else {
				gameMode = 4;
			}

			speed = 11;

			dx = MathUtil.stepX(MathUtil.direction(targetX - x, targetY - y), speed);
			dy = MathUtil.stepY(MathUtil.direction(targetX - x, targetY - y), speed);
		}
	}
}
