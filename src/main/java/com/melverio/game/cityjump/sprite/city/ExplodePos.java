/*
 * Supplies the offset ExplodeFire adds to every burst when drawing.
 */
package com.melverio.game.cityjump.sprite.city;

public interface ExplodePos {
	
	public float getDeltaX(); 
	public float getDeltaY(); 
	
}
