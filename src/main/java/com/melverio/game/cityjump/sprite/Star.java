/*
 * Runs three pools of reusable OneStar particles and a pool of MonsterScore popups, all rendered
 * from draw while calc stays empty. Climb stars respawn around the ninja whenever a slot frees up.
 * Collision bursts start either from Game's collision flag inside draw or from a direct
 * collisionStar call. Celebration fireworks are laid out in init and played after congratulations.
 * setCollisionFirstTime and congratulations reset the clocks that gate climb stars and fireworks.
 */
package com.melverio.game.cityjump.sprite;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.game.StarRandomPara;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.basic.Sprite;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Star implements Sprite {

	OneStar[] _starClimb = new OneStar[ConstantsGame.STAR_CLIMB_ARRAY_LENGTH];
	OneStar[] _starCollision = new OneStar[ConstantsGame.STAR_COLLISION_ARRAY_LENGTH];
	OneStar[] _starCongra = new OneStar[ConstantsGame.STAR_CONGRA_ARRAY_LENGTH];
	
	private int[] _highscoreStar;
	
	/**
	 * Firework burst delays: 0 ends the list and 1 marks a burst whose sound has already played.
	 */
	private int[] _boowMusic = new int[13];
	private float _musicStart = 0;
	
	private long _startDrawHS;
	private long _endDrawHS;
	
	private GLTextures _textures;
	private Game _game;
	
	private float _collisionFirstTime;
	
	private StarRandomPara _sp;
	private Ninja _ninja;
	
	private StarType _colStar;
	private StarType _climbStar;
	
	private int _monsterScoreNum;
	MonsterScore[] _monsterScore;
	
	private boolean _getHighScore;

	private boolean _startDrawHSstar;

	private boolean _startDrawHSFirecrackersAndNoMonsters;
	
	private float _ninjaClimbY; 
	/**
	 * Half texture sizes that move a climb star's spawn point to the edge of the ninja's sprite
	 * for each status.
	 */
	private float _ninjaClimbXFix; 
	private float _ninjaJumpYFix; 
	private float _firemanYFix; 
	private float _stonemanYFix; 
	private float _stonemanXFix; 
	private float _watermanYFix;
	
	public Star(Game game, GLTextures textures){
		_game = game;
		_textures = textures;
		
		_sp = new StarRandomPara(game);
		_ninja = game.getNinja();
		_monsterScoreNum = 25;
		_monsterScore = new MonsterScore[_monsterScoreNum];
		init();
		
		_getHighScore = false;
		_startDrawHSstar = false;
		_startDrawHSFirecrackersAndNoMonsters = false;
		_ninjaClimbY = Constants.NINJA_INIT_POSITION - Constants.NINJA_HEIGHT / 2f;
		_ninjaClimbXFix = textures.getGLTexture(353).width / 2f;
		_ninjaJumpYFix = textures.getGLTexture(349).height / 2f;
		_firemanYFix = textures.getGLTexture(312).height / 2f;
		_stonemanYFix = textures.getGLTexture(213).height / 2f;
		_stonemanXFix = textures.getGLTexture(213).width / 2f;
		_watermanYFix = textures.getGLTexture(61).height / 2f;
	}
	/**
	 * Only empty slots get new objects, so a repeat call keeps existing particles but still
	 * rebuilds the firework layout.
	 */
	public void init(){
		_colStar = null;
		_climbStar = null;
		for(int i = 0; i < ConstantsGame.STAR_CLIMB_ARRAY_LENGTH; i++){
			if(_starClimb[i] == null){
				_starClimb[i] = new OneStar(_game, _textures);
				_starClimb[i].init(0, 0, 0, 0, 0, 0, null);
			}
			
		}
		
		for(int i = 0; i < ConstantsGame.STAR_COLLISION_ARRAY_LENGTH; i++){
			if(_starCollision[i] == null){
				_starCollision[i] = new OneStar(_game, _textures);
				_starCollision[i].init(0, 0, 0, 0, 0, 0, null);
			}
			
		}
		for(int i = 0; i < ConstantsGame.STAR_CONGRA_ARRAY_LENGTH; i++){
			if(_starCongra[i] == null){
				_starCongra[i] = new OneStar(_game, _textures);
				_starCongra[i].init(0, 0, 0, 0, 0, 0, null);
			}
		}
		
		for(int i = 0; i < _monsterScoreNum; i++){
			if(_monsterScore[i] == null){
				_monsterScore[i] = new MonsterScore(_game, _textures);
				_monsterScore[i].init(0, 0, -1);
			}
		}
		// A fresh zeroed array is required, because the shuffle below treats 0 as a free slot.
		_highscoreStar = new int[12];
		initHighScorePos();
	}
	
	private void initHighScorePos(){
		Random random = _game.getRandom();
		int randomint; 
		int randomcount; 
		int burstDelay = 0;
		int burstIndex = -1;
		int number = 0;
		// 前8个位置是7~14号星型(Boowstar1~8)的随机排列，后4个随机选取
		for(int i = 0; i <8;i++){
			randomint = random.nextInt(8);
			// Linear probing from a random start moves a taken slot on to the next one modulo 8,
			// so the first eight entries become a permutation of 7 to 14.
			while(_highscoreStar[randomint] != 0){
				randomint++;
				randomint = randomint % 8;
			}
			_highscoreStar[randomint] = i + 7;
		}
		for(int i = 8; i <12; i++){
			randomint = random.nextInt(8);
			_highscoreStar[i] = randomint + 7;
		}
		StarType[] starTypes = StarType.values();
		// Three rows of 3 or 4 bursts give 9 to 12 bursts, so burstIndex stays below 12 and
		// _boowMusic[12] is never written.
		for(int i = 0; i < 3; i++){
			randomcount = random.nextInt(2);
			randomcount = randomcount + 3;
			for(int j = 0; j < randomcount; j++) {
				// Positions are laid out on a 320 by 480 grid with -24 to +25 jitter, then scaled
				// to the screen.
				float x = 80 + (randomcount * 30 - 80 + 40) * j -24 + random.nextInt(50);
				float y = 130+ i * 125 - 24 + random.nextInt(50);
				x = x / 320f * Constants.SCREEN_WIDTH;
				y = y / 480f * Constants.SCREEN_HEIGHT;
				// Example: row 1 with 4 bursts and j = 2 gives (2 + 4) * 200 + 2 = 1202. The +2
				// keeps every delay above the 0 and 1 markers in _boowMusic.
				burstDelay = j + i * randomcount;
				burstDelay = burstDelay * 200 + 2;
				burstIndex = burstIndex + 1;
				int particle = 0;
				// Each burst fills 30 consecutive _starCongra slots with random timing and speed
				// from _sp.
				while(particle < 30){
					_sp.randomPara(0.4f);
					_starCongra[number].init(x, y, _sp.getDelay() + burstDelay, _sp.getLife(), _sp.getSpeedX(), _sp.getSpeedY(),starTypes[_highscoreStar[burstIndex]]);
					particle++;
					number++;
				}			
				_boowMusic[burstIndex] = burstDelay;
			}

		}
	}

	@Override
	public void calc() {
		
	}

	@Override
	public void draw(GL10 gl) {
		float angleX = 0;
		// Game's count of 1, 2 or 3 sets the climb star spread (15 times angleX). Any other count
		// leaves angleX at 0, which keeps live climb stars from being drawn.
		switch (_game.getCount()) {
		case 1:
			angleX = 1f;
			// The first count-1 frame after a reset records the start time, and climb stars are
			// drawn only once 500 units have passed since then.
			if(_collisionFirstTime == 0){
				_collisionFirstTime = _game.getStarGameTime();
			}			
			break;
		case 2:
			angleX = 2f;
			break;
		case 3:
			angleX = 3.5f;
			break;
		}
		float deltaTime = _game.getStarGameTime() - _collisionFirstTime;
		if(!_game.isAvatar()){
			for (int i = 0; i < ConstantsGame.STAR_CLIMB_ARRAY_LENGTH; i++) {
				// A finished slot respawns at once; an active one is drawn.
				if (_starClimb[i].getDispear()) {
					float x = 0;
	
					float y = 0;
				// The spawn point follows the ninja's status and is pushed to the ninja's side of
				// the screen for climbing and stone form. For any other status it stays at (0, 0).
				if (_ninja.getStatus() == NinjaStatus.Climb) {
					y = _ninjaClimbY;
					if(_ninja.getX() < Constants.SCREEN_CENTER){
						x = _ninja.getX() - _ninjaClimbXFix;
					}else{
						x = _ninja.getX() + _ninjaClimbXFix;
					}
	
				} else if (_ninja.getStatus() == NinjaStatus.Jump) {
					y = _ninja.getY()- _game.getYPosition() - _ninjaJumpYFix;
					x = _ninja.getX();
				} else if (_ninja.getStatus() == NinjaStatus.TransWaterman) {
					y = _ninja.getY() - _game.getYPosition() - _watermanYFix;
					x = _ninja.getX();
				} else if (_ninja.getStatus() == NinjaStatus.TransFireman) {
					y = _ninja.getY() - _game.getYPosition() - _firemanYFix;
					x = _ninja.getX();
				} else if (_ninja.getStatus() == NinjaStatus.TransStoneman) {
					y = _ninja.getY() - _game.getYPosition() - _stonemanYFix;
					if(_ninja.getX() < Constants.SCREEN_CENTER){
						x = _ninja.getX() - _stonemanXFix;
					}else{
						x = _ninja.getX() + _stonemanXFix;
					}
				}	
				
				_sp.randomPara(15 * angleX, x, y, ConstantsGame.STAR_CLIMB_SPEED_Y, ConstantsGame.STAR_CLIMB_LIFE);
				
				if(_ninja.getStatus() == NinjaStatus.Jump ){
					_sp.setDelay(0);
				}
				// Keeps the last non-null climb star type from Game, so a null from Game reuses
				// the previous type.
				if(_game.getClimbStar() != null){
					_climbStar = _game.getClimbStar();
				}
				_starClimb[i].init(_sp.getX(), _sp.getY(), _sp.getDelay(), _sp
						.getLife(), _sp.getSpeedX(), _sp.getSpeedY(),
						_climbStar);
				}
	
				else if(angleX != 0 && deltaTime > 500){
					if(_ninja.getStatus() != NinjaStatus.Falldown) _starClimb[i].draw(gl);
				}
			}
		}
		
		
		
		if(_game.getCollisionStar()){
			
			int i = 0;
			// The score popup takes the first free MonsterScore slot; if all are busy, none is
			// shown.
			while(i < _monsterScoreNum){
				if(_monsterScore[i].dispear()){
					_monsterScore[i].init(_game.getCollisionX(), _game.getCollisionY(), _game.getAddMScore());
					break;
				}
				i++;
				if(i == _monsterScoreNum){
					break;
				}
			}
			
			StarType colStar = _game.getColStar();
			if(colStar != null){
				_colStar = colStar;
			}
			int j = 0;
			// Starts at most STAR_COLLISION_ONE particles in free slots and draws each as it
			// starts. Clearing the flag afterwards makes this run once per collision.
			for(i = 0; i < ConstantsGame.STAR_COLLISION_ARRAY_LENGTH; i++){
				if(j < ConstantsGame.STAR_COLLISION_ONE){
					if(_starCollision[i].getDispear()){
						_sp.randomPara(ConstantsGame.STAR_COLLISION_SPEED);
						_starCollision[i].init(_game.getCollisionX(), _game.getCollisionY(), _sp.getDelay(), _sp.getLife(), _sp.getSpeedX(), _sp.getSpeedY(), _colStar);
						j++;
						_starCollision[i].draw(gl);
					}
				}else{
					break;
				}
				
			}
			_game.setCollsionStar(false);
		}
		for(int i = 0; i < ConstantsGame.STAR_COLLISION_ARRAY_LENGTH; i++){
			if(_starCollision[i].getDispear()){
				
			}else{
				_starCollision[i].draw(gl);
			}
		}
		
		for(int i = 0; i < _monsterScoreNum; i++){
			if(_monsterScore[i].dispear()){
				
			}else{
				_monsterScore[i].draw(gl);
			}
		}
		
		// The first frame after congratulations fixes the time that firework sound delays count
		// from.
		if(_getHighScore){
			_musicStart = _game.getStarGameTime();
			_getHighScore = false;
		}
		if(_startDrawHSFirecrackersAndNoMonsters){
			for(int j = 0; j < 20; j++){
				
				// Stops at the first unused entry; slot 12 is never written by the layout, so the
				// scan ends there at the latest.
				if(_boowMusic[j] == 0){
					break;
				}else{
					
					// 值为1表示该烟花的音效已播放
					if(_boowMusic[j] !=0 && _boowMusic[j] != 1&& (int) (_game.getStarGameTime() - _musicStart) > _boowMusic[j]){
					_game.playSound(Sounds.Firecrackers);
					_boowMusic[j] = 1;
					}
				}
			}
			for(int i = 0; i < ConstantsGame.STAR_CONGRA_ARRAY_LENGTH; i++){
				if(_starCongra[i].getDispear()){
					
				}else{
					_starCongra[i].draw(gl);
				}
			}
			// The fireworks clock grows only by frame spans while this block runs. After 1000
			// units startDrawHSstar turns false, and after FIRECRACKERS_DRAW_TIME the fireworks
			// stop.
			_endDrawHS += _game.getLastSpanTime();
			if(_endDrawHS - _startDrawHS > 1000){
			_startDrawHSstar = false;
			}
			if(_endDrawHS - _startDrawHS > ConstantsGame.FIRECRACKERS_DRAW_TIME){
				_startDrawHSFirecrackersAndNoMonsters = false;
				
			}
		}
		
	}
	/**
	 * Zeroing lets the next count-1 frame record a new start, which restarts the 500-unit wait for
	 * climb stars.
	 */
	public void setCollisionFirstTime(){
		_collisionFirstTime = 0;
	}
	

	
	@Override
	public void getRect(RectF gameRect) {
		
	}
	public void congratulations() {
		_getHighScore = true;
		_startDrawHSstar = true;
		_startDrawHSFirecrackersAndNoMonsters = true;
		// Starting both clocks at the same time makes the elapsed fireworks time 0.
		_endDrawHS = _startDrawHS = _game.getStarGameTime(); 
		
	}
	public boolean startDrawHSstar(){
		return _startDrawHSstar;
	}
	public boolean drawEnemy(){
		// Reads the fireworks clock, which advances only while the fireworks block in draw runs.
		return _endDrawHS - _startDrawHS > ConstantsGame.NO_MONSTERS_TIME;
	}

	/**
	 * Starts the same burst as the collision flag path in draw, but from explicit arguments and
	 * without drawing the new particles yet.
	 */
	public void collisionStar(StarType starType, float x, long y, int score) {

		int i = 0;
		while(i < _monsterScoreNum &&(!_monsterScore[i].dispear()) ){
			i++;
		}
		if(i < _monsterScoreNum){
			_monsterScore[i].init(x, y, score);
		}
		i = 0;
		int j = 0;
		for(i = 0; i < ConstantsGame.STAR_COLLISION_ARRAY_LENGTH; i++){
			if(j < ConstantsGame.STAR_COLLISION_ONE){
				if(_starCollision[i].getDispear()){
					_sp.randomPara(ConstantsGame.STAR_COLLISION_SPEED);
					_starCollision[i].init(x, y, _sp.getDelay(), _sp.getLife(), _sp.getSpeedX(), _sp.getSpeedY(), starType);
					j++;
				}
			}else{
				break;
			}
			
		}
		
	}
	


}
