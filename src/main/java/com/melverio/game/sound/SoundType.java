/*
 * Describes one sound for the manager; everything is fixed at construction except the sound id.
 */
package com.melverio.game.sound;

/**
 * One sound: a raw resource, whether it is a short effect (SoundPool) or looping background
 * (MediaPlayer), and its volume. The sound id is set by SoundManagerImpl.
 */
public class SoundType {

	private final int _resId;
	private final boolean _isEffect;
	private final float _volume;
	/**
	 * 0 until setSoundId is called.
	 */
	private int _soundId;

	public SoundType(int rawResId, boolean isEffect, float volume) {
		_resId = rawResId;
		_isEffect = isEffect;
		_volume = volume;
	}

	public boolean isEffect() {
		return _isEffect;
	}

	public int getResId() {
		return _resId;
	}

	public void setSoundId(int soundId) {
		_soundId = soundId;
	}

	public int getSoundId() {
		return _soundId;
	}

	/**
	 * Returns the volume as given; nothing here checks its range.
	 */
	public float volume() {
		return _volume;
	}
}
