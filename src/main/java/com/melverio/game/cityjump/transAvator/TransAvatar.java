/*
 * Interface for transformation modes, which are set up by init and then advanced frame by frame by
 * calc.
 */
package com.melverio.game.cityjump.transAvator;

public interface TransAvatar {

	void calc();

	void setXY();

	void init(boolean start, float x, float y);
}
