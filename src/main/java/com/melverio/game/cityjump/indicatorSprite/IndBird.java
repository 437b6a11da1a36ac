/*
 * Runs the Bird transformation: transAvatar starts a TransFireman at the ninja's current facing
 * and x, y, then calls fixAvatar on the ninja, and calc advances that fireman each frame. The
 * related class is Bird and the star type reported is Mammalstar.
 */
package com.melverio.game.cityjump.indicatorSprite;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.sprite.StarType;
import com.melverio.game.cityjump.sprite.city.Bird;
import com.melverio.game.cityjump.transAvator.TransFireman;

public class IndBird extends IndicatorTypeAbstract {

	private TransFireman _transFireman;
	private Game _game;
	public IndBird(Game game,GLTextures gltemp) {
		_game = game;
		_transFireman = new TransFireman(_game,gltemp,_game.getNinja());
	}
	
	public void calc(){
		_transFireman.calc();
	}
	
	@Override
	public void transAvatar() {
		_transFireman.init(_game.getNinja().getIsFacingRight(),_game.getNinja().getX(),_game.getNinja().getY());
		_game.getNinja().fixAvatar();
	}

	public Class getRelateClass(){
		return Bird.class;
	}	
	public StarType getStarType(){
		return StarType.Mammalstar;
	}

}
