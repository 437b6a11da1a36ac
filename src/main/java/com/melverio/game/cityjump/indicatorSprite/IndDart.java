/*
 * Runs the Dart transformation: transAvatar starts a TransWaterman at the ninja's current facing
 * and x, y, then calls fixAvatar on the ninja, and calc advances that waterman each frame. The
 * related class is Dart and the star type reported is Dartstar.
 */
package com.melverio.game.cityjump.indicatorSprite;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.sprite.StarType;
import com.melverio.game.cityjump.sprite.city.Dart;
import com.melverio.game.cityjump.transAvator.TransWaterman;

public class IndDart extends IndicatorTypeAbstract {

	private TransWaterman _transWaterman;
	private Game _game;
	public IndDart(Game game,GLTextures gltemp) {
		_game = game;
		_transWaterman = new TransWaterman(_game,gltemp,_game.getNinja());
	}
	
	public void calc(){
		_transWaterman.calc();
	}

	@Override
	public void transAvatar() {
		_transWaterman.init(_game.getNinja().getIsFacingRight(), _game.getNinja().getX(), _game.getNinja().getY());
		_game.getNinja().fixAvatar();
	}
	
	public Class getRelateClass(){
		return Dart.class;
	}
	public StarType getStarType(){
		return StarType.Dartstar;
	}

}
