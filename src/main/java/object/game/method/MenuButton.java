/*
 * Menu button that slides and bobs up and down. In moveout it moves right 35 px per tick to
 * finalx, then waits in appear. In movein it first waits time ms (50 per tick), then slides back
 * to firstx and rests in nature, where it is not drawn.
 */
package object.game.method;

import com.branovex.zwzjsw.CanvasPlant;
import com.branovex.zwzjsw.ToolsCommon;

import java.util.Random;

public class MenuButton {
	public static final int nature=0;//常态
	public static final int moveout=1;
	public static final int appear=2;
	public static final int movein=3;
	public int state=-1;
	int firstx;
	int finalx;
	public int x=0;
	public int y=60;
	int finaly;
	int firsty;
	int id;
	boolean is打开=true;
	int tempIndex=0;
	int yTemp[]={0,-1,-2,-3,-2,-1,0,1,2,3,2,1,0};
	public static Random random=new Random();
	public MenuButton(int id,int firstx,int state,int finalx){
		this.id=id;
		this.firstx=firstx;
		x=firstx;
		
		this.state=state;
		this.finalx=finalx;
		// Delays are staggered by id: id 0 waits 400 ms, id 3 waits 100 ms.
		time=(4-id)*100;
		// A random starting phase keeps buttons from bobbing in step.
		tempIndex=random.nextInt(yTemp.length);
	}
		

	/**
	 * 画
	 * @param img
	 */
	public void draw(int img[]){
		if(state==nature){
			return;
		}
		// Button 2 shows img[2] or img[6] depending on MusicSwitch[0].
		if(id==2){
			if(CanvasPlant.MusicSwitch[0]){
				ToolsCommon.drawImageInfo(img[2], x, y+yTemp[tempIndex] , 1, 1, 0, 1,1.0f);
			}else{
				ToolsCommon.drawImageInfo(img[6], x, y+yTemp[tempIndex] , 1, 1, 0, 1,1.0f);
			}
		}else{
			ToolsCommon.drawImageInfo(img[id], x, y+yTemp[tempIndex] , 1, 1, 0, 1,1.0f);	
		}
		// Any value mod 1 is 0, so the bob advances on every draw.
		if(ToolsCommon.Allframeindex%1==0){
			tempIndex++;
			if(tempIndex>=yTemp.length){
				tempIndex=0;
			}
			
		}
	}
	int timeAt=0;
	public int time=0;
	/**
	 * 运动效果
	 */
	public void run(){
		
		switch(state){
		case nature:
			timeAt=0;
			break;
		case moveout:
			timeAt=0;
			x+=35;
			if(x>=finalx){
				x=finalx;
				state=appear;
			}
			break;
		case appear:
			timeAt=0;
			break;
		case movein:
			if(timeAt>=time){
				x-=35;
				if(x<=firstx){
					x=firstx;
					state=nature;
					timeAt=0;
					break;
				}
			}
			timeAt+=50;
			break;
		default:
			break;
		}
	}
	
}
