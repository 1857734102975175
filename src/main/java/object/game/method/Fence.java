package object.game.method;

import com.branovex.zwzjsw.FrameIndex;
import com.branovex.zwzjsw.ToolsCommon;

/**
 * 栅栏. Monsters reaching the fence line hit the fence within 40 px of them until its value is 0,
 * then walk through. The picture follows the damage: rows 0 to 3 of its fence_index block, and
 * the empty row 4 once broken.
 */
public class Fence {
	public int id;
	public int x;
	public int y;
	public int value上一次记录的血量 = 100;
	public boolean is受伤 = false;
	public int time受伤 = 0;
	int index;

	public Fence(int id, int x, int y, int index) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.index = index;
	}

	public void run() {
		if (is受伤) {
			time受伤 += 50;
			if (time受伤 >= 300) {
				is受伤 = false;
			}
		}
		index = value上一次记录的血量 <= 0 ? 4 : (100 - value上一次记录的血量) * 4 / 100;
	}

	public void draw(int[] img) {
		int[] frames = FrameIndex.fence_index[id][index];
		if (frames.length > 0) {
			ToolsCommon.drawImageInfo(img[frames[0]], x, y, 1, 1, 0, 3, is受伤 ? 0.5f : 1f);
		}
	}
}
