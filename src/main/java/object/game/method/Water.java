/*
 * Four-frame splash that advances every third global frame. After the last frame it wraps index to
 * 0 and marks itself dead.
 */
package object.game.method;

import com.branovex.zwzjsw.ToolsCommon;

public class Water {
	int x;
	int y;
	public static  final int appear=0;
	public static final int die=1;
	public int state=appear;
	int index=0;
	public Water(int x,int y){
		this.x=x;
		this.y=y;
	}
	/**
	 * 运动操作
	 */
	public void run(){
		if(ToolsCommon.Allframeindex%3==0){
			index++;
			if(index>=4){
				index=0;
				state=die;
			}
		}
	}
	public void draw(int[] img){
		ToolsCommon.drawImageInfo(img[index], x, y, 1, 1, 0, 1,1.0f);
	}

}
