/*
 * Spinning, pulsing sprite that falls in a zigzag until y reaches 350, after which run stops
 * changing it.
 */
package object.game.method;

import com.branovex.zwzjsw.ToolsCommon;

public class FallingSprite {
	int x,y;
	int id;
	public static final int run=0;
	public static final int die=1;
	public int state=run;
	int angle=0;
	float alpha=0;
	boolean is加=true;
	int time=0;
	int speed=0;
	public FallingSprite(int id,int x,int y,int speed){
		this.id=id;
		this.x=x;
		this.y=y;
		// A speed of 0 becomes 1, so the sprite always moves.
		if(speed!=0){
			this.speed=speed;
		}else{
			this.speed=1;
		}
	}
	public void draw(int[] img){
		// Only ids 0 to 3 draw; any other id draws nothing.
		switch(id){
		case 0:
			ToolsCommon.drawImageInfo(img[0], x, y, 1, 1, angle, 1,alpha);
			break;
		case 1:
			ToolsCommon.drawImageInfo(img[1], x, y, 1, 1, angle, 1,alpha);
			break;
		case 2:
			ToolsCommon.drawImageInfo(img[2], x, y, 1, 1, angle, 1,alpha);
			break;
		case 3:
			ToolsCommon.drawImageInfo(img[3], x, y, 1, 1, angle, 1,alpha);
			break;
		}
		
	}
	public void run(){
		if(state==die){
			return;
		}
		
		angle+=20;
		if(is加){
			// Alpha swings between 0 and 1 in about 10 ticks each way.
			alpha+=0.1;
			if(alpha>=1){
				alpha=1;
				is加=false;
			}
		}else{
			alpha-=0.1;
			if(alpha<=0){
				alpha=0;
				is加=true;
			}
		}
		time+=50;
		// The drift changes every 40 ticks: right, then left, then right, then left for the rest
		// of the fall.
		if(time<=2000){
			x+=speed;
			y+=speed;
		}else if(time<=4000){
			x-=speed;
			y+=speed;
		}else if(time<=6000){
			x+=speed;
			y+=speed;
		}else{
			x-=speed;
			y+=speed;
		}
		if(y>=350){
			state=die;
		}
	}

}
