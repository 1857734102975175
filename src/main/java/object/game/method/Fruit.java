/*
 * Animated fruit drawn over a base image. run steps through a frame sequence chosen by id, looping
 * back to the start.
 */
package object.game.method;

import com.branovex.zwzjsw.ImageIndex;
import com.branovex.zwzjsw.ToolsCommon;

public class Fruit {
	public static final int appear=0;
	public static final int yun=1;
	public static final int die=2;
	public int state=appear;
	boolean is晕=false;
	public int x;
	public int y;
	public int id;
	int index=0;
	/**
	 * One row per id, so id must be 0 to 9. Each entry is an index into the img array passed to
	 * draw, and a repeated entry holds that frame longer.
	 */
	public static final int fruit_img_index[][] = 
		{
		{4,4,5,5,6,6,5,5,4,4,5,5,6,6,5,5,4,4,5,5,6,6,5,5,7,7,8,8,9,9},
		{10,10,10,11,11,12,12,13,14,14,15,15,10,10,10,11,11,12,12,13,14,14,15,15},
		{20,20,21,21,22,22,23,23,24,24,24,25,25},
		{30,30,31,31,32,32,33,33,34,34,35,35,36,36},
		{37,37,38,38,39,39,40,40,41,41,42,42,43,43,44,44},
		{49,49,49,50,50,51,51,52,52,53,53,53,54,54,54},
		{49,49,49,50,50,51,51,52,52,53,53,53,54,54,54},
		{55,55,55},
		{60,60,61,61,62,62,63,63,64,64,64},
		{65,65,66,66,67,67,68,68,69,69,70,70}
		};
	public Fruit(int id,int x,int y){
		this.id=id;
		this.x=x;
		this.y=y;
	}
	/**
	 * 对果实的运动处理
	 */
	public void run(){
		// Advances only on even global frames, so each entry shows for two frames.
		if(ToolsCommon.Allframeindex%2==0){
			index++;
			if(index>=fruit_img_index[id].length){
				index=0;
			}
		}
	}
	
	public void draw(int img[]){
		ToolsCommon.drawImageInfo(ImageIndex. IMG_LOU0, this.x, this.y-50, 0.8f, 0.8f, 0, 2,1.0f);
		ToolsCommon.drawImageInfo(img[fruit_img_index[id][index]], this.x, this.y-30, 0.8f, 0.8f, 0, 2,1.0f);
	}
	

}
