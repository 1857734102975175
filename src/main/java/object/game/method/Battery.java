package object.game.method;

import com.branovex.zwzjsw.CanvasPlant;
import com.branovex.zwzjsw.FrameIndex;
import com.branovex.zwzjsw.ToolsCommon;

/**
 * 炮台, the launcher. Rows of pao_action_index block 0: 0 idle, 1 charged, 2 firing. angle is the
 * turn it is drawn with; pao能量系数 is the charge per fruit id: hits raise it to 5, a tap on the
 * launcher at 5 makes it 6, and the next shot of that fruit spends it.
 */
public class Battery {
	public float angle = 0;
	public int[] pao能量系数 = new int[10];
	int x;
	int y;
	int row = 0;
	int index = 0;

	public Battery(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void fire() {
		row = 2;
		index = 0;
	}

	public void run() {
		index++;
		if (index >= FrameIndex.pao_action_index[0][row].length) {
			index = 0;
			row = pao能量系数[CanvasPlant.fruitId] == 6 ? 1 : 0;
		}
	}

	public void draw(int[] img) {
		ToolsCommon.drawImageInfo(img[FrameIndex.pao_action_index[0][row][index]], x, y, 1, 1, angle, 1, 1);
	}
}
