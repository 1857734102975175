/*
 * Shield at a fixed position whose scale and hit radii shrink below y=300 over a 1500 px range.
 */
package object.game.method;

import com.branovex.zwzjsw.ToolsCommon;

/**
 * 盾牌
 */
public class Shield {
	int x;
	int y;
	float shieldScale=0;
	int hitRx= 35;		//命中范围
	int hitRy= 25;
	public Shield(int x,int y){
		this.x=x;
		this.y=y;
		whatScale();
	}
	public void draw(int img){
		ToolsCommon.drawImageInfo(img,  x, y, shieldScale, shieldScale, 0, 1, 1.0f);
	}
	/**
	 * 根据y的值求出缩放度
	 */
	public void whatScale(){
		// Example: y=600 gives scale 0.8 and radii 28 by 20.
		if(y>300){
			float temp=y-300;
		 shieldScale=(1500-temp)/1500;
		}else{
			shieldScale=1;
		}
		hitRx=(int)(35f*shieldScale);
		hitRy=(int)(25f*shieldScale);
		
	}
}
