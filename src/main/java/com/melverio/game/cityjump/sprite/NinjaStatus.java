/*
 * Enumerates ninja states; Star reads them to place and hide climb stars.
 */
package com.melverio.game.cityjump.sprite;

public enum NinjaStatus {
	
	Climb,
	Jump,
	TransStoneman,
	TransWaterman,
	TransFireman,
	Falldown,
	Dispear,

}
