/*
 * Animates one popped-out item: each run tick grows it while it dips and then rises, then makes it
 * bob in place until it reaches die, after which draw shows nothing.
 */
package object.game.method;

import com.branovex.zwzjsw.ToolsCommon;

//飞出动画类
public class BoxOut
{

	public static final int fly = 0;

	public static final int appear = 1;

	public static final int die = 2;

	int id;

	int x = 240;

	int y = 400;

	int time = 0;

	float scale = 0.5f;

	public int state = fly;

	int index = 0;

	int angle = 0;

	int[] indexy = { 1, -1, 2, -2, 1, 0 };

	public BoxOut(int id)
	{
		this.id = id;
	}

	public void run()
	{

		switch (state)
		{
			case fly:
				// Starting from 0.5, scale stays under 0.75 for eight ticks (y grows by 32) and
				// passes 1.0 after seventeen, so the item sinks and then climbs 54.
				scale += 0.03;
				if (scale < 0.75f)
				{
					y += 4;
				}
				else
				{
					y -= 6;
				}
				if (scale >= 1.0f)
				{
					state = appear;
				}
				break;
			case appear:

				time += 50;

				index++;

				if (index >= indexy.length)
				{
					index = 0;
				}

				if (time >= 3000)
				{
					state = die;
				}

				break;

		}
	}

	public void draw(int img)
	{
		switch (state)
		{
			case fly:

				ToolsCommon.drawImageInfo(img, x, y, scale, scale, 0, 1, 1.0f);
				break;
			case appear:
				ToolsCommon.drawImageInfo(img, x, y + indexy[index], scale, scale, 0, 1, 1.0f);
				break;

		}
	}

}
