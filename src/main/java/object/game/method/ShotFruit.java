/*
 * Models one fruit projectile from waiting on the launcher through flight to removal, and resolves
 * what it hits. run advances one tick: it steps the animation frame, walks the fruit through the
 * launcher states (nature, move1, move2, sending) and, in fly, moves it 30 units in four sampled
 * sub-steps that test monsters, id-0 coffins and, when enabled, the side walls. A monster hit goes
 * through isHitMonster, which picks single-target or area damage by boomR, applies per-id status
 * effects and may push split children into vFruit. handRun must run before the first fly tick,
 * because it fills the tempRun direction that run divides by. Sounds, combo and kill counters and
 * the cannon's energy are read and written in CanvasPlant's static state.
 */
package object.game.method;

import com.branovex.zwzjsw.CanvasPlant;
import com.branovex.zwzjsw.FrameIndex;
import com.branovex.zwzjsw.ToolsCommon;

import java.util.Random;
import java.util.Vector;

/**
 * Each instance owns its position, direction, scale and hit radii; the per-id tables are indexed
 * by id (0 to 9, ten entries each) and level (0 to 5, six entries per id).
 */
public class ShotFruit {

	int							guideId		= 0;
	/**
	 * Index into CanvasPlant.battery.pao能量系数 that a charged hit raises and that the wall bounce
	 * reads.
	 */
	public int					number能量id	= 0;
	/**
	 * When true, the first monster hit that finds the energy entry below 5 raises it by one and
	 * clears this flag, so each fruit charges at most once; if the entry is already 5 the flag
	 * stays set.
	 */
	public boolean				is带能量		= false;
	/**
	 * Enables the side-wall bounce in fly; split children are always built with false, so they fly
	 * off the screen instead of bouncing.
	 */
	public boolean				is碰墙		= false;
	/**
	 * Switches draw's fly branch to a growing, spinning image and makes whatScale add 0.8 to the
	 * depth scale.
	 */
	public boolean				is放大		= false;

	/**
	 * whatScale multiplies the entry by scale and truncates, so id 3 at scale 0.8 gets (int)(41 *
	 * 0.8) = 32.
	 */
	public static int[]			hitRxAll	= { 32, 32, 32, 41, 32, 32, 32, 3, 41, 32 };	// 水果在X轴上的碰撞半径

	/**
	 * Y counterpart of hitRxAll, with the same id indexing and the same rescaling in whatScale.
	 */
	int[]						hitRyAll	= { 30, 34, 33, 40, 33, 36, 36, 3, 35, 44 };	// 水果在Y轴上的碰撞半径

	/**
	 * Damage subtracted from a monster's or coffin's value per hit, taken from levelStats; id 8
	 * loses 30% of it after each single-target hit.
	 */
	public int					valueAt		= 0;								// 水果的攻击力
	/**
	 * Chooses the split pattern in the spawn methods: 0 gives four children 90 degrees apart, 1
	 * gives eight 45 degrees apart; isHitMonster sets 1 before each split.
	 */
	int							pomegranateShape = 1;								// 石榴子弹头出去的形态

	// 关卡数据，按关卡与波次排列
	public static final int[][][][] data	= {
			{
					{ { 2, 104, 699 }, { 2, 240, 699 }, { 2, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 2, 104, 699 }, { 2, 240, 699 }, { 2, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 1, 172, 699 }, { 1, 240, 699 }, { 1, 308, 699 } },
					{ { 1, 172, 699 }, { 1, 240, 699 }, { 1, 308, 699 } },
					{ { 100 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } } },
			{
					{ { 2, 104, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 376, 699 } },
					{ { 100 } },
					{ { 1, 70, 699 }, { 8, 240, 699 }, { 1, 410, 699 } },
					{ { 100 } },
					{ { 1, 70, 699 }, { 1, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 2, 104, 699 }, { 2, 376, 699 } },
					{ { 2, 104, 699 }, { 2, 376, 699 } },
					{ { 2, 104, 699 }, { 2, 376, 699 } },
					{ { 2, 104, 699 }, { 2, 376, 699 } },
					{ { 2, 104, 699 }, { 2, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 240, 699 } },
					{ { 1, 172, 699 }, { 1, 308, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 2, 104, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 376, 699 } },
					{ { 100 } },
					{ { 2, 138, 699 }, { 2, 342, 699 } } },
			{
					{ { 2, 104, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 2, 70, 699 }, { 2, 138, 699 }, { 2, 206, 699 }, { 2, 274, 699 }, { 2, 342, 699 }, { 2, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 240, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 206, 699 }, { 1, 274, 699 }, { 1, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 2, 70, 699 }, { 2, 138, 699 }, { 1, 206, 699 }, { 1, 274, 699 }, { 2, 342, 699 }, { 2, 410, 699 } },
					{ { 11, 104, 699 }, { 11, 376, 699 } } },
			{
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 240, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 70, 699 }, { 0, 138, 699 }, { 0, 206, 699 }, { 0, 274, 699 }, { 0, 342, 699 }, { 0, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 138, 699 }, { 8, 376, 699 } },
					{ { 1, 70, 699 }, { 1, 206, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 70, 699 }, { 2, 206, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 70, 699 }, { 8, 240, 699 }, { 0, 410, 699 } },
					{ { 0, 70, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 0, 410, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 240, 699 }, { 11, 410, 699 } } },
			{
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 70, 699 }, { 0, 138, 699 }, { 0, 206, 699 }, { 0, 274, 699 }, { 0, 342, 699 }, { 0, 410, 699 } },
					{ { 100 } },
					{ { 4, 240, 699 } },
					{ { 11, 138, 699 }, { 11, 342, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 240, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 1, 172, 699 }, { 1, 308, 699 } },
					{ { 0, 36, 699 }, { 0, 104, 699 }, { 0, 376, 699 }, { 0, 444, 699 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 11, 104, 699 }, { 11, 376, 699 } } },
			{
					{ { 9, 104, 699 }, { 9, 376, 699 } },
					{ { 0, 36, 699 }, { 0, 172, 699 }, { 0, 308, 699 }, { 0, 444, 699 } },
					{ { 0, 36, 699 }, { 0, 172, 699 }, { 0, 308, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 240, 699 } },
					{ { 1, 172, 699 }, { 1, 308, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 172, 699 }, { 11, 308, 699 }, { 11, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 0, 172, 699 }, { 0, 308, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } } },
			{
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 376, 699 } },
					{ { 11, 104, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 104, 699 }, { 9, 376, 699 } },
					{ { 0, 36, 699 }, { 0, 172, 699 }, { 0, 308, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 240, 699 } },
					{ { 1, 172, 699 }, { 1, 308, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 1, 104, 699 }, { 1, 172, 699 }, { 1, 240, 699 }, { 1, 308, 699 }, { 1, 376, 699 } },
					{ { 0, 70, 699 }, { 0, 138, 699 }, { 0, 206, 699 }, { 0, 274, 699 }, { 0, 342, 699 }, { 0, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 240, 699 }, { 11, 410, 699 } },
					{ { 11, 70, 699 }, { 11, 240, 699 }, { 11, 410, 699 } } },
			{
					{ { 11, 240, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 0, 172, 699 }, { 0, 308, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 4, 240, 699 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 36, 699 }, { 0, 104, 699 }, { 0, 172, 699 }, { 0, 240, 699 }, { 0, 308, 699 }, { 0, 376, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 104, 699 }, { 9, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 240, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 100 } },
					{ { 0, 36, 699 }, { 0, 104, 699 }, { 0, 172, 699 }, { 0, 308, 699 }, { 0, 376, 699 }, { 0, 444, 699 } } },
			{
					{ { 11, 240, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 172, 699 }, { 0, 240, 699 }, { 0, 308, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 104, 699 }, { 9, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 138, 699 }, { 11, 342, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 39, 699 }, { 0, 104, 699 }, { 0, 172, 699 }, { 0, 240, 699 }, { 0, 308, 699 }, { 0, 376, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 70, 699 }, { 8, 240, 699 }, { 8, 410, 699 } },
					{ { 1, 36, 699 }, { 1, 104, 699 }, { 1, 206, 699 }, { 1, 274, 699 }, { 1, 376, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 104, 699 }, { 2, 206, 699 }, { 2, 274, 699 }, { 2, 376, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 104, 699 }, { 9, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 36, 699 }, { 0, 138, 699 }, { 0, 240, 699 }, { 0, 342, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 172, 699 }, { 11, 308, 699 }, { 11, 410, 699 } } },
			{
					{ { 9, 240, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 138, 699 }, { 9, 342, 699 } },
					{ { 1, 240, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 70, 699 }, { 0, 138, 699 }, { 0, 206, 699 }, { 0, 274, 699 }, { 0, 342, 699 }, { 0, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 240, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 138, 699 }, { 9, 342, 699 } },
					{ { 1, 36, 699 }, { 2, 240, 699 }, { 1, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 70, 699 }, { 8, 240, 699 }, { 8, 410, 699 } },
					{ { 1, 36, 699 }, { 1, 104, 699 }, { 1, 206, 699 }, { 1, 274, 699 }, { 1, 376, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 104, 699 }, { 2, 206, 699 }, { 2, 274, 699 }, { 2, 376, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 36, 699 }, { 0, 104, 699 }, { 0, 172, 699 }, { 0, 240, 699 }, { 0, 308, 699 }, { 0, 376, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 9, 138, 699 }, { 9, 376, 699 } },
					{ { 1, 70, 699 }, { 1, 206, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 70, 699 }, { 2, 206, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } } },
			{
					{ { 8, 240, 699 } },
					{ { 1, 172, 699 }, { 1, 308, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 138, 699 }, { 11, 342, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 104, 699 }, { 9, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 1, 104, 699 }, { 1, 172, 699 }, { 1, 240, 699 }, { 1, 308, 699 }, { 1, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 36, 699 }, { 0, 104, 699 }, { 0, 172, 699 }, { 0, 240, 699 }, { 0, 308, 699 }, { 0, 376, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 2, 104, 699 }, { 2, 240, 699 }, { 2, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 70, 699 }, { 8, 240, 699 }, { 8, 410, 699 } },
					{ { 1, 36, 699 }, { 1, 104, 699 }, { 1, 376, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 104, 699 }, { 2, 206, 699 }, { 2, 274, 699 }, { 2, 376, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 11, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 172, 699 }, { 11, 308, 699 }, { 11, 410, 699 } },
					{ { 0, 36, 699 }, { 0, 104, 699 }, { 0, 172, 699 }, { 0, 240, 699 }, { 0, 308, 699 }, { 0, 376, 699 }, { 0, 444, 699 } } },
			{
					{ { 0, 70, 699 }, { 0, 138, 699 }, { 0, 206, 699 }, { 0, 274, 699 }, { 0, 342, 699 }, { 0, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 240, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 1, 36, 699 }, { 1, 104, 699 }, { 1, 172, 699 } },
					{ { 100 } },
					{ { 1, 240, 699 }, { 1, 308, 699 }, { 1, 376, 699 }, { 1, 444, 699 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 0, 36, 699 }, { 0, 172, 699 }, { 0, 308, 699 }, { 0, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 172, 699 }, { 11, 308, 699 }, { 11, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 2, 36, 699 }, { 2, 104, 699 }, { 2, 172, 699 }, { 2, 240, 699 }, { 2, 308, 699 }, { 2, 376, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 240, 699 }, { 11, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 70, 699 }, { 1, 138, 699 }, { 1, 206, 699 }, { 1, 274, 699 }, { 1, 342, 699 }, { 0, 410, 699 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 138, 699 }, { 9, 240, 699 }, { 0, 342, 699 } },
					{ { 0, 138, 699 }, { 0, 342, 699 } },
					{ { 0, 138, 699 }, { 0, 342, 699 } },
					{ { 0, 138, 699 }, { 0, 342, 699 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 11, 70, 699 }, { 11, 172, 699 }, { 11, 308, 699 }, { 11, 410, 699 } } },
			{
					{ { 9, 240, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 36, 699 }, { 0, 104, 699 }, { 0, 172, 699 }, { 0, 240, 699 }, { 0, 308, 699 }, { 0, 376, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 1, 36, 699 }, { 1, 104, 699 }, { 1, 172, 699 }, { 1, 240, 699 }, { 1, 308, 699 }, { 1, 376, 699 }, { 1, 444, 699 } },
					{ { 100 } },
					{ { 8, 36, 699 }, { 8, 240, 699 }, { 8, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 36, 699 }, { 0, 104, 699 }, { 0, 172, 699 }, { 0, 240, 699 }, { 0, 308, 699 }, { 0, 376, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 240, 699 }, { 11, 410, 699 } },
					{ { 11, 70, 699 }, { 11, 240, 699 }, { 11, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 70, 699 }, { 8, 240, 699 }, { 8, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 2, 36, 699 }, { 2, 104, 699 }, { 2, 172, 699 }, { 2, 240, 699 }, { 2, 308, 699 }, { 2, 376, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 172, 699 }, { 11, 308, 699 }, { 11, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 70, 699 }, { 0, 138, 699 }, { 0, 206, 699 }, { 0, 274, 699 }, { 0, 342, 699 }, { 0, 410, 699 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 172, 699 }, { 11, 308, 699 }, { 11, 410, 699 } } },
			{
					{ { 11, 104, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 240, 699 } },
					{ { 1, 172, 699 }, { 1, 308, 699 } },
					{ { 2, 172, 699 }, { 2, 308, 699 } },
					{ { 100 } },
					{ { 9, 104, 699 }, { 9, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 1, 36, 699 }, { 1, 104, 699 }, { 1, 172, 699 }, { 1, 240, 699 }, { 1, 308, 699 }, { 1, 376, 699 }, { 1, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 240, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 104, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 70, 699 }, { 8, 240, 699 }, { 8, 410, 699 } },
					{ { 1, 36, 699 }, { 1, 104, 699 }, { 1, 206, 699 }, { 1, 274, 699 }, { 1, 376, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 104, 699 }, { 2, 206, 699 }, { 2, 274, 699 }, { 2, 376, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 36, 699 }, { 0, 104, 699 }, { 0, 172, 699 }, { 0, 240, 699 }, { 0, 308, 699 }, { 0, 376, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 104, 699 }, { 9, 376, 699 } },
					{ { 11, 104, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 70, 699 }, { 8, 240, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 104, 699 }, { 1, 206, 699 }, { 1, 274, 699 }, { 1, 376, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 104, 699 }, { 2, 206, 699 }, { 2, 274, 699 }, { 2, 376, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 36, 699 }, { 0, 104, 699 }, { 0, 172, 699 }, { 0, 240, 699 }, { 0, 308, 699 }, { 0, 376, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 9, 104, 699 }, { 9, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 70, 699 }, { 8, 240, 699 }, { 8, 410, 699 } },
					{ { 2, 138, 699 }, { 2, 308, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 70, 699 }, { 0, 138, 699 }, { 0, 206, 699 }, { 0, 274, 699 }, { 0, 342, 699 }, { 0, 410, 699 } },
					{ { 100 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 240, 699 }, { 11, 410, 699 } },
					{ { 100 } },
					{ { 11, 70, 699 }, { 11, 240, 699 }, { 11, 410, 699 } },
					{ { 100 } },
					{ { 11, 172, 699 }, { 11, 308, 699 } } },
			{
					{ { 8, 104, 699 }, { 8, 376, 699 } },
					{ { 1, 36, 699 }, { 1, 172, 699 }, { 1, 308, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 172, 699 }, { 2, 308, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 9, 104, 699 }, { 9, 376, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 8, 70, 699 }, { 8, 240, 699 }, { 8, 410, 699 } },
					{ { 1, 36, 699 }, { 1, 104, 699 }, { 1, 206, 699 }, { 1, 274, 699 }, { 1, 376, 699 }, { 1, 444, 699 } },
					{ { 2, 36, 699 }, { 2, 104, 699 }, { 2, 206, 699 }, { 2, 274, 699 }, { 2, 376, 699 }, { 2, 444, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 70, 699 }, { 0, 240, 699 }, { 0, 410, 699 } },
					{ { 9, 70, 699 }, { 9, 240, 699 }, { 9, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 100 } },
					{ { 11, 138, 699 }, { 11, 240, 699 }, { 11, 376, 699 } },
					{ { 11, 70, 699 }, { 11, 172, 699 }, { 11, 308, 699 }, { 11, 410, 699 } },
					{ { 100 } },
					{ { 100 } },
					{ { 0, 36, 699 }, { 0, 104, 699 }, { 0, 172, 699 }, { 0, 240, 699 }, { 0, 308, 699 }, { 0, 376, 699 }, { 0, 444, 699 } },
					{ { 100 } },
					{ { 14, 240, 600 } } } };

	/**
	 * Starts from the id's table value and is rescaled by whatScale.
	 */
	public int					hitRx		= 0;								// X方向碰撞半径
	/**
	 * Set with hitRx in the constructor and rescaled together with it in whatScale.
	 */
	public int					hitRy		= 0;
	/**
	 * Area radius from levelStats; zero selects single-target damage, any other value damages
	 * every monster within this distance of the one hit. Id 4 has 80 at every level, ids 1 and 2
	 * have 50 from level 4, all others 0.
	 */
	public int					boomR		= 0;								// 爆炸的半径

	public static float[]		timecdAll	= { 0, 0.1f, 0.1f };
	public static int[]			timeFruitCD	= { 1400, 1400, 1400, 1800, 1800, 1800, 1700, 1800, 2300, 2700 };									// 水果攻速
	public int					x;																					// 水果的X轴
	public int					y;																					// 水果的Y轴

	/**
	 * handRun fills it; run moves by tempRun[0] * step / tempRun[2] and tempRun[1] * step /
	 * tempRun[2], so tempRun[2] must be non-zero before the first fly tick. isHitWall and the id-3
	 * monster reflect the fruit by negating one component.
	 */
	int[]						tempRun		= new int[3];														// 直线飞行的方向 (dx, dy, 长度)
	/**
	 * Distance per fly tick, sampled in quarters: 30 * (i + 1) / 4 gives steps 7, 15, 22 and 30
	 * after integer division.
	 */
	int							speed		= 30;

	/**
	 * Copied from pierceFlags in the constructor, where only id 8 is true; the pass-through logic
	 * in isHitMonster checks id 8 directly.
	 */
	public boolean				isStrike	= false;

	// 每种水果各等级的 {爆炸半径, 攻击力}
	int[][][]					levelStats	= {
			{ { 0, 22 }, { 0, 24 }, { 0, 26 }, { 0, 29 }, { 0, 31 }, { 0, 33 } },
			{ { 0, 24 }, { 0, 27 }, { 0, 29 }, { 0, 31 }, { 50, 34 }, { 50, 36 } },
			{ { 0, 30 }, { 0, 31 }, { 0, 33 }, { 0, 35 }, { 50, 38 }, { 50, 41 } },
			{ { 0, 30 }, { 0, 33 }, { 0, 36 }, { 0, 39 }, { 0, 42 }, { 0, 45 } },
			{ { 80, 25 }, { 80, 28 }, { 80, 31 }, { 80, 33 }, { 80, 35 }, { 80, 38 } },
			{ { 0, 31 }, { 0, 34 }, { 0, 37 }, { 0, 40 }, { 0, 43 }, { 0, 48 } },
			{ { 0, 21 }, { 0, 23 }, { 0, 25 }, { 0, 27 }, { 0, 29 }, { 0, 32 } },
			{ { 0, 6 }, { 0, 7 }, { 0, 8 }, { 0, 9 }, { 0, 10 }, { 0, 10 } },
			{ { 0, 24 }, { 0, 26 }, { 0, 29 }, { 0, 31 }, { 0, 34 }, { 0, 36 } },
			{ { 0, 30 }, { 0, 33 }, { 0, 36 }, { 0, 39 }, { 0, 42 }, { 0, 45 } } };

	/**
	 * Row in levelStats for this id, 0 to 5; split children inherit it unchanged.
	 */
	public int					level		= 0;
	/**
	 * -1 aims from the start point toward the final point; otherwise it must be one of the eight
	 * multiples of 45 from 0 to 315 that handRun maps to a fixed direction.
	 */
	public int					angle		= -1;																// 设置方向，在这个方向直线飞行
	/**
	 * The start and final points only shape flight when angle is -1: handRun takes their
	 * difference as the direction and their distance as its length.
	 */
	public int					firstx;																			// 起始位置的X坐标
	public int					firsty;																			// 起始位置的Y坐标
	public int					finalx;																			// 最终坐标的X位置
	public int					finaly;																			// 最终坐标的Y位置

	/**
	 * Fruit kind, 0 to 9; selects radii, damage, area radius, animation frames, status effect,
	 * piercing and splitting.
	 */
	public int					id;
	/**
	 * Spin angle for enlarged ids 2, 4 and 9; draw adds 18 to it on each fly call.
	 */
	float						rotation	= 0;
	/**
	 * Frame position within FrameIndex.fruit_img_index[id][state]; run wraps it at that list's
	 * length and setState resets it.
	 */
	public int					index		= 0;
	/**
	 * Launcher station the fruit occupies, starting at -1 so the first move1 heads for station 0;
	 * move1 targets station natureId + 1 and increments this on arrival.
	 */
	public int					natureId	= -1;
	/**
	 * Stays -1 only until the constructor sets nature; both run and draw switch on it.
	 */
	public int					state		= -1;

	/**
	 * States follow nature, move1, move2, sending, fly, die; run leaves nature unchanged, so the
	 * fruit waits until setState moves it on.
	 */
	static public final int		nature		= 0;																// 初始，还在发射器上
	static public final int		move1		= 1;																// 移动到下一个站位
	static public final int		move2		= 2;																// 移动到发射位置
	/**
	 * Held at (240, 190); run does not move it, and draw rotates it with the battery's angle.
	 */
	public static final int		sending		= 3;																// 在发射器上等待发射

	/**
	 * The only state that moves freely, rescales and collides.
	 */
	static public final int		fly			= 4;																// 发射后飞行
	/**
	 * Terminal: run returns at once and draw paints nothing.
	 */
	public static final int		die			= 5;

	int							move1Time	= 0;

	/**
	 * Drawing angle set by handRun from the cannon angle and mirrored by isHitWall on each bounce.
	 */
	float						fruitAngle	= 0;

	// 命中判定计时
	int							timeSinceStart	= 0;

	// 穿刺系数
	boolean[]					pierceFlags	= { false, false, false, false, false, false, false, false, true, false };

	/**
	 * Drawing and hit-box factor: 1 by default, shrinking with depth below y 300 in whatScale, and
	 * growing in draw while enlarged.
	 */
	float						scale		= 1.0f;																// 放大水果系数
	/**
	 * Scratch count reused by isHitMonster and hurtMonstersInArea.
	 */
	int							size		= 0;

	/**
	 * Scratch reference overwritten by both monster loops; hurtMonstersInArea receives the struck
	 * monster as a parameter, so its own loop can reuse this field without losing the centre.
	 */
	Monster						monster		= null;
	/**
	 * Scratch reference for the child being built in the spawn methods.
	 */
	ShotFruit						fruit		= null;

	/**
	 * Copies the start, target, angle and wall flag, then looks up radii, damage, area radius and
	 * piercing by id and level, so an id outside 0 to 9 or a level outside 0 to 5 makes the array
	 * lookups throw. Example: id 4 at level 2 gets valueAt 31 and boomR 80. The direction is not
	 * computed here; the spawn methods call setState(fly) and handRun afterwards to launch a
	 * child.
	 */
	public ShotFruit(int id, int firstx, int firsty, int finalx, int finaly, int level, int angle, boolean hitsWall) {
		this.id = id;
		this.firstx = firstx;
		this.firsty = firsty;
		this.is碰墙 = hitsWall;
		this.angle = angle;

		this.level = level;

		x = firstx;
		y = firsty;
		this.finalx = finalx;
		this.finaly = finaly;
		this.level = level;

		hitRx = hitRxAll[id];// 水果碰撞半径
		hitRy = hitRyAll[id];// 水果碰撞半径

		valueAt = levelStats[id][level][1];// 水果攻击力
		boomR = levelStats[id][level][0];// 水果爆炸半径

		isStrike = pierceFlags[id];

		state = nature;
	}

	/**
	 * Only the states nature to fly draw; die draws nothing. The frame comes from
	 * FrameIndex.fruit_img_index by id, state and index.
	 */
	public void draw(int[] img) {
		// Launcher states draw upright at scale 1 with a shadow 10 above y; sending and fly draw
		// rotated and, in fly, scaled.
		switch (state) {
		case nature:// 还在发射器
		case move1:
		case move2:
			// 水果图片
			ToolsCommon.drawImageInfo(img[FrameIndex.fruit_img_index[id][state][index]], x, y, 1, 1, 0, 2, 1);
			// 阴影
			ToolsCommon.drawImageInfo(img[71], x, y - 30 + 20, 1, 1, 0, 2, 1);
			break;
		case sending:// 弓上准备发射的时候
			// Rotation comes from CanvasPlant.battery.angle, so the fruit turns with the cannon
			// while it waits to fire.
			ToolsCommon.drawImageInfo(img[FrameIndex.fruit_img_index[id][state][index]], x, y, 1, 1, CanvasPlant.battery.angle, 1, 1f);
			break;
		case fly:
			// The scale growth in this branch happens per draw call, not per run tick, so how fast
			// it grows follows the drawing rate.
			if (is放大) {// 是否放大
				// While enlarged, the scale grows by 0.1 each frame until it passes 1.8, so it
				// tops out near 1.9. whatScale in run may overwrite it when y is 300 or more.
				if (scale <= 1.8)
					scale += 0.1f;
				// Spin accumulates for every id, but only ids 2, 4 and 9 are drawn with it; the
				// others keep fruitAngle.
				rotation += 18;
				if (id != 2 && id != 4 && id != 9) {
					ToolsCommon.drawImageInfo(img[FrameIndex.fruit_img_index[id][state][index]], x, y, scale, scale, fruitAngle, 1, 1);
				} else
					ToolsCommon.drawImageInfo(img[FrameIndex.fruit_img_index[id][state][index]], x, y, scale, scale, rotation, 1, 1);
			} else {
				// Normal flight uses scale as whatScale set it, so a fruit below y 300 shrinks as
				// it descends.
				ToolsCommon.drawImageInfo(img[FrameIndex.fruit_img_index[id][state][index]], x, y, scale, scale, fruitAngle, 1, 1);
			}
			break;
		}
	}

	/**
	 * One tick for this fruit: the vectors are scanned for hits, vFruit receives split children
	 * and vEffect receives explosion effects. Returning at once for die keeps a removed fruit from
	 * moving or scoring again.
	 */
	public void run(Vector<Monster> vMonster, Vector<ShotFruit> vFruit, Vector<Effect> vEffect, Vector<Coffin> vCoffin) {
		if (state == die) {
			return;
		}

		// Test hook: when CanvasPlant.test is 29, id 8 fruits are set to 1000 damage on every
		// tick, which also undoes their pierce falloff.
		if (CanvasPlant.test == 29 && id == 8) {
			valueAt = 1000;
		}

		// Counts up by 50 in every live state, including while waiting on the launcher; the
		// monster test needs it above 150, so after a reset to 0 the next hit can only happen on
		// the fourth tick (50, 100, 150, 200).
		timeSinceStart += 50;

		// Frame advance; the wrap uses the current state's frame list, whose length differs by id
		// and state.
		index += 1;
		if (index >= FrameIndex.fruit_img_index[id][state].length) {
			index = 0;
		}

		// Checked before any movement and in every state: x must stay strictly between -100 and
		// 580 and y between -100 and 954, so a fruit that leaves during fly is removed at the
		// start of the following tick.
		if (x <= -100 || x >= 580 || y < -100 || y > 954) {
			setState(die);
			return;
		}

		switch (state) {
		case nature:// 还在发射器
			break;

		case move1:// 移动到下一个站位
			// With sendSpeed the fruit jumps straight to the next station; otherwise it walks 6
			// per tick.
			if (CanvasPlant.sendSpeed) {
				x = CanvasPlant.foodNaturePos[natureId + 1][0];
				setState(nature);
				natureId += 1;
				// Arrival marks the newly reached station as occupied in CanvasPlant.is有水果站位.
				CanvasPlant.is有水果站位[natureId] = true;
			} else {
				x += 6;
			}

			// Arrival is detected by reaching or passing the station's x and then snapped: with
			// the next station at 100 and x at 98, x becomes 104 and is clamped back to 100.
			if (x >= CanvasPlant.foodNaturePos[natureId + 1][0]) {
				x = CanvasPlant.foodNaturePos[natureId + 1][0];
				setState(nature);
				natureId += 1;
				CanvasPlant.is有水果站位[natureId] = true;
			}
			break;

		// Moves the fruit to the firing point (240, 190) and marks station 3 occupied on arrival.
		case move2:
			if (CanvasPlant.sendSpeed) {
				x = 240;
				y = 190;
				setState(sending);
				natureId += 1;
				CanvasPlant.is有水果站位[3] = true;
			} else {
				// x advances 10 per tick while y steps 10 toward 210, swinging by 10 around it
				// rather than settling; arrival at x 240 sets y to 190 whatever it was.
				x += 10;
				if (y < 210) {
					y += 10;
				} else {
					y -= 10;
				}
				if (x >= 240) {
					x = 240;
					y = 190;
					setState(sending);
					natureId += 1;
					CanvasPlant.is有水果站位[3] = true;
				}
			}
			break;

		case fly:// 飞行的时候
			// Depth scaling applies only at y 300 or more; above that line the scale set earlier
			// stays as it is.
			if (y >= 300)
				whatScale();

			// Set by a coffin hit or a wall bounce; it ends the sub-step loop and leaves the fruit
			// at the sub-step position where the hit was found.
			boolean isBreak = false;

			// Each sub-step moves from the tick's starting point by 7, 15, 22 or 30, runs the
			// collision tests, then moves back unless it is the last, so the net move is one full
			// step and hits are tested at quarter points. Example with tempRun (45, 0, 45): x is
			// tested at x0 - 7, x0 - 15, x0 - 22 and ends at x0 - 30.
			for (int i = 0; i < 4; i++) {
				int step = speed * (i + 1) / 4;
				// Subtraction heads toward the target because handRun stores start minus target.
				x -= tempRun[0] * step / tempRun[2];
				y -= tempRun[1] * step / tempRun[2];

				// A monster hit does not set isBreak, so coffins and walls are still tested; the
				// timeSinceStart reset below stops the remaining sub-steps of this tick from
				// striking another monster.
				if (timeSinceStart > 150 && !isBreak && isHitMonster(vMonster, vFruit, vEffect)) {
					CanvasPlant.pMusic.reSet(21, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);

					if (is带能量) {
						// Once the entry reaches 5 the charge stops and the flag is left set, so
						// later hits by this fruit leave the entry alone.
						if (CanvasPlant.battery.pao能量系数[number能量id] < 5) {
							CanvasPlant.battery.pao能量系数[number能量id] += 1;
							if (CanvasPlant.battery.pao能量系数[number能量id] >= 5) {
								CanvasPlant.battery.pao能量系数[number能量id] = 5;
							}
							is带能量 = false;
						}
					}
					// Starts the cooldown that keeps this fruit from striking again at once; for
					// the piercing id 8 it works alongside the monster's own pierce flag.
					timeSinceStart = 0;
					// Each hit extends the combo: comboTime restarts, and from the second hit the
					// combo list is cleared and given a single Combo for the new count, so only
					// the latest number shows.
					CanvasPlant.comboNumber += 1;
					CanvasPlant.comboTime = 0;
					if (CanvasPlant.comboNumber >= 2) {
						CanvasPlant.vCombo.removeAllElements();
						Combo combo = new Combo(CanvasPlant.comboNumber);
						CanvasPlant.vCombo.addElement(combo);
					}
				}

				// 与棺材的碰撞
				if (!isBreak) {
					// Only coffins with id 0 collide. A hit subtracts valueAt, sets the coffin's
					// state to 2 at zero or below, kills this fruit with an explosion at its own
					// position and ends the sub-steps.
					for (int j = vCoffin.size() - 1; j >= 0; j--) {
						Coffin co = vCoffin.elementAt(j);
						if (co.id != 0)
							continue;

						if (ToolsCommon.isHit(x - hitRx, y + hitRy * 2, hitRx * 2, hitRy * 2, co.x - co.rx, co.y + co.ry * 2, co.rx * 2, co.ry * 2)) {
							co.value -= valueAt;
							if (co.value <= 0) {
								co.state = 2;
							}

							setState(die);

							Effect effec = new Effect(Effect.effect水果爆炸, x, y);
							effec.myId = id;
							vEffect.addElement(effec);
							isBreak = true;
							break;
						}
					}
				}

				// The bounce is tested only for fruits built with the wall flag set.
				if (is碰墙) {
					if (isHitWall()) {
						// Screen shake starts only when this fruit's energy entry is exactly 6;
						// the charge path in this method stops at 5.
						if (CanvasPlant.battery.pao能量系数[number能量id] == 6) {
							CanvasPlant.time晃动 = 0;
							CanvasPlant.is晃动 = true;
						}
						CanvasPlant.pMusic.start(29, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
						// Breaking here keeps the clamped x from isHitWall instead of stepping
						// back, and the reversed tempRun[0] carries the fruit the other way from
						// the next tick on.
						isBreak = true;
					}
				}

				if (isBreak)
					break;

				// Undoes the trial move for the first three sub-steps so the next one starts from
				// the tick's starting point again.
				if (i != 3) {
					x += tempRun[0] * step / tempRun[2];
					y += tempRun[1] * step / tempRun[2];
				}
			}
			break;
		}
	}

	/**
	 * Scale falls linearly with depth below y 300: y 600 gives h 300 and (1500 - 300) / 1500 =
	 * 0.8, and y 954, the largest y that survives the bounds check, gives about 0.56. At exactly
	 * 300 a normal fruit resets to 1 while an enlarged one keeps the scale draw grew. Enlarged
	 * fruits below 300 get 0.8 added, so 1.6 at y 600, and the hit radii follow, truncated to int.
	 */
	public void whatScale() {
		if (y > 300) {
			float h = y - 300;
			scale = (1500 - h) / 1500;
		} else if (!is放大) {
			scale = 1;
		}

		if (is放大 && y > 300) {
			scale = (float) (scale + 0.8);
		}

		hitRx = (int) (hitRxAll[id] * scale);
		hitRy = (int) (hitRyAll[id] * scale);
	}

	/**
	 * Tests the fruit's box against x 0 and x 480. On contact it negates tempRun[0], clamps x so
	 * the box just touches the wall, and mirrors the drawing angle; both branches give 360 -
	 * fruitAngle, so 300 becomes 60 on the left and 30 becomes 330 on the right. Only x is
	 * checked; the top and bottom are left to run's removal bounds.
	 */
	private boolean isHitWall() {
		if ((x - hitRx) < 0) {
			// a - 2a is -a, so this only reverses the horizontal component.
			tempRun[0] = (tempRun[0] - tempRun[0] * 2);
			x = hitRx;
			fruitAngle = (90 - (fruitAngle - 270));
			return true;
		} else if ((x + hitRx) >= 480) {
			tempRun[0] = (tempRun[0] - tempRun[0] * 2);
			x = 480 - hitRx;
			fruitAngle = 360 - fruitAngle;
			return true;
		}

		return false;
	}

	/**
	 * Scans monsters from the end of the vector and acts on the first whose box overlaps the
	 * fruit's, returning true after that single hit. Skipped are monsters at Monster.die or
	 * beyond, id 18 while in skill3, and any still flagged by an earlier id 8 pierce.
	 */
	private boolean isHitMonster(Vector<Monster> vMonster, Vector<ShotFruit> vFruit, Vector<Effect> vEffect) {
		size = vMonster.size();
		for (int i = size - 1; i >= 0; i--) {
			monster = vMonster.elementAt(i);
			if (monster.state >= Monster.die || (monster.id == 18 && monster.state == Monster.skill3) || monster.is开始计算贯串过后time) {
				continue;
			}

			if (ToolsCommon.isHit(x - hitRx, y + hitRy, hitRx * 2, hitRy * 2, monster.x - monster.hitRx, monster.y + monster.hitRy * 2, monster.hitRx * 2,
					monster.hitRy * 2)) {
				// The first touch on an id 3 monster triggers its skill2 and reflects the fruit
				// vertically, with no damage and no removal; the fruit keeps flying and run still
				// counts it as a hit.
				if (monster.id == 3 && !monster.is释放过技能) {
					monster.is释放过技能 = true;
					monster.setState(Monster.skill2);
					tempRun[1] = (tempRun[1] - tempRun[1] * 2);
					return true;
				} else {
					// Every id except 8 dies on impact with an explosion 30 below the monster's y;
					// id 8 passes through and keeps flying.
					if (id != 8) {
						setState(die);// 爆炸消失
						Effect effec = new Effect(Effect.effect水果爆炸, monster.x, monster.y + 30);
						effec.myId = id;
						vEffect.addElement(effec);

						// Splits chain: id 5 releases eight id 6 fruits, and each id 6 releases
						// eight id 7 fruits on its own hit. Children start at this fruit's
						// position with timeSinceStart 0, so they cannot strike during their first
						// three ticks, which keeps them off the monster just hit.
						if (id == 5) {// 石榴拆分成8个子弹继续飞行
							pomegranateShape = 1;
							spawnSmallPomegranates(vFruit);
						} else if (id == 6) {
							pomegranateShape = 1;
							spawnPomegranateSeeds(vFruit);
						}
					}

					// boomR picks the damage mode; id 8 has 0 at every level, so it always takes
					// this path.
					if (boomR == 0) {// 单体伤害
						hurtSingleMonster(monster, vEffect);

						if (id == 8) {// 贯串属性,后续伤害逐渐减低
							// Pierce falloff in integers: 24 goes to 17, 12, 9, 7, then 7 - 2 = 5,
							// where the floor of 5 holds it.
							valueAt -= valueAt * 3 / 10;
							if (valueAt <= 5) {
								valueAt = 5;
							}
						}
					} else {
						// 范围伤害
						hurtMonstersInArea(monster, vMonster, vEffect);
					}
					// Returns true even when the fruit has just died, so run still plays the hit
					// sound and updates energy and combo.
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Applies the id's status effect only to a monster still alive after the hit (value above 0);
	 * ids other than 1, 2, 3, 8 and 9 have none. Each effect restarts its timer when hit again.
	 */
	private void applySpecialEffect(Monster target, Vector<Effect> vEffect) {
		if (target.value > 0) {
			switch (id) {
			case 1:
				if (!target.is减速) {
					// Speed is cut only on the first slow, so further hits refresh the timer
					// without halving it again.
					target.speed移动速度 -= target.speed移动速度 / 2;
				}
				target.is减速 = true;
				target.time减速时间 = 0;
				break;
			case 2:
				// 眩晕
				if (target.id < 13) {
					if (!target.is眩晕) {
						CanvasPlant.pMusic.start(34, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
					}
					target.is眩晕 = true;
					target.time眩晕时间 = 0;
				}
				break;
			case 3:
				// 击退
				if (target.id < 13) {
					if (!target.is击退) {
						CanvasPlant.pMusic.start(31, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
					}
					target.is击退 = true;
					target.time击退时间 = 0;
					// Knockback also clears is是否开始冷却 and forces the monster into Monster.run.
					target.is是否开始冷却 = false;
					target.setState(Monster.run);
				}
				break;
			case 8:
				// 贯串属性,一段时间内不再与该对象碰撞
				target.is开始计算贯串过后time = true;
				target.is贯串时间 = 0;
				break;
			case 9:
				target.is持续伤害 = true;
				target.time持续伤害时间 = 0;
				break;
			}
		}
	}

	/**
	 * Every monster in vMonster whose ToolsCommon.count distance from center is at most boomR
	 * takes valueAt, center itself included. It follows the same id 10 and id 12 rules as
	 * hurtSingleMonster, but kills here do not add to CanvasPlant.numberKill, and status effects
	 * are applied only to ordinary monsters left alive.
	 */
	private void hurtMonstersInArea(Monster center, Vector<Monster> vMonster, Vector<Effect> vEffect) {
		size = vMonster.size();
		for (int i = size - 1; i >= 0; i--) {
			monster = vMonster.elementAt(i);
			if (ToolsCommon.count(center.x, center.y, monster.x, monster.y) <= boomR) {
				// Id 10 takes damage only in state 1 (from value) or state 5 (from the separate
				// pool value兵勇血量); in any other state it is untouched.
				if (monster.id == 10) {// 兵勇
					switch (monster.state) {
					case 1:
						monster.value -= valueAt;
						if (monster.value <= 0) {
							// The first lethal blow in state 1 sends it to skill3 instead of
							// killing it; only a lethal blow after that kills it.
							if (!monster.is释放过技能) {
								monster.setState(Monster.skill3);
								monster.is释放过技能 = true;
								break;
							} else {
								monster.setState(Monster.die);
								if (monster.id > 13) {
									CanvasPlant.pMusic.start(20, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
								} else if (monster.dieID != 2) {
									Random random = new Random();
									int sound = random.nextInt(2);
									switch (sound) {
									case 0:
										CanvasPlant.pMusic.start(25, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
										break;
									case 1:
										CanvasPlant.pMusic.start(26, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
										break;
									}
								} else {
									CanvasPlant.pMusic.start(27, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
								}
							}
						} else {
							monster.setState(Monster.hurt);
						}
						break;
					case 5:
						monster.value兵勇血量 -= valueAt;
						// Emptying the second pool restarts the skill timer and switches the
						// monster to skill2.
						if (monster.value兵勇血量 <= 0) {
							monster.time技能释放当前时间 = 0;
							monster.setState(Monster.skill2);
						}
						break;
					}
				} else if (monster.id == 12 && monster.state == Monster.skill2) {
					CanvasPlant.pMusic.reSet(46, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
				} else if (monster.id == 12 && !monster.is释放过技能) {// 触发技能
					monster.setState(Monster.skill2);
					monster.is释放过技能 = true;
				} else {
					monster.value -= valueAt;
					// Death sound: 20 for ids above 13, 27 for dieID 2, otherwise 25 or 26 picked
					// at random.
					if (monster.value <= 0) {
						if (monster.id > 13) {
							CanvasPlant.pMusic.start(20, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
						} else if (monster.dieID != 2) {
							Random random = new Random();
							int sound = random.nextInt(2);
							switch (sound) {
							case 0:
								CanvasPlant.pMusic.start(25, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
								break;
							case 1:
								CanvasPlant.pMusic.start(26, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
								break;
							}
						} else {
							CanvasPlant.pMusic.start(27, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
						}
						monster.setState(Monster.die);
					} else {
						// 击中的动画
						if (monster.id < 13) {
							monster.setState(Monster.hurt);
						}
						applySpecialEffect(monster, vEffect);
					}
				}
			}
		}
	}

	/**
	 * Damage to the one monster hit, with the same id 10 and id 12 rules as the area version.
	 * Ordinary kills add one to CanvasPlant.numberKill. The status effect at the end runs on every
	 * path that does not return early, including id 10, and itself checks that the target is still
	 * alive.
	 */
	private void hurtSingleMonster(Monster monster, Vector<Effect> vEffect) {
		if (monster.id == 10) {// 兵勇
			switch (monster.state) {
			case 1:
				monster.value -= valueAt;
				if (monster.value <= 0) {
					if (!monster.is释放过技能) {
						monster.setState(Monster.skill3);
						monster.is释放过技能 = true;
						// This break leaves the switch, so the setState(die) after the if is
						// skipped on the first lethal blow.
						break;
					} else {
						if (monster.id > 13) {
							CanvasPlant.pMusic.start(20, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
						} else if (monster.dieID != 2) {
							Random random = new Random();
							int sound = random.nextInt(2);
							switch (sound) {
							case 0:
								CanvasPlant.pMusic.start(25, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
								break;
							case 1:
								CanvasPlant.pMusic.start(26, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
								break;
							}
						} else {
							CanvasPlant.pMusic.start(27, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
						}
					}
					monster.setState(Monster.die);
				} else {
					monster.setState(Monster.hurt);
				}
				break;
			case 5:
				monster.value兵勇血量 -= valueAt;
				if (monster.value兵勇血量 <= 0) {
					monster.time技能释放当前时间 = 0;
					monster.setState(Monster.skill2);
				}
				break;
			}
		} else if (monster.id == 12 && monster.state == Monster.skill2) {
			CanvasPlant.pMusic.reSet(46, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
			return;
		} else if (monster.id == 12 && !monster.is释放过技能) {// 触发技能
			monster.setState(Monster.skill2);
			monster.is释放过技能 = true;
			return;
		} else {// 普通情况下
			monster.value -= valueAt;
			if (monster.value <= 0) {
				CanvasPlant.numberKill += 1;
				monster.setState(Monster.die);
				if (monster.id > 13) {
					CanvasPlant.pMusic.start(20, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
				} else if (monster.dieID != 2) {
					Random random = new Random();
					int sound = random.nextInt(2);
					switch (sound) {
					case 0:
						CanvasPlant.pMusic.start(25, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
						break;
					case 1:
						CanvasPlant.pMusic.start(26, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
						break;
					}
				} else {
					CanvasPlant.pMusic.start(27, CanvasPlant.MusicSwitch[0], CanvasPlant.MusicSwitch[1]);
				}
			} else {
				if (monster.id < 13) {
					monster.setState(Monster.hurt);
				}
			}
		}

		applySpecialEffect(monster, vEffect);
	}

	// 弹出的时候的角度问题,这里各个水果的角度不能一致
	private void spawnPomegranateSeeds(Vector<ShotFruit> vFruit) {
		// Releases id 7 fruits in a ring from this fruit's position, at the same level. Each child
		// is set to fly before handRun so its direction and drawing angle are ready for its first
		// run, then appended to vFruit. When CanvasPlant.test is 24 the eight-way children get 100
		// damage.
		switch (pomegranateShape) {
		case 0:// 拆分成四个
			for (int i = 0; i < 4; i++) {
				fruit = new ShotFruit(7, x, y, 0, 0, level, i * 90, false);
				fruit.setState(fly);
				fruit.handRun();
				vFruit.addElement(fruit);
			}
			break;
		case 1:// 拆分成8个
			for (int i = 0; i < 8; i++) {
				fruit = new ShotFruit(7, x, y, 0, 0, level, i * 45, false);
				if (CanvasPlant.test == 24) {
					fruit.valueAt = 100;
				}
				fruit.setState(fly);
				fruit.handRun();
				vFruit.addElement(fruit);
			}
			break;
		}
	}

	// 弹出的时候的角度问题,这里各个水果的角度不能一致
	private void spawnSmallPomegranates(Vector<ShotFruit> vFruit) {
		// Same ring as spawnPomegranateSeeds but with id 6 children, which can split again into id
		// 7 when they hit.
		switch (pomegranateShape) {
		case 0:// 拆分成四个
			for (int i = 0; i < 4; i++) {
				fruit = new ShotFruit(6, x, y, 0, 0, level, i * 90, false);
				fruit.setState(fly);
				fruit.handRun();
				vFruit.addElement(fruit);
			}
			break;
		case 1:// 拆分成8个
			for (int i = 0; i < 8; i++) {
				fruit = new ShotFruit(6, x, y, 0, 0, level, i * 45, false);
				fruit.setState(fly);
				fruit.handRun();
				vFruit.addElement(fruit);
			}
			break;
		}
	}

	/**
	 * Resetting index matters because each state has its own frame list in
	 * FrameIndex.fruit_img_index; an index kept from a longer list could point past the end of a
	 * shorter one.
	 */
	public void setState(int state) {
		this.state = state;
		index = 0;
	}

	/**
	 * Fixed angles use 45 for straight moves and 30 per axis for diagonals over a length of 45, so
	 * a diagonal fruit moves 30 * 30 / 45 = 20 on each axis per tick, about 28 in total against 30
	 * straight. Any angle other than -1 or these eight leaves tempRun[2] at 0, and run would then
	 * divide by zero.
	 */
	public void handRun() {
		if (angle != -1) {
			switch (angle) {
			// 八个固定方向
			case 0:
				// Straight cases set one component and leave the other at its prior value, which
				// is 0 on a fresh instance.
				tempRun[1] = -45;
				tempRun[2] = 45;
				break;
			case 45:
				tempRun[0] = 30;
				tempRun[1] = -30;
				tempRun[2] = 45;
				break;
			case 90:
				tempRun[0] = 45;
				tempRun[2] = 45;
				break;
			case 135:
				tempRun[0] = 30;
				tempRun[1] = 30;
				tempRun[2] = 45;
				break;
			case 180:
				tempRun[1] = 45;
				tempRun[2] = 45;
				break;
			case 225:
				tempRun[0] = -30;
				tempRun[1] = 30;
				tempRun[2] = 45;
				break;
			case 270:
				tempRun[0] = -45;
				tempRun[2] = 45;
				break;
			case 315:
				tempRun[0] = -30;
				tempRun[1] = -30;
				tempRun[2] = 45;
				break;
			}
		} else {
			// Start minus target, so run's subtraction heads toward the target; tempRun[2] is the
			// ToolsCommon.count distance between the two points.
			tempRun[0] = firstx - finalx;
			tempRun[1] = firsty - finaly;
			tempRun[2] = ToolsCommon.count(firstx, firsty, finalx, finaly);
		}

		// 根据炮台角度设置水果的显示角度
		int h = (int) (CanvasPlant.angle % 360);

		// The cannon angle, taken mod 360 as an int, becomes 360 - h below 80 or above 280 (30
		// gives 330, 300 gives 60) and h + 180 otherwise (120 gives 300). Split children read the
		// same CanvasPlant.angle, so they are drawn at the cannon's current angle rather than at
		// their own flight direction.
		if (h < 80) {
			fruitAngle = 360 - h;
		} else if (h > 280) {
			fruitAngle = 360 - h;
		} else {
			fruitAngle = h + 180;
		}
	}
}
