/*
 * Spawns city-level enemies with a mix that depends on the player's height. decideEnemy picks a
 * set of cumulative percentage thresholds for the current height band and passes them to
 * EnemyProduceProbability. That method draws one roll from 0 to 99, spawns the first category
 * whose threshold is above it, and takes all objects from the CacheFactory. computeNextY chooses
 * where the next spawn goes, and the gaps narrow as the height rises.
 */
package com.melverio.game.cityjump.game.produceEnemy;

import com.melverio.game.cityjump.game.CacheFactory;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.global.Constants;

import java.util.Random;

public class CityProduce {

	private Game _game;

	public CityProduce(Game game) {
		_game = game;
	}

	/**
	 * Thresholds are cumulative. For example, between 500 and 1700, (60,0,100,0,0) gives rolls
	 * 0–59 the mammal branch and 60–99 bad guys. Above 18000 the first three thresholds shrink: at
	 * 30000 they are (int)34.4=34, 56 and 80.
	 */
	public void decideEnemy(CacheFactory cache, long y, Random random) {
		float height = _game.getYPosition();
		if(height<500){
			EnemyProduceProbability(100, 0, 0, 0, 0,random, cache,y);
			return;
		}else if(height<1700){
			EnemyProduceProbability(60, 0, 100, 0, 0,random, cache,y);
			return;
		}else if(height<2000){
			EnemyProduceProbability(57, 0, 94, 0, 100,random, cache,y);
			return;
		}else if(height<3500){
			EnemyProduceProbability(39,67, 94, 0, 100,random, cache,y);
			return;
		}else if(height<18000){
			EnemyProduceProbability(38, 60, 85, 94, 100,random, cache,y);
			return;
		}else{
			EnemyProduceProbability(
					(int)(38- height/8333.333f), (int) (60-height/7500f),
					(int) (85 - height/6000f),94,100, random, cache,y);
			return;
		}
	}

		/**
		 * decide enemy produce probability
		 */
		public void EnemyProduceProbability(int Mammal,int bird,int badguy,int obstacleCi,int shell,
				Random random, CacheFactory cache, long y) {
			// A roll at or above every threshold spawns nothing; below 500 the mammal branch
			// always runs.
			float randomSelcet = random.nextInt(100);
			// This branch always adds a clothes line, then a mammal with a 60% chance above 400,
			// 65% above 10500 and 70% above 25500; at 400 or below, no mammal is added.
			if (randomSelcet < Mammal) {
				int Mamrandom = random.nextInt(100);
				_game.addEnemy(cache.getClothesLine(y,random));
				if (_game.getYPosition() > 25500) {
					if (Mamrandom < 70) {
						_game.addEnemy(cache.getMammal(y, random,_game.getYPosition()));
					}
				}else if (_game.getYPosition() > 10500) {
					if (Mamrandom < 65) {
						_game.addEnemy(cache.getMammal(y, random,_game.getYPosition()));
					}
				} else if (_game.getYPosition() > 400) {
					if (Mamrandom < 60) {
						_game.addEnemy(cache.getMammal(y, random,_game.getYPosition()));
					}
				}
			} else if (randomSelcet < bird) {
				if (_game.getYPosition() < 25500) {
					_game.addEnemy(cache.getBird(y, random, 0.3f));
				} else {
					_game.addEnemy(cache.getBird(y, random, 0.55f));
				}
			} else if (randomSelcet < badguy) {
				float ShootPosition = Constants.SHOOT_POSITION_LOGIC_Y;
				boolean ShootDirection = random.nextBoolean();
				float shootrandom = Constants.DART_DES_Y1
						+ random.nextInt((int) (Constants.DART_DES_Y2 - Constants.DART_DES_Y1));
				float shootrandom1 = Constants.DART_DES_Y3 + random
						.nextInt((int) (Constants.DART_DES_Y2 - Constants.DART_DES_Y3));
				if (_game.getYPosition() < 10000) {
					_game.addEnemy(cache.getBadguy(y, ShootDirection));
					_game.addEnemy(cache.getDart(y, ShootDirection,
							_game.getYPosition(), ShootPosition, shootrandom1 - 100));
				} else if (_game.getYPosition() < 20000) {
					_game.addEnemy(cache.getBadguy(y, ShootDirection));
					_game.addEnemy(cache.getDart(y, ShootDirection,
							_game.getYPosition(), ShootPosition, shootrandom1 - random.nextInt(100)));
				} else {
					_game.addEnemy(cache.getBadguy(y, ShootDirection));
					_game.addEnemy(cache.getDart(y, ShootDirection,
							_game.getYPosition(), ShootPosition, shootrandom));
				}
			}else if(randomSelcet<obstacleCi){
				_game.addEnemy(cache.getObstacleCi(y, random));
			}else if(randomSelcet<shell){
				_game.addEnemy(cache.getShellCity(y, random));
			}
		}

		/**
		 * decide next spawn position, or -1 for none
		 */
		public long computeNextY(float maxHeight, Random random, int randomValue) {
			long y = -1;
			float difficultyDelta = (float) (Math
					.log(_game.getYPosition()) * 94.79 - 862.32);
			float difficultyDelta0 = _game.getYPosition() / 1000 * 3;
			if (difficultyDelta > 190) {
				difficultyDelta = 190;
			}
			if (_game.getYPosition() < 5000) {
				if (randomValue < 50) {
					float max = Math.max(300+maxHeight - (int)difficultyDelta0,
							_game.getYPosition() + Constants.SCREEN_HEIGHT);
					y = (long) (random.nextInt(160) + max);
				}
			} else if (_game.getYPosition() < 15000) {
				if (randomValue < 70) {
					float max = Math.max(maxHeight + 290 - (int)difficultyDelta0,
							_game.getYPosition() + Constants.SCREEN_HEIGHT);
					y = (long) (random.nextInt(160 - (int) difficultyDelta0) + max);
				}
			} else {
				float max = Math.max(maxHeight + 290 - difficultyDelta,
						_game.getYPosition() + Constants.SCREEN_HEIGHT);
				y = (long) (random.nextInt(145 - (int)(difficultyDelta / 2)) + max);
			}
			return y;
		}



}
