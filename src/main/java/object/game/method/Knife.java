package object.game.method;

import com.branovex.zwzjsw.ToolsCommon;

import java.util.Vector;

/**
 * A knife thrown by a monster. It flies down speed/5 px per tick to the fence line at y 250 and
 * takes value off the nearest fence within 40 px there.
 */
public class Knife {
	public static final int fly = 0;
	public static final int die = 1;
	public int state = fly;
	int id;
	int x;
	int y;
	int speed;
	int value;
	int angle = 0;

	public Knife(int id, int x, int y, int speed, int value) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.speed = speed;
		this.value = value;
	}

	public void run(Vector<Fence> vFence) {
		if (state == die) {
			return;
		}
		y -= speed / 5;
		angle += 30;
		if (y <= 250) {
			y = 250;
			state = die;
			Fence target = null;
			for (int i = vFence.size() - 1; i >= 0; i--) {
				Fence fence = vFence.elementAt(i);
				if (Math.abs(fence.x - x) <= 40 && (target == null || Math.abs(fence.x - x) < Math.abs(target.x - x))) {
					target = fence;
				}
			}
			if (target != null && target.value上一次记录的血量 > 0) {
				target.value上一次记录的血量 -= value;
				if (target.value上一次记录的血量 <= 0) {
					target.value上一次记录的血量 = 0;
				}
				target.is受伤 = true;
				target.time受伤 = 0;
			}
		}
	}

	public void draw(int img) {
		ToolsCommon.drawImageInfo(img, x, y, 1, 1, angle, 1, 1);
	}
}
