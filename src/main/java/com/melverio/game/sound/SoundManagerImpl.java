/*
 * Loads every sound type once and plays it on demand. Types marked as effects go into a SoundPool
 * that can play up to five streams at once; every other type gets its own looping MediaPlayer in
 * the players array. The id written back into each type is therefore a pool sound id for an effect
 * or an array index for a background track, and playSound and stopBackground use isEffect to tell
 * which. Playback starts only while Constants.playMusic is set, and stopping a track pauses it
 * rather than releasing it.
 */
package com.melverio.game.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.melverio.game.global.Constants;

public class SoundManagerImpl implements SoundManager {

	private static SoundManagerImpl INSTANCE = null;

	/**
	 * The first call builds the instance. Later calls return that instance and ignore their
	 * context and type arguments.
	 */
	public static SoundManagerImpl getInstance(Context ctx, SoundType[] allTypes) {
		if (INSTANCE == null) {
			synchronized (SoundManagerImpl.class) {
				if (INSTANCE == null) {
					INSTANCE = new SoundManagerImpl(ctx, allTypes);
				}
			}
		}
		return INSTANCE;
	}

	protected SoundPool _soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
	private MediaPlayer[] players;

	public SoundManagerImpl(Context ctx, SoundType[] allTypes) {
		// The first pass counts the non-effect types so the array fits exactly. For example, three
		// types with one effect give two players, at indices 0 and 1.
		int mediaPlayerCount = 0;
		for (SoundType type : allTypes) {
			if (!type.isEffect()) {
				mediaPlayerCount++;
			}
		}
		players = new MediaPlayer[mediaPlayerCount];
		int index = 0;
		for (SoundType type : allTypes) {
			if (type.isEffect()) {
				type.setSoundId(_soundPool.load(ctx, type.getResId(), 1));
			}else {
		        MediaPlayer player = MediaPlayer.create(ctx.getApplicationContext(), type.getResId());
				player.setLooping(true);
				player.setVolume(type.volume(), type.volume());
				player.setAudioStreamType(AudioManager.STREAM_MUSIC);
				players[index] = player;
				// The array index is stored as the sound id so that playSound can find
				// players[getSoundId()].
				type.setSoundId(index);
				index++;
			}

		}
	}

	@Override
	public void playSound(SoundType type) {
		if (Constants.playMusic) {
			if (type.isEffect()) {
				// Both channels use the type's volume, with priority 1, loop 0 (play once) and
				// rate 1.
				_soundPool.play(type.getSoundId(), type.volume(), type.volume(), 1, 0, 1);
			} else {
				playBackground(players[type.getSoundId()]);
			}
		}
	}

	@Override
	public void stopBackground(SoundType type) {
		if (!type.isEffect())
			stopBackground(players[type.getSoundId()]);
	}

	@Override
	public void stopAll() {
		for (int i = players.length - 1; i >= 0; i--) {
			stopBackground(players[i]);
		}
	}
	/**
	 * The isPlaying check keeps a track that is already running from being restarted. An
	 * IllegalStateException is printed and swallowed.
	 */
	private void playBackground(MediaPlayer player) {
		if (Constants.playMusic) {
			try {
				if (!player.isPlaying()) {
					player.start();
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Pausing keeps the playback position, so the next playBackground resumes from where the track
	 * stopped.
	 */
	private void stopBackground(MediaPlayer player) {
		try {
			if (player.isPlaying()) {
				player.pause();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

}
