package com.branovex.zwzjsw;

import android.content.Context;
import android.media.SoundPool;

import com.njsuncore.ddxzbjjs.egame.R;

/**
 * The game's sounds. Ids 0 to 5 are the scene tracks, which loop and play while music is on; the
 * other ids are effects, which play once while sound is on.
 */
public class GameMusic {
	private final SoundPool pool = new SoundPool.Builder().setMaxStreams(8).build();
	private final int track, tone;
	private final int[] streams = new int[64];

	public GameMusic(Context context) {
		track = pool.load(context, R.raw.track, 1);
		tone = pool.load(context, R.raw.tone, 1);
	}

	/** Plays the sound; a paused track goes on where it stopped. */
	public void start(int id, boolean music, boolean sound) {
		if (id <= 5 ? !music : !sound) {
			return;
		}
		if (id <= 5 && streams[id] != 0) {
			pool.resume(streams[id]);
		} else {
			streams[id] = pool.play(id <= 5 ? track : tone, 1, 1, 1, id <= 5 ? -1 : 0, 1);
		}
	}

	/** Plays the sound from its start. */
	public void reSet(int id, boolean music, boolean sound) {
		if (streams[id] != 0) {
			pool.stop(streams[id]);
			streams[id] = 0;
		}
		start(id, music, sound);
	}

	public void paused(int id) {
		if (streams[id] != 0) {
			pool.pause(streams[id]);
		}
	}
}
