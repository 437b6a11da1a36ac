/*
 * Sprite that can be collided with; it exposes screen presence, position, star type, sound and
 * score.
 */
package com.melverio.game.cityjump.sprite;

import com.melverio.game.opengl.basic.Sprite;
import com.melverio.game.sound.SoundType;

public interface Enemy  extends Sprite{
    int inScreen();

	float getY();

	float getX();

	float getApproximateTop();
	
	boolean isPrimeEnemy();

	StarType getStarType();
	
	SoundType getMusicType();
	
	public int getScore();
}
