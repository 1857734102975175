/*
 * Raindrop that moves up and right 10 px per tick for its given lifetime in ms. It then adds a
 * Water splash at its last position to the shared vector and dies.
 */
package object.game.method;

import com.branovex.zwzjsw.ToolsCommon;

import java.util.Vector;

public class Rain {
	int x;
	int y;
	int id=0;
	int time=0;
	public static final int die=1;
	public static final int run=0;
	public int state=run;
	public Rain(int id,int x,int y,int time){
		this.x=x;
		this.y=y;
		this.id=id;
		this.time=time;
	}
	public void run(Vector<Water> vWater){
		if(state==run){
			time-=50;
			x+=10;
			y-=10;
			// It reaches die only here, so each drop adds exactly one splash.
			if(time<=0){
				Water water=new Water(x,y);
				vWater.addElement(water);
				state=die;
			}
		}
	}
	public void draw(int img[]){
		if(state==run){
			switch(id){
				case 0:
					ToolsCommon.drawImageInfo(img[0], x, y, 1, 1, 0, 1,1.0f);
					break;
				case 1:
					// Id 1 uses img[6], not img[1].
					ToolsCommon.drawImageInfo(img[6], x, y, 1, 1, 0, 1,1.0f);
					break;
			}
		}
		
	}
		
}
