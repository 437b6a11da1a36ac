/*
 * Tests the ninja's rectangle against the boss part currently in play and against the list of
 * active enemies each time detect runs. Boss contact is handled entirely inside this class,
 * through calls on the game such as ninjaFall and the collision result object. Enemy contact is
 * reported by returning the first enemy hit. detect stores the game and the ninja in fields before
 * running the boss check, and checkBossCollision depends on those fields being set. The rectangle
 * fields are reused on every call instead of being allocated again.
 */
package com.melverio.game.cityjump.game;

import android.graphics.RectF;

import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.Ninja;
import com.melverio.game.cityjump.sprite.NinjaStatus;
import com.melverio.game.cityjump.sprite.city.Bird;
import com.melverio.game.cityjump.sprite.city.BossArm;
import com.melverio.game.cityjump.sprite.city.ClothesLine;

import java.util.List;

public class CollisionDetector {

    private RectF ninjaRect = new RectF();
    private RectF enemyRect = new RectF();
    private RectF bossRect = new RectF();

    private float _x, _y;
    private Game _game;
    private Ninja _ninja;

    /**
     * Returns the first enemy, in list order, whose rectangle overlaps the ninja, or null when
     * none does; a boss hit found earlier does not change the return value.
     */
    public Enemy detect(Ninja ninja, List<Enemy> enemies, Game g) {

        _game = g;
        _ninja = ninja;
        ninja.getRect(ninjaRect);
        
        checkBossCollision(ninjaRect);

        Enemy enemy;
        for (int j = 0; j < enemies.size(); j++) {
            enemy = enemies.get(j);
            if(enemy instanceof ClothesLine){
            	// clothes lines are never reported as collisions
            	continue;
            }
            enemy.getRect(enemyRect);
            // The centre of each tested enemy is stored here. After a hit, getCollisionX and
            // getCollisionY give the hit enemy's centre; after a miss they give the last tested
            // enemy's centre, or an earlier call's values if no enemy was tested.
            _x = (enemyRect.left + enemyRect.right) / 2;
            _y = (enemyRect.top + enemyRect.bottom) / 2;
            if (isCollided(ninjaRect, enemyRect)) {
                return enemy;

            }
        }
        return null;
    }

    /**
     * Branches on the boss step from the enemy factory: 0 checks the arm, 1 the body and 2 the
     * head, and a part that is broken is skipped.
     */
    private void checkBossCollision(RectF ninjaRect){
    	
    	if(_game.getEnemyFactory().isBossAppear()){
    		switch(_game.getEnemyFactory().getBossStep()){
    		case 0:
    			BossArm bossArm = _game.getBosArm();
    			if(bossArm.isBroken()){break;}
                // While the ninja is climbing, the arm only hurts during its third attack state
                // and only when the ninja is not invisible; a carried shell is spent to damage the
                // boss by 1 instead of the ninja falling.
                if (_ninja.getStatus() == NinjaStatus.Climb) {

                    if (!_ninja.getInvisable() && bossArm.isInStateAttack3()) {
                        bossArm.getRect(bossRect);
                        if(isCollided(ninjaRect, bossRect)){
                        	if (_ninja.hasShell()) {
                                _ninja.putdownShell();
                                _game.getCollisionResult().attackBoss(1);
                            } else {
                                _game.ninjaFall();
                            }
                        }
                    }  	
                }else if(_game.getIndicatorSprite().isAvatar() && _game.getIndicatorSprite().getTypeClass().equals(Bird.class)){
                	// Reached when the ninja is not climbing and the indicator shows a Bird
                	// avatar; touching either the arm's fire-mode rectangle or the arm itself
                	// damages the boss by 2. enemyRect serves as scratch space here, and detect
                	// refills it for each enemy afterwards.
                	bossArm.getFireModeRect(enemyRect);
                	bossArm.getRect(bossRect);
                	if(isCollided(ninjaRect, enemyRect) || isCollided(ninjaRect, bossRect)){
                		_game.getCollisionResult().attackBoss(2);
                	}
                }else{
                	bossArm.getRect(bossRect);
                	if(isCollided(ninjaRect, bossRect)){
                		_game.getCollisionResult().collisionResult(0);
                	}
                }
    			break;
    		case 1:
    			if(_game.getBossBody().isBroken()){break;}
    			_game.getBossBody().getRect(bossRect);
    			if(isCollided(ninjaRect, bossRect)){
    				_game.getCollisionResult().collisionResult(1);
                }
    			break;
    		case 2:
    			if(_game.getBossHead().isBroken()){break;}
    	    	// A laser hit makes the ninja fall, dropping any shell first, unless the ninja is
    	    	// invisible or shown as an avatar. The break then skips the head-body test below,
    	    	// even when the fall was prevented.
    	    	if(_game.getBossHead().isInLaserAttack()){
    				_game.getBossHead().getLaserRect(bossRect);
    		    	if(isCollided(ninjaRect, bossRect)){
    		    		if (!_ninja.getInvisable() && !_game.getIndicatorSprite().isAvatar() ) {
                            if (_ninja.hasShell()) {
                                _ninja.putdownShell();
                            }
                            _game.ninjaFall();
                        }
    		    		break;
    		    	}
    	    	}
    	    	_game.getBossHead().getRect(bossRect);
    	    	if(isCollided(ninjaRect, bossRect)){
    	    		_game.getCollisionResult().collisionResult(2);
    	    	}
    			break;
    		}
    	}
    }

    /**
     * Returns false when r1 lies entirely to one side of r2, true otherwise.
     */
    boolean isCollided(RectF r1, RectF r2) {


        // Example: r1 spanning x 10 to 20 and r2 spanning x 0 to 5 gives 10 > 5 and 20 > 0, so the
        // pair is reported apart; the later tests do the same for the other side and for y.
        if (r1.left > r2.right && r1.right > r2.left) {
            return false;
        }

        if (r1.left < r2.right && r1.right < r2.left) {
            return false;
        }

        if (r1.top > r2.bottom && r1.bottom > r2.top) {
            return false;
        }

        if (r1.top < r2.bottom && r1.bottom < r2.top) {
            return false;
        }


        return true;
    }

    public float getCollisionX() {
        return _x;
    }

    public float getCollisionY() {
        return _y;
    }
}
