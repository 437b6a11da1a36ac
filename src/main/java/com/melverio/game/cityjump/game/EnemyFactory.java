/*
 * Removes enemies that have dropped below the game's current y position and, when allowed, asks a
 * CityProduce to place a new enemy above the highest prime enemy. It also tracks which of the
 * three boss stages is active through step, which only BossNextStep advances. It schedules each
 * boss part a random distance ahead of the player. While the current part has appeared, no new
 * enemies are produced.
 */
package com.melverio.game.cityjump.game;

import com.melverio.game.cityjump.game.produceEnemy.CityProduce;
import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.city.BossArm;
import com.melverio.game.cityjump.sprite.city.BossBody;
import com.melverio.game.cityjump.sprite.city.BossHead;

import java.util.List;
import java.util.Random;

public class EnemyFactory {

	/**
	 * Scratch array shared by all instances, holding the enemies collected for removal during one
	 * call; it has room for 20.
	 */
	private static Enemy[] _willRemoved = new Enemy[20];
	
	private int step = 0;
	private Game _game;

	public EnemyFactory(Game game) {
		// The game must already provide its boss arm, because the constructor initialises it at
		// 8000 right after storing the game.
		_game = game;
		// init BossArm
		_game.getBosArm().init(8000);
	}

	public void getNextEnemy(CacheFactory cache, CityProduce enemyProduce) {

		float top = 0;
		int removeCount = 0;
		boolean addEnemy = true;

		int primeCount = 0;

		float counterY = 0;
		long y;
		Enemy next;

		// While the player is below 400, computeNextY still runs and draws random numbers, but
		// decideEnemy is never called.
		boolean notInPlaceBack = _game.getYPosition() < 400;
		
		
		List<Enemy> enemies = _game.getEnemies();
		// Removal is deferred to a second loop so the list is not changed while it is being
		// scanned. counterY ends as the highest top among prime enemies still in play, or 0 if
		// there are none.
		for (int i = enemies.size() - 1; i >= 0; i--) {
			next = enemies.get(i);
			// collect enemies below the current position for removal

			if (next.getApproximateTop() < _game.getYPosition()) {
				_willRemoved[removeCount] = next;
				removeCount++;
			} else if (next.isPrimeEnemy()) {
				primeCount++;
				top = next.getApproximateTop();
				if (counterY < next.getApproximateTop())
					counterY = top;
			}

		}
		for (int m = 0; m < removeCount; m++) {
			_game.removeEnemy(_willRemoved[m], false);
		}

		// The star can suspend production: startDrawHSstar turns it off, and drawEnemy turns it
		// back on within the same call.
		if (addEnemy && _game.getStar().startDrawHSstar()) {

			addEnemy = false;
		}

		if (!addEnemy && _game.getStar().drawEnemy()) {
			addEnemy = true;

		}

		// Production needs fewer than 7 prime enemies in play; with 7 or more, nothing is added.
		if (addEnemy && !showBoss(_game.getYPosition()) && primeCount < 7) {

			Random random = _game.getRandom();

			int randomNum = random.nextInt(100);

			y = enemyProduce.computeNextY(counterY, random, randomNum);

			// A positive y still yields an enemy only about 30 percent of the time: nextInt(100)
			// gives 0 to 99, and only 70 to 99 pass.
			if (y > 0 && (random.nextInt(100) >= 70) ) {
				if(notInPlaceBack){
					// no enemies below a height of 400
				}else{
					enemyProduce.decideEnemy(cache, y, random);
				}
			}
		}

	}

	/**
	 * Returns true only while the current step's boss part has appeared. A part that has neither
	 * appeared nor started is scheduled at yPos plus 5000 to 5999 (6000 to 6999 for the head), and
	 * that call still returns false, so production continues.
	 */
	private boolean showBoss(float yPos) {
		
		boolean canAdd=false;
		BossArm bossArm;
		switch (step) {
		case 0:
			bossArm = _game.getBosArm();
			if(bossArm.appear()){
			    canAdd=true;
			}else if(bossArm.isStart()){
				canAdd=false;
			}else if(yPos>0){
				float distance = yPos+5000+_game.getRandom().nextInt(1000);
				// init BossArm
				bossArm.init(distance);
				canAdd=false;
			}
			break;
		case 1:
			BossBody bossBody = _game.getBossBody();
			if(bossBody.appear()){
			    canAdd=true;
			}else if(bossBody.isStart()){
				canAdd=false;
			}else if(yPos>0){
				float distance = yPos+5000+_game.getRandom().nextInt(1000);
				// init BossBody
				bossBody.init(distance);
				canAdd=false;
			}
			break;
		case 2:
			BossHead bossHead = _game.getBossHead();
			if(bossHead.appear()){
			    canAdd=true;
			}else if(bossHead.isStart()){
				canAdd=false;
			}else if(yPos>0){
				float distance = 6000+yPos+_game.getRandom().nextInt(1000);
				// init BossHead
				bossHead.init(distance);
				canAdd=false;
			}
			break;
			
		}
		return canAdd;
		
	}


	/**
	 * True if any of the three parts has appeared, regardless of step.
	 */
	public boolean isBossAppear() {
		return _game.getBosArm().appear()||_game.getBossBody().appear()||_game.getBossHead().appear();
	}
	
	public boolean isBossBodyAppear() {
		return _game.getBossBody().appear();
	}
	
	public int getBossStep() {
		return step;
	}
	
	/**
	 * This is the only place step changes. Values past 2 match no case here or in
	 * checkBossCollision, so from then on no boss part is scheduled or checked.
	 */
	public void BossNextStep(){
		step++;
	}
}
