/*
 * Runs one visual or gameplay effect frame by frame. A caller builds an Effect with a state code
 * and an anchor: a point, a Monster, a ShotFruit or a Battery. It then calls run once per tick to
 * advance it and draw to render it. run switches on state to step the frame index, move positions,
 * damage monsters or fences, and add new effects, monsters or fences to the vectors it is given.
 * It also reads and writes static game state on CanvasPlant. An effect ends through setState(die),
 * after which neither switch does anything for it; the boss banner and scene-opening animations
 * advance inside draw rather than run.
 */
package object.game.method;

import com.branovex.zwzjsw.CanvasPlant;
import com.branovex.zwzjsw.FrameIndex;
import com.branovex.zwzjsw.ImageIndex;
import com.branovex.zwzjsw.ToolsCommon;

import java.util.Random;
import java.util.Vector;

/**
 * One class serves every effect kind, so many fields matter only to one or two states; which ones
 * are read depends entirely on state.
 */
public class Effect {
	/**
	 * State codes used by both run and draw, and as the first index into FrameIndex.effect_index;
	 * effect场景开启 is advanced only by draw, and die has no case in either switch.
	 */
	public static final int
	effect聚气中=0,
	effect聚气完成=1,
	effect普通爆炸=2,
	effect蓄力爆炸=3,
	effect减速=4,
	effect加速火=5,
	effect眩晕=6,
	effect被冰冻=7,
	effect冰冻下落=8,
	effect冰冻炸开=9,
	effect火下落=10,
	effect火炸开=11,
	effect被击退=12,
	effect持续受伤=13,
	effect奥特曼激光上=14,
	effect奥特曼激光下=15,
	effect拆墙队=16,
	effect召唤烟雾=17,
	effect召唤旗子=18,
	effect法老闪电=19,
	effect钩子=20,
	effect金子=21,
	effect火墙=22,
	effect炸药爆炸=23,
	effect水果爆炸=24,
	effect聚气发射=25,
	effect聚气点击后=26,
	effectboss来了=27,
	effect场景开启=28,
	effect获得卡牌=29,
	die=100;

	/**
	 * Nested integer table: each top-level entry is a list of rows, and each row is either the
	 * single value 100, the same number as die, or a list of three-value groups.
	 */
	public static final int[][][][] data={
			
				{	{{2,104,699},{2,240,699},{2,376,699}},
					{{100}},
					{{100}},
					{{2,172,699},{2,308,699}},
					{{2,172,699},{2,308,699}},
					{{2,172,699},{2,308,699}},
					{{2,172,699},{2,308,699}},
					{{100}},
					{{100}},
					{{2,104,699},{2,240,699},{2,376,699}},
					{{100}},
					{{100}},
					{{1,172,699},{1,240,699},{1,308,699}},
					{{1,172,699},{1,240,699},{1,308,699}},
					{{100}},
					{{2,172,699},{2,308,699}},
					{{2,172,699},{2,308,699}}
				},
				
				{	{{2,104,699},{2,172,699},{2,308,699},{2,376,699}},
					{{100}},
					{{1,70,699},{8,240,699},{1,410,699}},
					{{100}},
					{{1,70,699},{1,410,699}},
					{{100}},
					{{100}},
					{{2,104,699},{2,376,699}},
					{{2,104,699},{2,376,699}},
					{{2,104,699},{2,376,699}},
					{{2,104,699},{2,376,699}},
					{{2,104,699},{2,376,699}},
					{{100}},
					{{100}},
					{{8,240,699}},
					{{1,172,699},{1,308,699}},
					{{2,172,699},{2,308,699}},
					{{100}},
					{{100}},
					{{2,104,699},{2,172,699},{2,308,699},{2,376,699}},
					{{100}},
					{{2,138,699},{2,342,699}}
				},
				
				{	{{2,104,699},{2,172,699},{2,308,699},{2,376,699}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{2,70,699},{2,138,699},{2,206,699},{2,274,699},{2,342,699},{2,410,699}},
					{{100}},
					{{100}},
					{{11,240,699}},
					{{100}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,206,699},{1,274,699},{1,444,699}},
					{{100}},
					{{100}},
					{{100}},
					{{2,70,699},{2,138,699},{1,206,699},{1,274,699},{2,342,699},{2,410,699}},
					{{11,104,699},{11,376,699}}
				},
				
				{	{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{11,240,699}},
					{{100}},
					{{100}},
					{{100}},
					{{0,70,699},{0,138,699},{0,206,699},{0,274,699},{0,342,699},{0,410,699}},
					{{100}},
					{{100}},
					{{8,138,699},{8,376,699}},
					{{1,70,699},{1,206,699},{1,308,699},{1,444,699}},
					{{2,70,699},{2,206,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{11,104,699},{11,376,699}},
					{{100}},
					{{100}},
					{{0,70,699},{8,240,699},{0,410,699}},
					{{0,70,699},{1,172,699},{1,308,699},{0,410,699}},
					{{2,172,699},{2,308,699}},
					{{100}},
					{{11,70,699},{11,240,699},{11,410,699}}
				},
				
				{	{{11,104,699},{11,240,699},{11,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{0,70,699},{0,138,699},{0,206,699},{0,274,699},{0,342,699},{0,410,699}},
					{{100}},
					{{4,240,699}},
					{{11,138,699},{11,342,699}},
					{{100}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{8,240,699}},
					{{2,172,699},{2,308,699}},
					{{1,172,699},{1,308,699}},
					{{0,36,699},{0,104,699},{0,376,699},{0,444,699}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{11,104,699},{11,376,699}}
				},
				
				{	{{9,104,699},{9,376,699}},
					{{0,36,699},{0,172,699},{0,308,699},{0,444,699}},
					{{0,36,699},{0,172,699},{0,308,699},{0,444,699}},
					{{100}},
					{{100}},
					{{8,240,699}},
					{{1,172,699},{1,308,699}},
					{{2,172,699},{2,308,699}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{100}},
					{{11,70,699},{11,172,699},{11,308,699},{11,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{0,172,699},{0,308,699}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}}
				},
				
				{	{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{11,104,699},{11,376,699}},
					{{11,104,699},{11,376,699}},
					{{100}},
					{{100}},
					{{9,104,699},{9,376,699}},
					{{0,36,699},{0,172,699},{0,308,699},{0,444,699}},
					{{100}},
					{{100}},
					{{100}},
					{{8,240,699}},
					{{1,172,699},{1,308,699}},
					{{2,172,699},{2,308,699}},
					{{100}},
					{{100}},
					{{1,104,699},{1,172,699},{1,240,699},{1,308,699},{1,376,699}},
					{{0,70,699},{0,138,699},{0,206,699},{0,274,699},{0,342,699},{0,410,699}},
					{{100}},
					{{100}},
					{{11,70,699},{11,240,699},{11,410,699}},
					{{11,70,699},{11,240,699},{11,410,699}}
				},
				
				{	{{11,240,699}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{0,172,699},{0,308,699}},
					{{100}},
					{{100}},
					{{4,240,699}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{0,36,699},{0,104,699},{0,172,699},{0,240,699},{0,308,699},{0,376,699},{0,444,699}},
					{{100}},
					{{100}},
					{{9,104,699},{9,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{100}},
					{{100}},
					{{8,240,699}},
					{{2,172,699},{2,308,699}},
					{{2,172,699},{2,308,699}},
					{{100}},
					{{0,36,699},{0,104,699},{0,172,699},{0,308,699},{0,376,699},{0,444,699}}
				},
				
				{	{{11,240,699}},
					{{100}},
					{{100}},
					{{100}},
					{{0,172,699},{0,240,699},{0,308,699}},
					{{100}},
					{{100}},
					{{9,104,699},{9,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{11,138,699},{11,342,699}},
					{{100}},
					{{100}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{0,39,699},{0,104,699},{0,172,699},{0,240,699},{0,308,699},{0,376,699},{0,444,699}},
					{{100}},
					{{100}},
					{{8,70,699},{8,240,699},{8,410,699}},
					{{1,36,699},{1,104,699},{1,206,699},{1,274,699},{1,376,699},{1,444,699}},
					{{2,36,699},{2,104,699},{2,206,699},{2,274,699},{2,376,699},{2,444,699}},
					{{100}},
					{{100}},
					{{9,104,699},{9,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{100}},
					{{100}},
					{{0,36,699},{0,138,699},{0,240,699},{0,342,699},{0,444,699}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{11,70,699},{11,172,699},{11,308,699},{11,410,699}}
				},
				
				{	{{9,240,699}},
					{{100}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{9,138,699},{9,342,699}},
					{{1,240,699}},
					{{100}},
					{{100}},
					{{100}},
					{{0,70,699},{0,138,699},{0,206,699},{0,274,699},{0,342,699},{0,410,699}},
					{{100}},
					{{100}},
					{{11,240,699}},
					{{100}},
					{{100}},
					{{9,138,699},{9,342,699}},
					{{1,36,699},{2,240,699},{1,444,699}},
					{{100}},
					{{100}},
					{{100}},
					{{8,70,699},{8,240,699},{8,410,699}},
					{{1,36,699},{1,104,699},{1,206,699},{1,274,699},{1,376,699},{1,444,699}},
					{{2,36,699},{2,104,699},{2,206,699},{2,274,699},{2,376,699},{2,444,699}},
					{{100}},
					{{100}},
					{{100}},
					{{0,36,699},{0,104,699},{0,172,699},{0,240,699},{0,308,699},{0,376,699},{0,444,699}},
					{{100}},
					{{9,138,699},{9,376,699}},
					{{1,70,699},{1,206,699},{1,308,699},{1,444,699}},
					{{2,70,699},{2,206,699},{2,308,699},{2,444,699}},
					{{100}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{11,104,699},{11,240,699},{11,376,699}}
				},
				
				{	{{8,240,699}},
					{{1,172,699},{1,308,699}},
					{{2,172,699},{2,308,699}},
					{{100}},
					{{100}},
					{{11,138,699},{11,342,699}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{9,104,699},{9,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{1,104,699},{1,172,699},{1,240,699},{1,308,699},{1,376,699}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{0,36,699},{0,104,699},{0,172,699},{0,240,699},{0,308,699},{0,376,699},{0,444,699}},
					{{100}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{2,104,699},{2,240,699},{2,376,699}},
					{{100}},
					{{100}},
					{{8,70,699},{8,240,699},{8,410,699}},
					{{1,36,699},{1,104,699},{1,376,699},{1,444,699}},
					{{2,36,699},{2,104,699},{2,206,699},{2,274,699},{2,376,699},{2,444,699}},
					{{100}},
					{{9,70,699},{11,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{100}},
					{{100}},
					{{11,70,699},{11,172,699},{11,308,699},{11,410,699}},
					{{0,36,699},{0,104,699},{0,172,699},{0,240,699},{0,308,699},{0,376,699},{0,444,699}}
				},
				
				{	{{0,70,699},{0,138,699},{0,206,699},{0,274,699},{0,342,699},{0,410,699}},
					{{100}},
					{{100}},
					{{11,240,699}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{100}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{1,36,699},{1,104,699},{1,172,699}},
					{{100}},
					{{1,240,699},{1,308,699},{1,376,699},{1,444,699}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{0,36,699},{0,172,699},{0,308,699},{0,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{11,70,699},{11,172,699},{11,308,699},{11,410,699}},
					{{100}},
					{{100}},
					{{2,36,699},{2,104,699},{2,172,699},{2,240,699},{2,308,699},{2,376,699},{2,444,699}},
					{{100}},
					{{100}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{11,70,699},{11,240,699},{11,410,699}},
					{{100}},
					{{100}},
					{{0,70,699},{1,138,699},{1,206,699},{1,274,699},{1,342,699},{0,410,699}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{0,138,699},{9,240,699},{0,342,699}},
					{{0,138,699},{0,342,699}},
					{{0,138,699},{0,342,699}},
					{{0,138,699},{0,342,699}},
					{{100}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{11,70,699},{11,172,699},{11,308,699},{11,410,699}}
				},
				
				{	{{9,240,699}},
					{{100}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{0,36,699},{0,104,699},{0,172,699},{0,240,699},{0,308,699},{0,376,699},{0,444,699}},
					{{100}},
					{{100}},
					{{100}},
					{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{100}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{1,36,699},{1,104,699},{1,172,699},{1,240,699},{1,308,699},{1,376,699},{1,444,699}},
					{{100}},
					{{8,36,699},{8,240,699},{8,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{0,36,699},{0,104,699},{0,172,699},{0,240,699},{0,308,699},{0,376,699},{0,444,699}},
					{{100}},
					{{100}},
					{{11,70,699},{11,240,699},{11,410,699}},
					{{11,70,699},{11,240,699},{11,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{8,70,699},{8,240,699},{8,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{2,36,699},{2,104,699},{2,172,699},{2,240,699},{2,308,699},{2,376,699},{2,444,699}},
					{{100}},
					{{11,70,699},{11,172,699},{11,308,699},{11,410,699}},
					{{100}},
					{{100}},
					{{0,70,699},{0,138,699},{0,206,699},{0,274,699},{0,342,699},{0,410,699}},
					{{100}},
					{{11,70,699},{11,172,699},{11,308,699},{11,410,699}}
				},
				
				{	{{11,104,699},{11,376,699}},
					{{100}},
					{{100}},
					{{8,240,699}},
					{{1,172,699},{1,308,699}},
					{{2,172,699},{2,308,699}},
					{{100}},
					{{9,104,699},{9,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{1,36,699},{1,104,699},{1,172,699},{1,240,699},{1,308,699},{1,376,699},{1,444,699}},
					{{100}},
					{{100}},
					{{100}},
					{{9,240,699}},
					{{100}},
					{{100}},
					{{100}},
					{{11,104,699},{11,376,699}},
					{{100}},
					{{100}},
					{{8,70,699},{8,240,699},{8,410,699}},
					{{1,36,699},{1,104,699},{1,206,699},{1,274,699},{1,376,699},{1,444,699}},
					{{2,36,699},{2,104,699},{2,206,699},{2,274,699},{2,376,699},{2,444,699}},
					{{100}},
					{{100}},
					{{0,36,699},{0,104,699},{0,172,699},{0,240,699},{0,308,699},{0,376,699},{0,444,699}},
					{{100}},
					{{100}},
					{{9,104,699},{9,376,699}},
					{{11,104,699},{11,240,699},{11,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{8,70,699},{8,240,699},{8,376,699}},
					{{1,36,699},{1,104,699},{1,206,699},{1,274,699},{1,376,699},{1,444,699}},
					{{2,36,699},{2,104,699},{2,206,699},{2,274,699},{2,376,699},{2,444,699}},
					{{100}},
					{{100}},
					{{0,36,699},{0,104,699},{0,172,699},{0,240,699},{0,308,699},{0,376,699},{0,444,699}},
					{{100}},
					{{100}},
					{{9,104,699},{9,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{8,70,699},{8,240,699},{8,410,699}},
					{{2,138,699},{2,308,699}},
					{{100}},
					{{100}},
					{{0,70,699},{0,138,699},{0,206,699},{0,274,699},{0,342,699},{0,410,699}},
					{{100}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{11,70,699},{11,240,699},{11,410,699}},
					{{100}},
					{{11,70,699},{11,240,699},{11,410,699}},
					{{100}},
					{{11,172,699},{11,308,699}}
				},
				
				{	{{8,104,699},{8,376,699}},
					{{1,36,699},{1,172,699},{1,308,699},{1,444,699}},
					{{2,36,699},{2,172,699},{2,308,699},{2,444,699}},
					{{100}},
					{{9,104,699},{9,376,699}},
					{{100}},
					{{100}},
					{{100}},
					{{8,70,699},{8,240,699},{8,410,699}},
					{{1,36,699},{1,104,699},{1,206,699},{1,274,699},{1,376,699},{1,444,699}},
					{{2,36,699},{2,104,699},{2,206,699},{2,274,699},{2,376,699},{2,444,699}},
					{{100}},
					{{100}},
					{{0,70,699},{0,240,699},{0,410,699}},
					{{9,70,699},{9,240,699},{9,410,699}},
					{{100}},
					{{100}},
					{{100}},
					{{100}},
					{{11,138,699},{11,240,699},{11,376,699}},
					{{11,70,699},{11,172,699},{11,308,699},{11,410,699}},
					{{100}},
					{{100}},
					{{0,36,699},{0,104,699},{0,172,699},{0,240,699},{0,308,699},{0,376,699},{0,444,699}},
					{{100}},
					{{14,240,600}}
				}
				};
	/**
	 * Base rotation for the laser states; draw adds 180 to it.
	 */
	float angle=0;
	/**
	 * Anchor point for point-based effects; effect拆墙队 moves x left each call and effect法老闪电 moves
	 * y up and down.
	 */
	int x;
	int y;
	/**
	 * Current state code; change it through setState so index is reset at the same time.
	 */
	public int state=-1;
	/**
	 * Frame position within the current state's row; run keeps it in range by wrapping to 0 or by
	 * ending the effect when it runs past the end.
	 */
	public int index=0;
	ShotFruit fruit;
	Battery battery;
	/**
	 * Start delay for effect冰冻下落 and effect火下落: run subtracts 50 per call and draw skips the
	 * effect while it is still above 0.
	 */
	public int xueTime=0;
	/**
	 * Chooses what effect召唤烟雾 spawns when it finishes: 0, 3 and 4 spawn a Monster of id召唤id in run
	 * state, 2 spawns a Monster of id 10 in skill3, 5 spawns a Fence, and any other value spawns
	 * nothing.
	 */
	public int id召唤代号=-1;
	int id召唤id=0;
	/**
	 * Start delay shared by effect召唤旗子, effect召唤烟雾, effect金子 and effect火墙: the current time grows
	 * by 50 per call until it reaches the total, so a total of 200 waits four calls.
	 */
	public int time召唤当前时间=0;
	public int time召唤总延迟=0;
	Monster monster = null;
	/**
	 * Vertical offset subtracted from y when drawing the flag and gold states. Starting at -15,
	 * the first call after the delay takes it to -18, which clamps to 0, so frames start advancing
	 * on that same call.
	 */
	int temp旗子插=-15;
	/**
	 * Draw scale, normally set by whatScale from a y position; for effect钩子 run sets it from the
	 * hook's distance instead.
	 */
	float  scale=0;
	/**
	 * Phase flag for effect法老闪电: false while it climbs, true once it has picked a fence and is
	 * coming down.
	 */
	boolean is闪电开始下落=false;
	/**
	 * Damage effect法老闪电 takes from the fence it lands on.
	 */
	int hurt闪电伤害值=0;
	/**
	 * Elapsed active time for effect火墙, which ends the effect at 6000.
	 */
	public int time特效当前时间=0;
	public int time特效总时间=0;
	/**
	 * Position of the falling ice or fire piece, counted down toward the monster each call.
	 */
	int xTitle=0;
	int yTitle=0;
	/**
	 * Elapsed time for effect聚气中, used to trigger its sound cues at exact multiples of 50.
	 */
	int time聚气=0;
	//特效
	int[][] pos={
					{98,99,100,101,102},
					{105,106,107,108,109,110},
					{111,112,113,114},
					{115,116,117,118,119,120},
					{121,122,123,124},
					{125,126,127,128},
					{125,126,127,128},
					{125},
					{129,130,131,132},
					{94,95,96,97}
					};
	
	/**
	 * False while the hook travels out, true while it travels back toward its anchor.
	 */
	boolean is钩子回来=false;
	
	/**
	 * Id of the fruit the hook grabbed, -1 if none; draw picks the carried image from it.
	 */
	int id勾住水果代号=-1;
	
	/**
	 * Hook direction components and length; run scales them by 25000/ctemp钩子, so ctemp钩子 must be
	 * nonzero before the hook runs.
	 */
	int xtemp钩子=0;
	int ytemp钩子=0;
	int ctemp钩子=0;
	
	/**
	 * Remainders in thousandths carried between hook steps, so whole-pixel rounding does not lose
	 * distance over many calls.
	 */
	int tempAtx=0;
	int tempAty=0;
	
	/**
	 * Elapsed time for effectboss来了, which dies at 4000, that is after 80 calls.
	 */
	int bossTime=0;
	
	/**
	 * Point-anchored effect; scale follows the given y.
	 */
	public Effect(int state,int x,int y){
		this.x=x;
		this.y=y;
		this.state= state;
		whatScale(y);
	}
	/**
	 * Frame numbers for the two laser states, the upward one playing the same three frames in
	 * reverse.
	 */
	int[] index激光1={57,58,59};
	int[] index激光2={59,58,57};
	/**
	 * Current hook head position and rotation, moved by run and used by draw.
	 */
	int x钩子=0;
	int y钩子=0;
	float angle钩子=0;
	
	/**
	 * Row of pos used by effect聚气发射 and effect水果爆炸; it stays 0 unless a caller changes it.
	 */
	int myId=0;
	
	/**
	 * Monster-anchored effect; xTitle and yTitle start at 0, so the additions below act as
	 * assignments.
	 */
	public Effect(int state,Monster monster){
		this.monster=monster;
		this.state=state;
		// Ice starts 400 off on both axes and closes 20 per tick. Fire starts 600 off on y and
		// closes 30 per tick. Each reaches the monster after about 20 ticks, measured against the
		// monster's current position.
		if(state==effect冰冻下落){
			xTitle+=this.monster.x+400;
			yTitle+=this.monster.y+400;
		}
		if(state==effect火下落){
			xTitle+=this.monster.x;
			yTitle+=this.monster.y+600;
		}
		whatScale(this.monster.y);
	}
	
	/**
	 * Fruit-anchored effect; scale follows the fruit's y when it is built and is not updated
	 * afterwards.
	 */
	public Effect(int state,ShotFruit fruit){
		this.fruit=fruit;
		this.state=state;
		whatScale(this.fruit.y);
	}
	
	/**
	 * No whatScale call here, so scale keeps its initial value unless it is set elsewhere.
	 */
	public Effect(int state,Battery battery){
		this.battery=battery;
		this.state=state;
	}

	/**
	 * Advances the effect by one tick. Loops over the vectors walk from the last index down, so
	 * removing or adding elements during the walk does not skip entries that are still to be
	 * visited.
	 */
	public void run(Vector<Fence> vFence,Vector<Monster> vMonster,Vector<Effect> vEffect,Vector<ShotFruit> vFruit) {
		switch (state) {
		// Kept only while the current fruit's pao能量系数 entry is 6; any other value ends it at once.
		case effect聚气点击后:
			if(CanvasPlant.battery.pao能量系数[CanvasPlant.fruitId]!=6){
				setState(die);
				break;
			}
			index++;
			if(index>=FrameIndex.effect_index[state].length)
				index=0;
			break;
		// Ends once the fruit's state passes ShotFruit.fly. draw indexes
		// FrameIndex.effect_index[state] with this index, so that row must be at least as long as
		// pos[myId].
		case effect聚气发射:
			if(fruit.state>ShotFruit.fly){
				setState(die);
				break;
			}
			index++;
			if(index>=pos[myId].length)
				index=0;
			break;
		case effect钩子:
			// The outbound phase ends when the head reaches y 200 or above the screen top side. On
			// that call the hook does not move; it grabs the last fruit in the vector that is in
			// the sending state and then turns back whether or not it found one.
			if(is钩子回来==false
			&&y钩子<=200){
				for(int i=vFruit.size()-1;i>=0;i--){
					ShotFruit fruit=vFruit.elementAt(i);
					if(fruit.state==ShotFruit.sending){
						id勾住水果代号=fruit.id;
						CanvasPlant.is有水果站位[3]=false;
						if(CanvasPlant.battery.pao能量系数[CanvasPlant.fruitId]==6)
							CanvasPlant.battery.pao能量系数[CanvasPlant.fruitId]=0;
						// Each grab removes 10 from that fruit's count. For example, 25 leaves 15,
						// while 8 becomes -2, which clamps to 0 and switches the hand back to
						// fruit 0.
						CanvasPlant.fruitNumber[fruit.id]-=10;
						if (CanvasPlant.fruitNumber[fruit.id]<=0) {
							CanvasPlant.fruitNumber[fruit.id]=0;
							CanvasPlant.fruitId=0;
						}
						CanvasPlant.hand水果切换(CanvasPlant.fruitId);
						vFruit.removeElement(fruit);
						//关闭聚气特效
						for(int j=vEffect.size()-1;j>=0;j--){
							Effect effect=vEffect.elementAt(j);
							if(effect.state==effect聚气中
							||effect.state==effect聚气完成){
								vEffect.removeElement(effect);
							}
						}
						break;
					}
				}
				is钩子回来=true;
				break;
			}
			// Return is complete once the head is back at or below the anchor's y; the last
			// monster with id 17 is then put into its appear state.
			if(is钩子回来
			&&y钩子>=y){
				setState(die);
				for(int i=vMonster.size()-1;i>=0;i--){
					if(i<=vMonster.size()-1){
						Monster thrower=vMonster.elementAt(i);
						if(thrower.id==17){
							thrower.setState(Monster.appear);
							break;
						}
					}
				}
				break;
			}
			// The rope image stretches with distance: a head 138 units from the anchor gives
			// (138+20)/158 = 1.
			scale=(ToolsCommon.count(x, y, x钩子, y钩子)+20)/158f;
			// Step in thousandths, about 25 units per call along the direction. With xtemp 1 and
			// ctemp 3, the x steps go 8333, then 8666 and 8999, each moving 8, then 9332 moving 9,
			// as the remainder builds up.
			int stepX=(xtemp钩子*25000/ctemp钩子)+tempAtx;
			tempAtx=stepX%1000;
			int stepY=(ytemp钩子*25000/ctemp钩子)+tempAty;
			tempAty=stepY%1000;
			
			// Horizontal direction depends on which side of 240 the anchor is on, and flips on
			// return; an anchor at exactly 240 moves only vertically.
			if(x>240){
				if(is钩子回来)
					x钩子+=stepX/1000;
				else
					x钩子-=stepX/1000;
			}else if(x<240){
				if(is钩子回来)
					x钩子-=stepX/1000;
				else
					x钩子+=stepX/1000;
			}
			if(is钩子回来)
				y钩子+=stepY/1000;
			else
				y钩子-=stepY/1000;
			break;
		case effect拆墙队:
			index++;
			if(index>=FrameIndex.effect_index[state].length)
				index=0;
			
			// Moves 8 left per call and ends once x reaches -128, so starting at x 0 takes 16
			// calls. On arrival every fence's value上一次记录的血量 loses 10, clamped at 0.
			x-=8;
			if(x<=-128){
				setState(die);
				for(int i=vFence.size()-1;i>=0;i--){
					if(i<=vFence.size()-1){
						Fence fenceAt=vFence.elementAt(i);
						fenceAt.value上一次记录的血量-=10;
						if(fenceAt.value上一次记录的血量<=0)
							fenceAt.value上一次记录的血量=0;
					}
				}
			}
			break;
		case effect召唤旗子:
			// While the delay runs, nothing animates and draw shows nothing; time clamps to the
			// total so draw's equality test becomes true.
			if(time召唤当前时间<time召唤总延迟){
				time召唤当前时间+=50;
				if(time召唤当前时间>=time召唤总延迟)
					time召唤当前时间=time召唤总延迟;
			}else{
				temp旗子插-=3;
				if(temp旗子插<=0)
					temp旗子插=0;
				if(temp旗子插==0){
					index++;
					if(index>=FrameIndex.effect_index[state].length){
						setState(die);
						// Hands off to a smoke effect at the same point; its own delay total is 0,
						// so it starts animating on its first call.
						Effect smoke=new Effect(effect召唤烟雾, x, y);
						smoke.id召唤代号=2;
						smoke.id召唤id=id召唤id;
						vEffect.addElement(smoke);
					}
				}
			}
			break;
		case effect召唤烟雾:
			// Plays its frames once after the delay, then spawns according to id召唤代号; every
			// spawned Monster gets alpha 1.
			if(time召唤当前时间<time召唤总延迟){
				time召唤当前时间+=50;
				if(time召唤当前时间>=time召唤总延迟)
					time召唤当前时间=time召唤总延迟;
			}else{
				index++;
				if(index>=FrameIndex.effect_index[state].length){
					setState(die);
					switch (id召唤代号) {
					case 0:
						Monster mm=new Monster(id召唤id,x,y);
						mm.setState(Monster.run);
						mm.alpha=1;
						vMonster.addElement(mm);
						break;
					case 2:
						// Code 2 always spawns monster id 10 directly in skill3 with its skill
						// marked as used, ignoring id召唤id.
						Monster mm1=new Monster(10,x,y);
						mm1.setState(Monster.skill3);
						mm1.is释放过技能=true;
						mm1.alpha=1;
						vMonster.addElement(mm1);
						break;
					case 3:
						Monster mm2=new Monster(id召唤id,x,y);
						mm2.setState(Monster.run);
						mm2.alpha=1;
						vMonster.addElement(mm2);
						break;
					case 4:
						Monster mm3=new Monster(id召唤id,x,y);
						mm3.setState(Monster.run);
						mm3.alpha=1;
						vMonster.addElement(mm3);
						break;
					case 5://设置一堵墙
						// Code 5 places a Fence of the current CanvasPlant.gameFenceId at this
						// point.
						Fence fence=new Fence(CanvasPlant.gameFenceId,x,y,0);
						vFence.addElement(fence);
						break;
					default:
						break;
					}
				}
			}
			break;
		case effect减速:
			// The status effects that follow a monster end when it dies or is over, or when its
			// matching flag clears. Those drawn with scale re-run whatScale each call because the
			// monster keeps moving.
			if(monster.state==Monster.die||monster.state==Monster.over){
				setState(die);
				break;
			}
			if(monster.is减速){
				whatScale(monster.y);
				index++;
				if(index>=FrameIndex.effect_index[state].length)
					index=0;
			}else{
				setState(die);
				break;
			}
			break;
		case effect加速火:
			// Only the is加速 flag ends this one; the monster's die or over state is not checked.
			if(monster.is加速){
				whatScale(monster.y);
				index++;
				if(index>=FrameIndex.effect_index[state].length)
					index=0;
			}else{
				setState(die);
				break;
			}
			break;
		case effect眩晕:
			if(monster.state==Monster.die||monster.state==Monster.over){
				setState(die);
				break;
			}
			if(monster.is眩晕){
				index++;
				if(index>=FrameIndex.effect_index[state].length)
					index=0;
			}else{
				setState(die);
				break;
			}
			break;
		case effect被冰冻:
			if(monster.state==Monster.die||monster.state==Monster.over){
				setState(die);
				break;
			}
			if(monster.is被冰冻){
				index++;
				if(index>=FrameIndex.effect_index[state].length)
					index=0;
			}else{
				setState(die);
				break;
			}
			break;
		case effect被击退:
			if(monster.state==Monster.die||monster.state==Monster.over){
				setState(die);
				break;
			}
			if(monster.is击退){
				whatScale(monster.y);
				index++;
				if(index>=FrameIndex.effect_index[state].length)
					index=0;
			}else{
				setState(die);
				break;
			}
			break;
		case effect持续受伤:
			if(monster.state==Monster.die||monster.state==Monster.over){
				setState(die);
				break;
			}
			if(monster.is持续伤害){
				whatScale(monster.y);
				index++;
				if(index>=FrameIndex.effect_index[state].length)
					index=0;
			}else{
				setState(die);
				break;
			}
			break;
		case effect冰冻下落:
			// The piece waits out xueTime, then moves 20 up-left per call. It stays in flight only
			// while it is still beyond the monster on both axes, so crossing either coordinate
			// lands it.
			if(xueTime>0){
				xueTime-=50;
			}else{
				whatScale(monster.y);
				xTitle-=20;
				yTitle-=20;
				if(xTitle>monster.x&&yTitle>monster.y){
					index++;
					if(index>=FrameIndex.effect_index[state].length)
						index=0;
				}else{
					// Landing plays sound 6 and replaces this effect with effect冰冻炸开 on the same
					// monster.
					setState(die);
					CanvasPlant.pMusic.start(6, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
					Effect ap=new Effect(effect冰冻炸开, monster);
					vEffect.addElement(ap);
				}
			}
			break;
		case effect冰冻炸开:
				index++;
				// The freeze is applied after the burst finishes, and only if the monster is in
				// its run state at that moment; its freeze timer restarts from 0.
				if(index>=FrameIndex.effect_index[state].length){
					if(monster.state==Monster.run){
						monster.is被冰冻=true;
						monster.time被冰冻的时间=0;
					}
					setState(die);
				}
			break;
		case effect火下落:
			if(xueTime>0){
				xueTime-=50;
			}else{
				whatScale(monster.y);
				// Falls 30 per call; from the constructor's offset of 600 it lands on the 20th
				// call if the monster stays still.
				yTitle-=30;
				if(yTitle<=monster.y){
					setState(die);
					CanvasPlant.pMusic.start(6, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
					Effect ap=new Effect(effect火炸开, monster);
					vEffect.addElement(ap);
				}else{
					index++;
					if(index>=FrameIndex.effect_index[state].length)
						index=0;
				}
			}
			break;
		case effect火炸开:
			index++;
			if(index>=FrameIndex.effect_index[state].length){
				// The burst deals 300 at its last frame: a monster with 250 drops to -50 and dies.
				// Ids above 13 play sound 20. Lower ids play 27 when dieID is 2, otherwise 25 or
				// 26 at random. A survivor is put into hurt only if its id is below 13.
				monster.value-=300;
				if(monster.value<=0){
					monster.setState(Monster.die);
					if(monster.id>13){
						CanvasPlant.pMusic.start(20, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
				    }else{
				    	if(monster.dieID!=2){
				    		Random random=new Random();
				    		switch (random.nextInt(2)) {
							case 0:
								CanvasPlant.pMusic.start(25, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
								break;

							case 1:
								CanvasPlant.pMusic.start(26, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
								break;
							default:
								break;
							}
				    	}else
				    		CanvasPlant.pMusic.start(27, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
					}
				}else{
					if(monster.id<13){
						monster.setState(Monster.hurt);
					}
				}
				setState(die);
			}
			break;
		case effect聚气中:
			// A null fruit ends the effect before anything else, which also keeps draw from
			// reading fruit fields.
			if(fruit==null){
				setState(die);
				break;
			}
			//按时间点播放聚气音效
			time聚气+=50;
			// Cues sound 32 at 50, 400, 800, 1000, 1100, 1400 and 1700; every cue is an exact
			// multiple of 50, so each fires once, and none fires after 1700.
			if(time聚气<800){
				if(time聚气==50)
					CanvasPlant.pMusic.reSet(32, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
				else if(time聚气==400)
					CanvasPlant.pMusic.reSet(32, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
			}else if(time聚气==1100)
				CanvasPlant.pMusic.reSet(32, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
			else if(time聚气==1400)
				CanvasPlant.pMusic.reSet(32, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
			else if(time聚气==800)
				CanvasPlant.pMusic.reSet(32, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
			else if(time聚气==1000)
				CanvasPlant.pMusic.reSet(32, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
			else if(time聚气==1700)
				CanvasPlant.pMusic.reSet(32, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
			index++;
			if(index>=FrameIndex.effect_index[state].length)
				index=0;
			break;
		case effect聚气完成:
			// When the fruit leaves the sending state, this effect is swapped for effect聚气发射 on
			// the same fruit, with myId 0.
			if(fruit.state!=ShotFruit.sending){
				setState(die);
				Effect effect=new Effect(effect聚气发射, fruit);
				vEffect.addElement(effect);
				break;
			}
			index++;
			if(index>=FrameIndex.effect_index[state].length)
				index=0;
			break;
		// One-shot bursts: they play their frame row once and then die; a null fruit ends them at
		// once.
		case effect普通爆炸:
			if(fruit==null){
				setState(die);
				break;
			}
			index++;
			if(index>=FrameIndex.effect_index[state].length)
				setState(die);
			break;
		case effect蓄力爆炸:
			if(fruit==null){
				setState(die);
				break;
			}
			index++;
			if(index>=FrameIndex.effect_index[state].length)
				setState(die);
			break;
		case effect法老闪电:
			index++;
			if(index>=FrameIndex.effect_index[state].length)
				index=0;
			
			// Descends 60 per call after a fence is chosen and strikes at y 250 or below, against
			// the fence whose x matches. From exactly 954 this takes 12 calls, ending at 234.
			if(is闪电开始下落){
				y-=60;
				if(y<=250){
					for(int i=vFence.size()-1;i>=0;i--){
						if(i<=vFence.size()-1){
							Fence fence=vFence.elementAt(i);
							if(fence.x==x){
								fence.value上一次记录的血量-=hurt闪电伤害值;
								if(fence.value上一次记录的血量<=0)
									fence.value上一次记录的血量=0;
								setState(die);
								break;
							}
						}
					}
				}
			}else{
				// Climbs 30 per call until y reaches 954, then snaps x to a random fence. This
				// needs at least one fence, because Random.nextInt(0) throws
				// IllegalArgumentException.
				y+=30;
				if(y>=954){
					int size = vFence.size();
					Random ran=new Random();
					int h=ran.nextInt(size);
					Fence fence=vFence.elementAt(h);
					x=fence.x;
					is闪电开始下落=true;
				}
			}
			break;
		// Same timing as effect召唤旗子, but the smoke it leaves has code 4 and so spawns a Monster of
		// id召唤id.
		case effect金子:
			if(time召唤当前时间<time召唤总延迟){
				time召唤当前时间+=50;
				if(time召唤当前时间>=time召唤总延迟)
					time召唤当前时间=time召唤总延迟;
			}else{
				temp旗子插-=3;
				if(temp旗子插<=0)
					temp旗子插=0;
				if(temp旗子插==0){
					index++;
					if(index>=FrameIndex.effect_index[state].length){
						setState(die);
						Effect smoke=new Effect(effect召唤烟雾, x, y);
						smoke.id召唤id=id召唤id;
						smoke.id召唤代号=4;
						vEffect.addElement(smoke);
					}
				}
			}
			break;
		case effect火墙:
			// Here the delay is not clamped, which is why draw tests with >= instead of equality.
			// After the delay the wall lasts 6000, that is 120 calls.
			if(time召唤当前时间<time召唤总延迟){
				time召唤当前时间+=50;
			}else{
				time特效当前时间+=50;
				if(time特效当前时间>=6000){
					setState(die);
					break;
				}
				// Damage is applied only on global frames divisible by 20: 20 points to each
				// monster whose box overlaps a 122x60 area scaled by scale. Monster 18 is exempt
				// while in state 5.
				if(ToolsCommon.Allframeindex%20==0){
					for(int i=vMonster.size()-1;i>=0;i--){
						Monster target=vMonster.elementAt(i);
						if((target.id!=18||target.state!=Monster.skill3)
						&&ToolsCommon.isHit((int)(x-61*scale), (int)(y+30*scale), (int)(122*scale), (int)(60*scale), target.x-target.hitRx, target.y+target.hitRy*2, target.hitRx*2, target.hitRy*2)){
							target.value-=20;
							if(target.value<=0){
								target.setState(Monster.die);
								if(target.id>13){
									CanvasPlant.pMusic.start(20, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
							    }else{
							    	if(target.dieID!=2){
							    		Random random=new Random();
							    		int sound=random.nextInt(2);
							    		switch (sound) {
										case 0:
											CanvasPlant.pMusic.start(25, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
											break;

										case 1:
											CanvasPlant.pMusic.start(26, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
											break;
										default:
											break;
										}
							    	}else
							    		CanvasPlant.pMusic.start(27, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
								}
							}else{
								if(target.id<13){
									target.setState(Monster.hurt);
								}
							}
						}
					}
				}
			}
			// Frames keep cycling during the delay too, even though nothing is drawn until the
			// delay ends.
			index++;
			if(index>=FrameIndex.effect_index[state].length)
				index=0;
			break;
		case effect炸药爆炸:
			index++;
			if(index>=FrameIndex.effect_index[state].length)
				setState(die);
			break;
		case effect水果爆炸:
			index++;
			// Both run and draw use pos[myId], so the effect dies after the last entry of that
			// row.
			if(index>=pos[myId].length)
				setState(die);
			break;
		case effect奥特曼激光上:
			// Each laser plays its three frames once; index is reset to 0 before die so it is
			// never left out of range.
			index++;
			if(index>=index激光2.length){
				index=0;
				setState(die);
			}
			break;
		case effect奥特曼激光下:
			index++;
			if(index>=index激光1.length){
				index=0;
				setState(die);
			}
			break;
		case effectboss来了:
			bossTime+=50;
			if(bossTime>=4000){
				bossTime=0;
				setState(die);
			}
			
			break;
		default:
			break;
		}
	}

	
	/**
	 * draw itself advances bossTemp, bossAngle, sceneTime, sceneScale and sceneAlpha. Calling draw
	 * more than once per frame speeds these animations up.
	 */
	int bossTemp=480;
	int bossAngle=0;
	
	int sceneTime=0;
	float sceneScale=0;
	float sceneAlpha=1;
	
	/**
	 * Slot in CanvasPlant.sceneOpening that effect场景开启 clears to 0 when it fades out.
	 */
	public int sceneIdAt=0;
	
	
	/**
	 * img maps frame numbers to image handles. FrameIndex.effect_index[state][index] relies on run
	 * keeping index inside the row for the current state.
	 */
	public void draw(int[] img) {
		switch (state) {
		case effect聚气点击后:
			// Drawn at a fixed screen point, not at x and y.
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], 240, 160, scale, scale, 0, 1, 1);
			break;
		case effect聚气发射:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], fruit.x, fruit.y, scale, scale, fruit.fruitAngle, 1, 1);
			break;
		case effect钩子:
			// The rope image is stretched along x by the distance-based scale and anchored at the
			// hook's origin.
			ToolsCommon.drawImageInfo(img[78], x, y, scale, 1, angle钩子, 3, 1);
			if(is钩子回来){
				// The carried image depends on the grabbed fruit id; ids 5 and 6 share an image,
				// and ids without a case, including -1, show nothing.
				switch (id勾住水果代号) {
				case 0:
					ToolsCommon.drawImageInfo(CanvasPlant.foodImg[5], x钩子, y钩子, 1, 1, angle钩子, 3, 1);
					break;
				case 1:
					ToolsCommon.drawImageInfo(CanvasPlant.foodImg[14], x钩子, y钩子, 1, 1, angle钩子, 3, 1);
					break;
				case 2:
					ToolsCommon.drawImageInfo(CanvasPlant.foodImg[24], x钩子, y钩子, 1, 1, angle钩子, 3, 1);
					break;
				case 3:
					ToolsCommon.drawImageInfo(CanvasPlant.foodImg[34], x钩子, y钩子, 1, 1, angle钩子, 3, 1);
					break;
				case 4:
					ToolsCommon.drawImageInfo(CanvasPlant.foodImg[39], x钩子, y钩子, 1, 1, angle钩子, 3, 1);
					break;
				case 5:
					ToolsCommon.drawImageInfo(CanvasPlant.foodImg[49], x钩子, y钩子, 1, 1, angle钩子, 3, 1);
					break;
				case 6:
					ToolsCommon.drawImageInfo(CanvasPlant.foodImg[49], x钩子, y钩子, 1, 1, angle钩子, 3, 1);
					break;
				case 8:
					ToolsCommon.drawImageInfo(CanvasPlant.foodImg[60], x钩子, y钩子, 1, 1, angle钩子, 3, 1);
					break;
				case 9:
					ToolsCommon.drawImageInfo(CanvasPlant.foodImg[69], x钩子, y钩子, 1, 1, angle钩子, 3, 1);
					break;
				default:
					break;
				}
			}
			// Different head images for the outbound and return trips.
			if(is钩子回来==false)
				ToolsCommon.drawImageInfo(img[80], x钩子, y钩子, 1, 1, angle钩子, 3, 1);
			else
				ToolsCommon.drawImageInfo(img[79], x钩子, y钩子, 1, 1, angle钩子, 3, 1);
			break;
		case effect拆墙队:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], x, y, 1, 1, 0, 1, 1);
			break;
		case effectboss来了:
			// Two copies 480 apart scroll left 12 per draw and wrap from 0 back to 480, so the
			// strip loops without a gap: at 480 they sit at 240 and 720, and after 40 draws the
			// wrap happens.
			ToolsCommon.drawImageInfo(ImageIndex.IMG_OUTIMG4, bossTemp-240, 750, scale, scale, 0, 1, 1);
			ToolsCommon.drawImageInfo(ImageIndex.IMG_OUTIMG4, bossTemp+240, 750, scale, scale, 0, 1, 1);
			bossTemp-=12;
			if(bossTemp<=0)
				bossTemp=480;
			ToolsCommon.drawImageInfo(ImageIndex.IMG_OUTIMG1, 240, 550, scale, scale, 0, 1, 1);
			ToolsCommon.drawImageInfo(ImageIndex.IMG_OUTIMG5, 240, 550, scale, scale, bossAngle, 1, 1);
			bossAngle+=30;
			break;
		case effect场景开启:
			// About 40 draws of spin and grow (2000 / 50). After that, alpha falls 0.1 per draw,
			// so the effect dies after roughly ten more draws and clears its sceneOpening slot. The
			// 3100 upper bound leaves room for 22 draws.
			sceneTime+=50;
			if(sceneTime<2000){
				ToolsCommon.drawImageInfo(ImageIndex.IMG_SHOWZHUANG, x, y, 1, 1, bossAngle, 1, sceneAlpha);
				bossAngle+=30;
				// The scale grows 0.1 per draw and stops once it passes 1.
				if(sceneScale<=1)
					sceneScale+=0.1;
				ToolsCommon.drawImageInfo(ImageIndex.IMG_OUTIMG3, x, y, sceneScale, sceneScale, 0, 1, sceneAlpha);
			}else{
				if(sceneTime>=2000 && sceneTime<=3100){
					sceneAlpha-=0.1f;
					if(sceneAlpha<=0){
						sceneAlpha=0;
						setState(die);
						CanvasPlant.sceneOpening[sceneIdAt]=0;
					}
				}
				
			}
			
			break;
		case effect奥特曼激光上:
			// The up laser uses anchor mode 2 and reversed frames, and the down laser uses mode 3;
			// both add 180 to angle.
			ToolsCommon.drawImageInfo(img[index激光2[index]], x, y, scale, scale, angle+180, 2, 1);
			break;
		case effect奥特曼激光下:
			ToolsCommon.drawImageInfo(img[index激光1[index]], x, y, scale, scale, angle+180, 3, 1);
			break;
		case effect法老闪电:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], x, y, scale, scale, 0, 2, 1);
			break;
		case effect金子:
			if(time召唤当前时间==time召唤总延迟)
				ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], x, y-temp旗子插, scale, scale, 0, 1, 1);
			break;
		case effect召唤烟雾:
			if(time召唤当前时间==time召唤总延迟)
				ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], x, y, scale, scale, 0, 1, 1);
			break;
		case effect召唤旗子:
			if(time召唤当前时间==time召唤总延迟)
				ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], x, y-temp旗子插, scale, scale, 0, 2, 1);
			break;
		case effect水果爆炸:
			ToolsCommon.drawImageInfo(img[pos[myId][index]], x, y, scale, scale, 0, 1, 1);
			break;
		case effect减速:
			// Anchored at the monster's left hit edge and lowered by its scaled hit height.
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], monster.x-monster.hitRx, (int)(monster.y+monster.hitRy*2*scale), scale, scale, 0, 0, 1);
			break;
		case effect炸药爆炸:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], x, y, scale, scale, 0, 1, 1);
			break;
		case effect眩晕:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], monster.x, monster.y+monster.hitRy*2, scale, scale, 0, 1, 1);
			break;
		case effect被冰冻:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], monster.x, monster.y, scale, scale, 0, 1, 1);
			break;
		case effect加速火:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], monster.x-monster.hitRx*0, monster.y+monster.hitRy*2, scale, scale, 0, 1, 1);
			break;
		case effect冰冻下落:
			// Hidden while the start delay runs, matching run's wait.
			if(xueTime>0)
				break;
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], xTitle, yTitle, scale, scale, 0, 1, 1);
			break;
		case effect冰冻炸开:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], monster.x, monster.y, scale, scale, 0, 1, 1);
			break;
		case effect火墙:
			if(time召唤当前时间>=time召唤总延迟)
				ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], x, y, scale, scale, 0, 1, 1);
			break;
		case effect火炸开:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], monster.x, monster.y, scale, scale, 0, 1, 1);
			break;
		case effect火下落:
			if(xueTime>0)
				break;
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], xTitle, yTitle, scale, scale, 0, 1, 1);
			break;
		case effect普通爆炸:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], fruit.x, fruit.y, scale, scale, 0, 2, 1);
			break;
		case effect蓄力爆炸:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], fruit.x, fruit.y, scale, scale, 0, 2, 1);
			break;
		case effect聚气中:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], fruit.x, fruit.y, 1, 1, 0, 1, 1);
			break;
		case effect聚气完成:
			if(fruit.state==ShotFruit.sending)
				ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], fruit.x, 190, 1, 1, CanvasPlant.battery.angle, 2, 1);
			break;
		case effect被击退:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], monster.x, (int)(monster.y-55*scale), scale, scale, 0, 1, 1);
			break;
		case effect持续受伤:
			ToolsCommon.drawImageInfo(img[FrameIndex.effect_index[state][index]], monster.x-monster.hitRx*0, monster.y+monster.hitRy*2, scale, scale, 0, 3, 1);
			break;
		default:
			break;
		}
	}

	/**
	 * Every state change restarts at frame 0, because frame rows differ in length between states
	 * and an old index could overrun the new row.
	 */
	public void setState(int state){
		this.state = state;
		index = 0;
	}
	
	/**
	 * Full size at y 300 or less, then shrinking linearly with depth: y 700 gives (800-400)/800 =
	 * 0.5, y 1100 gives 0, and larger y gives a negative scale.
	 */
	public void whatScale(int t){
		if(t>300){
			float h=t-300f;
			scale=(800f-h)/800f;
		}else{
			scale=1;
		}
	}
}
