/*
 * Lists the game's screens, each pairing a numeric id with a lowercase name string.
 */
package com.melverio.game.cityjump.views;

public enum ViewsType {
	cover(0, "cover"),
	game(1, "game"),
	help(2, "help"),
	loading(3, "loading"),
	gameover(4, "gameover"),
    gamestop(5, "gamestop");
	
	public int _id;
	public String _view;
	
	private ViewsType(int id, String name){
		this._id = id;
		this._view = name;
	}
}
