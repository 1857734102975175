package object.game.method;

import com.branovex.zwzjsw.CanvasPlant;
import com.branovex.zwzjsw.ToolsCommon;

public class Scenery {
	int x;
	int y;
	int id;
	public static final int appear=0;
	public static final int zuofan=1;
	public static final int youfan=2;
	public static final int fan=3;
	public int state=appear;
	float scaleX=1;
	float scaleY=1;
	int time=0;
	public Scenery(int id,int x,int y){
		this.id=id;
		this.x=x;
		this.y=y;
	}
	/**
	 * 运动
	 */
	public void run(){
		// Each tick adds 50 to time. A flip runs 10 ticks and moves 48 px per tick (480 px in
		// all), while scaleY drops by 0.2 five times and then rises back.
		switch(state){
		case appear:
			break;
		case zuofan:
			if(time<250){
				x-=48;
				scaleY-=0.2f;
			}else if(time<500){
				x-=48;
				scaleY+=0.2f;
			}else{
				time=0;
				state=appear;
				break;
			}
			time+=50;
			break;
		case youfan:
			if(time<250){
				x+=48;
				scaleY-=0.2f;
			}else if(time<500){
				x+=48;
				scaleY+=0.2f;
			}else{
				time=0;
				state=appear;
				break;
			}
			time+=50;
			break;
		case fan:
			
			break;
		}
		
	}
	public void draw(int[] img){
		// When nowClick[0] is 0, a fixed 1.1 scale is used and the flip scale is ignored.
		if(CanvasPlant.nowClick[0]==0){
			ToolsCommon.drawImageInfo(img[id], x, y, 1.1f, 1.1f, 0, 1, 1.0f);
			return;
		}
		ToolsCommon.drawImageInfo(img[id], x, y, scaleX, scaleY, 0, 1, 1.0f);
		
		
	}
}
