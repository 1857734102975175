/*
 * Fixed target whose draw scale and hit radii shrink the lower it sits below y=300. For example,
 * y=700 gives scale 0.5 and radii 25 by 15.
 */
package object.game.method;

import com.branovex.zwzjsw.ToolsCommon;

public class Bar {
	int x;
	int y;
	int id;
	float scale=0;
	int hitRx= 50;		//命中范围
	int hitRy= 30;
	public Bar(int id,int x,int y){
		this.id=id;
		this.x=x;
		this.y=y;
		whatScale();
	}
	/**
	 * 根据y的值求出缩放度
	 */
	public void whatScale(){
		if(y>300){
			float temp=y-300;
		 scale=(800-temp)/800;
		}else{
			scale=1;
		}
		hitRx=(int)(50f*scale);
		hitRy=(int)(30f*scale);
	}
	public void draw(int img[]){
		ToolsCommon.drawImageInfo(img[id], x, y, scale, scale, 0, 1,1.0f);
	}
}
