/*
 * Runs the Mammal transformation: transAvatar starts a TransStoneman at the ninja's current facing
 * and x, y, and calc advances it each frame. The related class is Mammal and the star type
 * reported is Birdstar.
 */
package com.melverio.game.cityjump.indicatorSprite;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.sprite.StarType;
import com.melverio.game.cityjump.sprite.city.Mammal;
import com.melverio.game.cityjump.transAvator.TransStoneman;

public class IndMammal extends IndicatorTypeAbstract {

	private TransStoneman _transStoneman;
	private Game _game;
	public IndMammal(Game game,GLTextures gltemp) {
		_game = game;
		_transStoneman = new TransStoneman(_game,gltemp,_game.getNinja());
	}
	
	
	public void calc(){
		_transStoneman.calc();
	}
	
	@Override
	public void transAvatar() {
		_transStoneman.init(_game.getNinja().getIsFacingRight(), _game.getNinja().getX(), _game.getNinja().getY());
	}

	public Class getRelateClass(){
		return Mammal.class;
	}
	
	public StarType getStarType(){
		return StarType.Birdstar;
	}
	/**
	 * Restarts the stoneman's transformation timer; IndicatorSprite calls this from
	 * setStepAfterJump.
	 */
	public void stoneManset(){
		_transStoneman.resetTransTime();
	}

}
