/*
 * Tells the caller that a submitted score reached the board, and whether a name was set.
 */
package com.melverio.api.scoreclient.ui;

public interface OnSubmitListener {

	/**
	 * Called on the UI thread once the board has taken the score. name is null when the player's
	 * name did not change, else the new name.
	 */
	void OnSubmit(String name);

}
