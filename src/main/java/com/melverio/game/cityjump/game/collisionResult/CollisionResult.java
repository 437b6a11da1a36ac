/*
 * Decides the outcome of each contact between the ninja and an enemy or a boss part, and keeps
 * achievement counters that count such contacts. collisionResult(Enemy) chooses, from the enemy
 * type, the indicator sprite's avatar mode, the ninja's status, its shell and its invisibility,
 * whether the enemy is removed (and with which flag) or the ninja falls. colExtraOp is the scoring
 * step: it advances achievement counts, then adds score, plays the enemy's sound and sets its
 * star. The open* methods arm one counter each, and every counter completes the single shared
 * _taskIndex.
 */
package com.melverio.game.cityjump.game.collisionResult;

import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.IndicatorSprite;
import com.melverio.game.cityjump.sprite.Ninja;
import com.melverio.game.cityjump.sprite.NinjaStatus;
import com.melverio.game.cityjump.sprite.StarType;
import com.melverio.game.cityjump.sprite.city.BDart;
import com.melverio.game.cityjump.sprite.city.BMammal;
import com.melverio.game.cityjump.sprite.city.Badguy;
import com.melverio.game.cityjump.sprite.city.Bird;
import com.melverio.game.cityjump.sprite.city.Dart;
import com.melverio.game.cityjump.sprite.city.Ice;
import com.melverio.game.cityjump.sprite.city.Mammal;
import com.melverio.game.cityjump.sprite.city.ObstacleCi;
import com.melverio.game.cityjump.sprite.city.Shell;
import com.melverio.game.sound.SoundType;

public class CollisionResult {
	

	private Game _game;
	private Ninja _ninja;
	private IndicatorSprite _indSp;

	
	/**
	 * Each achievement counter is a triple: an open flag, a running count that its open method
	 * resets to zero, and a target; once the count reaches the target, the flag is cleared and
	 * _taskIndex is completed.
	 */
	private boolean _openObs;
	private int _obs;
	private int _obsNum;
	
	private boolean _openShell;
	private int _shell;
	private int _shellNum;
	
	private boolean _openDart;
	private int _dart;
	private int _dartNum;
	
	private boolean _openPlane;
	private int _plane;
	private int _planeNum;
	
	private boolean _openTank;
	private int _tank;
	private int _tankNum;
	
	
	/**
	 * _taskIndex is shared by all counters and holds the index from the most recent open call;
	 * _openTouch stays true until checkAchivs sees a scored contact with anything other than a
	 * Shell.
	 */
	private boolean _openTouch;
	private int _taskIndex;
	
	
	public CollisionResult(Game game, Ninja ninja, IndicatorSprite indSp) {
		_game = game;
		_ninja = ninja;
		_indSp = indSp;
		_openObs = false;
		_openShell = false;
		_openDart = false;
		_openPlane = false;
		_openTank = false;
	}

	
	/**
	 * Branch order matters: a Shell is handled before avatar mode, so it can still be picked up;
	 * in avatar mode every other enemy is removed harmlessly; obstacles, bad guys and ice are
	 * checked before status, so jumping does not beat them; a null target does nothing.
	 */
	public void collisionResult(Enemy collisionTarget) {

		
		if (collisionTarget != null) {
			if (collisionTarget instanceof Shell) {
				// Only one shell is carried: a second Shell touched while carrying one is just
				// removed with the true flag.
				if (!_ninja.hasShell()) {
					_ninja.equipShell();
					if (_openShell) {
						_shell++;
						if (_shell >= _shellNum) {
							_openShell = false;
							_game.getAchivsMng().completeAchiv(
									_taskIndex);
						}
					}
					_game.removeEnemy(collisionTarget, false);
				} else {
					_game.removeEnemy(collisionTarget, true);
				}
			} else if(_indSp.isAvatar()){
				_game.removeEnemy(collisionTarget, true);
			}else if (collisionTarget instanceof ObstacleCi || collisionTarget instanceof Badguy || collisionTarget instanceof Ice) {
				// While invisible, the ninja passes through these enemies and nothing is removed.
				if (!_ninja.getInvisable()) {
					if (_ninja.hasShell()) {
						_game.removeEnemy(collisionTarget, true);
						_ninja.putdownShell();
					} else {
						_game.ninjaFall();
					}
				}
			} else if (_ninja.getStatus() == NinjaStatus.Jump) {
				if (collisionTarget instanceof Dart||collisionTarget instanceof Mammal||collisionTarget instanceof Bird) {
					_indSp.add(collisionTarget);
					_game.removeEnemy(collisionTarget, true);
				} else if (collisionTarget instanceof BDart){
					_indSp.add();
					_game.removeEnemy(collisionTarget, true);
				} else {
					_game.removeEnemy(collisionTarget, true);
				}
			} else if (_ninja.getStatus() == NinjaStatus.Climb) {
				// While climbing, a carried shell absorbs a hit from these types and is used up;
				// without one the ninja falls.
				if (!_ninja.getInvisable()) {
					if (collisionTarget instanceof Dart||collisionTarget instanceof Mammal||collisionTarget instanceof Bird) {
						if (_ninja.hasShell()) {
							_game.removeEnemy(collisionTarget, true);
							_indSp.add(collisionTarget);
							_ninja.putdownShell();
						} else {
							_game.ninjaFall();
						}
					} else if(collisionTarget instanceof BDart){
						if(_ninja.hasShell()){
							_game.removeEnemy(collisionTarget, true);
							_indSp.add();
							_ninja.putdownShell();
						}else{
							_game.ninjaFall();
						}
					} else if(collisionTarget instanceof BMammal){
						if(_ninja.hasShell()){
							_game.removeEnemy(collisionTarget, true);
							_ninja.putdownShell();
						}else{
							_game.ninjaFall();
						}
					}
					else {
						_game.removeEnemy(collisionTarget, true);
					}
				}
			} else {
				_game.removeEnemy(collisionTarget, true);
			}
		}
	}

	/**
	 * bossStep picks the part that takes damage: 0 the arm, 1 the body, 2 the head; nothing
	 * happens during Falldown. For example, step 0 deals 2 in avatar mode, otherwise 1 and only
	 * while jumping.
	 */
	public void collisionResult(int bossStep) {
		if (_ninja.getStatus() != NinjaStatus.Falldown) {
			switch (bossStep) {
			case 0:
				if (_indSp.isAvatar()) {
					attackBoss(2);
				} else {
					if (_ninja.getStatus() == NinjaStatus.Jump) {
						attackBoss(1);
					}
				}
				break;
			case 1:
				attackBoss1(1);
				break;
			case 2:
				if (_ninja.getStatus() != NinjaStatus.Climb) {
					attackBoss2(1);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Damage lands only when the part's ifAttackReady returns true; contacts at other times deal
	 * nothing.
	 */
	public void attackBoss(int damage) {
		if (_game.getBosArm().ifAttackReady()) {
			_game.getBosArm().underAttack(damage);
		}
	}

	private void attackBoss1(int damage) {
		if (_game.getBossBody().ifAttackReady()) {
			_game.getBossBody().underAttack(damage);
		}
	}

	private void attackBoss2(int damage) {
		if (_game.getBossHead().ifAttackReady()) {
			_game.getBossHead().underAttack(damage);
		}
	}

	/**
	 * Does nothing unless collision is true, so achievements and score move only on a real hit.
	 */
	public void colExtraOp(Enemy enemy, boolean collision) {
		if (collision) {
			checkAchivs(enemy);
			operation(enemy.getScore(), enemy.getMusicType(),enemy.getStarType());
		}
	}
	
	private void operation(int score, SoundType sound,StarType starType) {
		_game.starCol(score);
		_game.playSound(sound);
		_game.setColStar(starType);
	}

	/**
	 * The else-if chain means only the first open counter, in the order dart, plane, tank,
	 * obstacle, shell, is checked. For example, with both dart and shell open, a Shell contact
	 * advances nothing here. openDart(3, 5) completes achievement 3 on the fifth Dart; a target of
	 * 0 completes it on the first match.
	 */
	private void checkAchivs(Enemy enemy){
		if (_openDart) {
			if (enemy instanceof Dart) {
				_dart++;
				if (_dart >= _dartNum) {
					_openDart = false;
					_game.getAchivsMng().completeAchiv(
							_taskIndex);
				}
			}
		} else if (_openPlane) {
			if (enemy instanceof Bird) {
				_plane++;
				if (_plane >= _planeNum) {
					_openPlane = false;
					_game.getAchivsMng().completeAchiv(
							_taskIndex);
				}
			}

		} else if (_openTank) {
			if (enemy instanceof Mammal) {
				_tank++;
				if (_tank >= _tankNum) {
					_openTank = false;
					_game.getAchivsMng().completeAchiv(
							_taskIndex);
				}
			}

		} else if (_openObs) {
			if (enemy instanceof ObstacleCi || enemy instanceof Badguy|| enemy instanceof Ice) {
				_obs++;
				if (_obs >= _obsNum) {
					_openObs = false;
					_game.getAchivsMng().completeAchiv(
							_taskIndex);
				}
			}
		} else if (_openShell) {
			if (enemy instanceof Shell) {
				_shell++;
				if (_shell >= _shellNum) {
					_openShell = false;
					_game.getAchivsMng().completeAchiv(
							_taskIndex);
				}
			}
		}
		
		if (_openTouch) {
			if (!(enemy instanceof Shell)) {
				_openTouch = false;
			}
		}
	}

	/**
	 * Each open method resets its count and takes over _taskIndex for all counters.
	 */
	public void openDart(int index, int num) {
		_dart = 0;
		_openDart = true;
		_taskIndex = index;
		_dartNum = num;
	}

	public void openTank(int index, int num) {
		_openTank = true;
		_tank = 0;
		_taskIndex = index;
		_tankNum = num;
	}

	public void openPlane(int index, int num) {
		_plane = 0;
		_openPlane = true;
		_taskIndex = index;
		_planeNum = num;
	}
	
	public void openObs(int index, int num) {
		_taskIndex = index;
		_openObs = true;
		_obs = 0;
		_obsNum = num;
	}
	
	public void openShell(int index, int num) {
		_taskIndex = index;
		_openShell = true;
		_shell= 0;
		_shellNum = num;
	}
	
	public void openTouch(){
		_openTouch = true;
	}
	
	public boolean isOpenTouch(){
		return _openTouch;
	}
}
