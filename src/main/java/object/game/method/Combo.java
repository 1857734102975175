/*
 * Combo banner that slides left from x=480 to 350 at 40 px per tick, stays for 2000 ms of 50 ms
 * ticks, and then ends. The states advance only in the order fly, appear, die, over, and run does
 * nothing in over. draw shows the banner and the combo count in digit images beside it.
 */
package object.game.method;

import com.branovex.zwzjsw.ImageIndex;
import com.branovex.zwzjsw.ToolsCommon;

public class Combo {
	int id=0;
	int x=480;
	int y=720;
	public  static final int fly=0;
	public  static final int appear=1;
	public  static final int die=2;
	public  static final int over=3;
	/**
	 * Stays -1 only until the constructor sets fly.
	 */
	public int state=-1;
	int time=0;
	float ap=1.0f;
	public Combo(int id){
		this.id=id;
		state=fly;
	}
	public void run(){
		switch(state){
		case fly:
			x-=40;
			// From 480 the x values are 440, 400 and 360, and the fourth tick clamps 320 to 350.
			if(x<=350){
				x=350;
				state=appear;
			}
			break;
		case appear:
			time+=50;
			// That is 40 ticks of 50 ms.
			if(time>=2000){
				state=die;
			}
			break;
		case die:
			// Sets alpha to zero and moves to over within the same tick.
			ap=0;
			if(ap<=0){
				state=over;
			}
			break;
		}
	}
	public void draw() {
		ToolsCommon.drawImageInfo( ImageIndex.IMG_COMBO, this.x, this.y, 1.0f, 1.0f, 0, 1,ap);
		drawNumber(this.id, this. x+60, this.y+15, 35, number连击);
	}
	/**
	 * Digit images indexed by digit value 0 to 9.
	 */
	int number连击[]={ImageIndex.IMG_NUM_SCORE_NUM0,
			ImageIndex.IMG_NUM_SCORE_NUM1,
			ImageIndex.IMG_NUM_SCORE_NUM2,
			ImageIndex.IMG_NUM_SCORE_NUM3,
			ImageIndex.IMG_NUM_SCORE_NUM4,
			ImageIndex.IMG_NUM_SCORE_NUM5,
			ImageIndex.IMG_NUM_SCORE_NUM6,
			ImageIndex.IMG_NUM_SCORE_NUM7,
			ImageIndex.IMG_NUM_SCORE_NUM8,
			ImageIndex.IMG_NUM_SCORE_NUM9,
			};
	/**
	 * Draws each decimal digit of number left to right, temp pixels apart. Numbers below 0 or at
	 * 1000000 and above draw nothing. Example: 1234 with temp 35 draws 1, 2, 3 and 4 at x, x+35,
	 * x+70 and x+105.
	 */
	public void drawNumber(int number,int x,int y,int temp,int[] img){
		if(number>=100000 && number <1000000){
			ToolsCommon.drawImageInfo(img[number/100000],x, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%100000/10000],x+temp, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%10000/1000],x+temp*2, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%1000/100],x+temp*3, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%100/10],x+temp*4, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%10],x+temp*5, y, 1, 1, 0, 0,1.0f);
		}
		if(number>=10000 && number <100000){
			ToolsCommon.drawImageInfo(img[number/10000],x, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%10000/1000],x+temp, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%1000/100],x+temp*2, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%100/10],x+temp*3, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%10],x+temp*4, y, 1, 1, 0, 0,1.0f);
		}
		// The ranges do not overlap, so only one branch draws even though this test is not chained
		// to the ones above.
		if(number<10000 && number>=1000){
			ToolsCommon.drawImageInfo(img[number/1000],x, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%1000/100],x+temp, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%1000%100/10],x+temp*2, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%10],x+temp*3, y, 1, 1, 0, 0,1.0f);
		}else if(number<1000 && number>=100){
			ToolsCommon.drawImageInfo(img[number/100],x, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%100/10],x+temp, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%10],x+temp*2, y, 1, 1, 0, 0,1.0f);
		}else if(number<100 && number>=10){
			ToolsCommon.drawImageInfo(img[number/10],x, y, 1, 1, 0, 0,1.0f);
			ToolsCommon.drawImageInfo(img[number%10],x+temp, y, 1, 1, 0, 0,1.0f);
		}else if(number<10 && number>=0){
			ToolsCommon.drawImageInfo(img[number],x, y, 1, 1, 0, 0,1.0f);
		}

	}
}
