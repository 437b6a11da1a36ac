package com.melverio.game.cityjump.sprite.city;

import com.melverio.game.cityjump.game.Game;

public class BDartMng {

	private float _x,_y;
	private float _angleFrom,_angleTo;
	private float _r;
	private float _speed;

	private Game _game;
	public BDartMng(Game game){
		_game = game;
	}
	
	public void init(float x,float y,float angleFrom,float angleTo,float r){
		_x = x;
		_y = y;
		_angleFrom = angleFrom;
		_angleTo = angleTo;
		_r = r;
		_speed = 0.35f;
	}
	
	
	public void addDart(){
		// Adds 1 to 3 darts. Each one after the first starts 200 to 399 later than the previous,
		// e.g. delays 0, 250, 580.
		int count = _game.getRandom().nextInt(3);
		
		float delay = 0;
		
		for (int i = 0; i <= count; i++) {
			addOneDart(delay);
			delay += _game.getRandom().nextInt(200) + 200;
		}
	}
	
	public void addOneDart(float delay){
		// The angle is in radians, uniform in [_angleFrom, _angleTo). The dart spawns _r away from
		// (_x, _y) along that angle and moves outward in the same direction.
		float angle = _angleFrom + _game.getRandom().nextFloat()*(_angleTo - _angleFrom);
		float sX,sY;
		
		sY = (float) (Math.sin(angle)*_speed);
		sX = (float) (Math.cos(angle)*_speed);
		
		float y = (float) (Math.sin(angle)*_r + _y);
		float x = (float) (Math.cos(angle)*_r + _x);
		
		_game.addEnemy(_game.getCacheF().getBDart(x, y, sX, sY, delay));
	}
	
	
}
