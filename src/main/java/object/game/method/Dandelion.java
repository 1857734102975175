/*
 * Drifts one seed sprite leftward with a vertical wobble whose direction is redrawn at random
 * every 6000 ms of ticks. The caller can set time as a start delay, since both run and draw wait
 * until it falls to zero. The sprite dies once x reaches -50 or less.
 */
package object.game.method;

import com.branovex.zwzjsw.ImageIndex;
import com.branovex.zwzjsw.ToolsCommon;

import java.util.Random;

public class Dandelion {
	public static final int appear = 0;
	public static final int die = 1;
	public int state = -1;
	public int speedx = 1; // 左右移动
	int speedy = 2; // 上下移动
	public int time = 0;
	public int angle = 0;
	int id,x,y;
	/**
	 * Indexed by speedID: every x step subtracts 1, while y -= yRandom makes indices 0 and 1
	 * increase y and indices 2 to 4 decrease it.
	 */
	int[] xRandom={1,1,1,1,1};
	int[] yRandom={-1,-1,1,1,1};
	int timeAt=0;
	int timeAll=6000;
	int speedID=0;
	
	Random random=new Random();
	
	
	public Dandelion(int id,int x,int y){
		this.id = id;
		this.state = appear;
		this.x=x;
		this.y=y;
		
		
		
	}
	public void run(){
		if(state!=die){
			timeAt +=50; // 时间
			if(timeAt>=timeAll){
				timeAt=0;
			    speedID=random.nextInt(5); //随机的数字
			}	
			time -=50;
			if(time<=0){
				switch (id) {
				case 0:
					if(ToolsCommon.Allframeindex%1==0){
						x-=xRandom[speedID];
					}
					if(ToolsCommon.Allframeindex%3==0){
						y-=yRandom[speedID];
						
					}
					
					if(x<=-50){
						state=die;
					}
					break;
				case 1:
					if(ToolsCommon.Allframeindex%2==0){
						x-=xRandom[speedID];
					}
					if(ToolsCommon.Allframeindex%3==0){
						y-=yRandom[speedID];
					}
					
					if(x<=-50){
						state=die;
					}
					
					break;
				}
			}
			
			
			
			
		}
		
		
	}
	public void draw(){
		if(state!=die&&time<=0){
			switch (id) {
			case 0:
				ToolsCommon.drawImageInfo(ImageIndex.IMG_PUGONGYIN0, x, y, 1.0f,1.0f,angle, 1, 1.0f);
				break;
			case 1:
				ToolsCommon.drawImageInfo(ImageIndex.IMG_PUGONGYIN1, x, y, 1.0f,1.0f,angle, 1, 1.0f);
				break;
			}
			
		}
		
		
	}

}
