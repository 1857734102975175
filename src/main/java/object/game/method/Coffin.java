package object.game.method;

import com.branovex.zwzjsw.ToolsCommon;

import java.util.Vector;

/**
 * 棺材. Id 0 stops fruit until its value is gone or its time is up. Id 1 holds monster id召唤id:
 * its value runs down by 50 a tick, and at 0 the monster comes out. State 2 is finished.
 */
public class Coffin {
	public int id;
	public int x;
	public int y;
	public int rx;
	public int ry;
	public int state;
	public int time;
	public int timeAll;
	public int value;
	public int id召唤id = 0;
	float alpha;

	public Coffin(int id, int x, int y, int width, int height, int time, int timeAll, int value, int alphaPercent) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.rx = width / 2;
		this.ry = height / 2;
		this.time = time;
		this.timeAll = timeAll;
		this.value = value;
		this.alpha = alphaPercent / 100f;
		state = 0;
	}

	public void run(Vector<Monster> vMonster) {
		if (state == 2) {
			return;
		}
		time += 50;
		if (id == 1) {
			value -= 50;
			if (value <= 0) {
				Monster monster = new Monster(id召唤id, x, y);
				monster.setState(Monster.run);
				monster.alpha = 1;
				vMonster.addElement(monster);
				state = 2;
			}
		} else if (value <= 0) {
			state = 2;
		}
		if (time >= timeAll) {
			state = 2;
		}
	}

	public void draw(int img) {
		ToolsCommon.drawImageInfo(img, x, y, 1, 1, 0, 2, alpha);
	}
}
