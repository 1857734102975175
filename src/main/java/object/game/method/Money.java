/*
 * Moves a sprite through a short scripted arc and then in a straight line to a fixed screen point
 * chosen by its id, calling pMusic.reSet with an id-specific number on arrival. run advances the
 * state machine once per tick. A rising phase is followed by a falling phase, which ends by
 * computing the direction to the target. A homing phase then uses handle, isHitUi and twoPointHit
 * until the sprite dies. draw advances index on every call, cycling frames for ids 0 to 2 and a
 * bob offset for id 3.
 */
package object.game.method;

import com.branovex.zwzjsw.CanvasPlant;
import com.branovex.zwzjsw.ImageIndex;
import com.branovex.zwzjsw.ToolsCommon;

public class Money {
	public static final int fly上 = 0;
	public static final int fly下 = 1;
	public static final int appear = 2;
	public static final int die = 3;
	float aTemp, bTemp, cTemp, targetAngle = 0.0f, Time;
	/**
	 * id picks the target point, the arrival number and the frame array. index is the one frame
	 * cursor that draw uses for every id.
	 */
	public int id, moneyTime, index, state = -1,
			/** 钱 */
			price = 0;
	/**
	 * time and step are shared by both flight phases and are reset to zero between them.
	 */
	int time, step = 0;
	public float x, y;
	int[] temp = { 0, 1, 2, 1, 0, -1, -2 };
	int  speed = 40;

	public Money(int id, int x, int y, int price) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.state = fly上;
		this.price = price;
	}

	/**
	 * 
	 * 设置移动的方法、
	 */
	public void handle(int speed) {       // 宝箱的移动方法
		// 三角函数来实现移动
		if (this.targetAngle > 90 && this.targetAngle < 180) {
			// Moves speed pixels along the straight line to the target, with aTemp/cTemp and
			// bTemp/cTemp as the x and y fractions; an angle outside the three branches leaves the
			// position unchanged.
			this.x += speed * this.aTemp / this.cTemp;    // 斜线边长与X边长的比例
			this.y += speed * this.bTemp / this.cTemp;
		} else if (this.targetAngle >= 180 && this.targetAngle < 270) {
			this.x -= speed * this.aTemp / this.cTemp;
			this.y += speed * this.bTemp / this.cTemp;
		} else if (this.targetAngle == 0 || this.targetAngle == 360) {
			this.y -= speed * this.bTemp / this.cTemp;
		}
	}

	public void run() {
		stateSwitch:
		switch (state) {

		case fly上:                // 宝箱向上飞
			time += 50;
			// Over the ten ticks until time reaches 500, y grows by 10+9+...+1 = 55.
			y += 10 - step;
			step++;
			if (time >= 500) {
				state = fly下;
				time = 0;
				step = 0;
			}
			break;
		case fly下:               // 宝箱向下飞
			if (time <= 500) {
				// Runs for the eleven ticks with time 0 to 500, changing y by 5+6+...+15 = 110 in
				// total; time then keeps counting to 1200 before homing starts.
				y -= step + 5;
				step++;
			}
			time += 50;
			if (time >= 1200) {
				state = appear;
				switch (id) {
				case 0:
				case 1:                                 // 这里就是确定宝箱所移动到的终点位置
					this.targetAngle = ToolsCommon.calcAngle(this.x, this.y, 330.0f, 828.0f);
					aTemp = Math.abs(this.x - 330.0f);
					bTemp = Math.abs(this.y - 828.0f);
					cTemp = twoPointHit(this.x, this.y, 330.0f, 828.0f);
					break;
				case 2:                                   // 这里的到终点的位置跟上面的不一样、、、、、

					this.targetAngle = ToolsCommon.calcAngle(this.x, this.y, 330.0f, 785.0f);
					aTemp = Math.abs(this.x - 330.0f);
					bTemp = Math.abs(this.y - 785.0f);
					cTemp = twoPointHit(this.x, this.y, 330.0f, 785.0f);
					break;
				}
				Time = cTemp / speed;
			}
			break;
		case appear:          /** 飞到目标位置*/
			int TempSpeed = speed;
			// Homing covers speed (40) pixels per tick in 5-pixel sub-steps and checks the
			// 25-pixel hit radius after each one, so the sprite cannot skip past the target. Seven
			// sub-steps run at the loop bottom, and the eighth runs in the TempSpeed <= 5 branch,
			// which ends the tick.
			do {
				if (TempSpeed <= 5) {
					this.handle(TempSpeed);
					if (this.isHitUi()) {
						switch (id) {   /*音乐*/
						case 0:
							CanvasPlant.pMusic.reSet(51, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
							break;
						case 1:
							CanvasPlant.pMusic.reSet(50, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
							break;
						case 2:
							CanvasPlant.pMusic.reSet(52, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
							break;
						}
						state = die;
					}
					break stateSwitch;
				}

				this.handle(5);
				TempSpeed -= 5;
			} while (!this.isHitUi());

			state = die;
			switch (id) {
			case 0:
				CanvasPlant.pMusic.reSet(
						51,
						CanvasPlant.MusicSwitch[0],
						CanvasPlant.MusicSwitch[1]);
				break;
			case 1:
				CanvasPlant.pMusic.reSet(
						50,
						CanvasPlant.MusicSwitch[0],
						CanvasPlant.MusicSwitch[1]);
				break;
			case 2:
				CanvasPlant.pMusic.reSet(
						52,
						CanvasPlant.MusicSwitch[0],
						CanvasPlant.MusicSwitch[1]);
				break;
			}
			break;

		}
	}

	/**
	 * 判断是否与UI发生碰撞
	 * 
	 * @return
	 */
	private boolean isHitUi() {

		switch (id) {
		case 0:
		case 1:
			if (this.twoPointHit(x, y, 330.0f, 828.0f) <= 25)
				return true;
			break;
		case 2:

			if (this.twoPointHit(x, y, 330.0f, 785.0f) <= 25)
				return true;
			break;
		}
		return false;
	}

	/**
	 * 两点的距离
	 * 
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public float twoPointHit(float x1, float y1, float x2, float y2) {

		float dx = Math.abs(x1 - x2);
		float dy = Math.abs(y1 - y2);

		// The distance is truncated to a whole number, so dx 1 and dy 1 give 1 rather than 1.41.
		float distance = (int) Math.sqrt(dx * dx + dy * dy);

		return distance;

	}

	public void draw(int[] img1, int img2[], int[] img3) {
		switch (id) {
		case 0:
			ToolsCommon.drawImageInfo(img1[index], (int) x, (int) y, 1.0f, 1.0f, 0, 1, 1.0f);
			index++;
			if (index >= img1.length) {
				index = 0;
			}
			break;
		case 1:
			ToolsCommon.drawImageInfo(img2[index], (int) x, (int) y, 1.0f, 1.0f, 0, 1, 1.0f);
			index++;
			if (index >= img2.length) {
				index = 0;
			}
			break;
		case 2:
			ToolsCommon.drawImageInfo(img3[index], (int) x, (int) y, 1.0f, 1.0f, 0, 1, 1.0f);
			index++;
			if (index >= img3.length) {
				index = 0;
			}
			break;
		case 3:
			ToolsCommon.drawImageInfo(ImageIndex.IMG_BAOXIANG, (int) x, (int) y + temp[index], 1.0f,
					1.0f, 0, 1, 1.0f);
			index++;
			if (index >= temp.length) {
				index = 0;
			}
			break;
		}
	}
}
