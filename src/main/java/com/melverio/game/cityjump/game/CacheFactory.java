/*
 * Keeps one stack of spare enemy sprites per sprite type, so sprites that leave play can be reused
 * instead of allocated again. Each get method pops a spare sprite of its type, or builds a new one
 * from the shared textures and game when that stack is empty. It then calls init on the sprite
 * with the caller's values, so a reused sprite goes through the same initialisation as a fresh
 * one. free pushes a sprite back onto the stack chosen by its runtime type, and nothing limits how
 * many sprites a stack holds.
 */
package com.melverio.game.cityjump.game;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.city.BClothesLine;
import com.melverio.game.cityjump.sprite.city.BDart;
import com.melverio.game.cityjump.sprite.city.BMammal;
import com.melverio.game.cityjump.sprite.city.Badguy;
import com.melverio.game.cityjump.sprite.city.Bird;
import com.melverio.game.cityjump.sprite.city.ClothesLine;
import com.melverio.game.cityjump.sprite.city.Dart;
import com.melverio.game.cityjump.sprite.city.Ice;
import com.melverio.game.cityjump.sprite.city.Mammal;
import com.melverio.game.cityjump.sprite.city.ObstacleCi;
import com.melverio.game.cityjump.sprite.city.Shell;

import java.util.Random;
import java.util.Stack;

public class CacheFactory {

	/**
	 * Each stack is last-in first-out, so the next sprite handed out is the one most recently
	 * freed; the stacks start empty and fill only through free.
	 */
	private Stack<ClothesLine> _clotheslineCache = new Stack<ClothesLine>();
	private Stack<Mammal> _mammalCache = new Stack<Mammal>();
	private Stack<Bird> _birdCache = new Stack<Bird>();
    private Stack<Badguy> _badguyCache = new Stack<Badguy>();
  
    private Stack<Dart> _dartCache = new Stack<Dart>();
    private Stack<Shell> _shellCache = new Stack<Shell>();
    private Stack<ObstacleCi> _obstacleCiCache = new Stack<ObstacleCi>();

    private Stack<BDart> _bDartCache = new Stack<BDart>();
    private Stack<Ice> _iceCache = new Stack<Ice>();
    private Stack<BClothesLine> _bClothesLineCache = new Stack<BClothesLine>();
    private Stack<BMammal> _bMammalCache = new Stack<BMammal>();
    /**
     * The game and the textures below are passed unchanged to the constructor of every sprite
     * built here.
     */
    private Game _game;
    private GLTextures _textures;

    public CacheFactory(Game game, GLTextures textures) {
        _game = game;
        _textures = textures;
    }

    /**
     * The y position and the random source go straight to init; no random value is drawn here,
     * unlike in getMammal or getBird.
     */
    public ClothesLine getClothesLine(long y, Random randomSrc) {
        ClothesLine line;
        if (_clotheslineCache.isEmpty()) {
            line = new ClothesLine(_textures, _game);
        } else {
            line = _clotheslineCache.pop();
        }

        // init runs on both the new and the reused line, so the caller always gets a line
        // initialised with the y it asked for.
        line.init(y, randomSrc);

        return line;
    }
    
    public BClothesLine getBClothesLine(float y, Random randomSrc) {
        BClothesLine line;
        if (_bClothesLineCache.isEmpty()) {
            line = new BClothesLine(_textures, _game);
        } else {
            line = _bClothesLineCache.pop();
        }

        line.init(y, randomSrc);

        return line;
    }

    /**
     * Draws one boolean from randomSrc for init, so each call advances the random sequence by one
     * value whether a cached mammal was reused or not.
     */
    public Mammal getMammal(long y, Random randomSrc, float g_speed) {
        Mammal mammal;
        if (_mammalCache.isEmpty()) {
            mammal = new Mammal(_textures, _game);
        } else {
            mammal = _mammalCache.pop();
        }

        mammal.init(y, randomSrc.nextBoolean(), g_speed);

        return mammal;
    }
    
    /**
     * Unlike getMammal, this takes no random source; the float y and g_speed go to init as given.
     */
    public BMammal getBMammal(float y, float g_speed) {
    	BMammal mammal;
        if (_bMammalCache.isEmpty()) {
            mammal = new BMammal(_textures, _game);
        } else {
            mammal = _bMammalCache.pop();
        }

        mammal.init(y, g_speed);

        return mammal;
	}

    public Bird getBird(long y, Random randomSrc, float g_speed) {
        Bird bird;
        if (_birdCache.isEmpty()) {
            bird = new Bird(_textures, _game);
        } else {
            bird = _birdCache.pop();
        }

        // As in getMammal, exactly one boolean is drawn from randomSrc per call.
        bird.init(y, randomSrc.nextBoolean(), g_speed);

        return bird;
    }
    
    /**
     * ShootDirection is passed through unchanged and no randomness is used.
     */
    public Badguy getBadguy(long y ,boolean ShootDirection) {
        Badguy badguy;
        if (_badguyCache.isEmpty()) {
            badguy = new Badguy(_textures, _game);
        } else {
            badguy = _badguyCache.pop();
        }

        badguy.init(y ,ShootDirection );

        return badguy;
    }

    public Ice getIce(float y, boolean isLeft) {
        Ice ice;
        if (_iceCache.isEmpty()) {
        	ice = new Ice(_textures, _game);
        } else {
        	ice = _iceCache.pop();
        }

        ice.init(y, isLeft);

        return ice;
    }
    
    /**
     * All five shooting values pass straight to init in the same order they arrive.
     */
    public Dart getDart(long y ,boolean shootDirection, float shootLeftRight, float shootingDistance , float delayTime ) {
        Dart dart;
        if (_dartCache.isEmpty()) {
            dart = new Dart(_textures, _game);
        } else {
            dart = _dartCache.pop();
        }

        dart.init(y , shootDirection, shootLeftRight,shootingDistance, delayTime );

        return dart;
    }

    public BDart getBDart(float x, float y, float sX, float speedY,
			float startY) {
    	BDart dart;
        if (_bDartCache.isEmpty()) {
            dart = new BDart(_textures, _game);
        } else {
            dart = _bDartCache.pop();
        }

        // Takes an explicit x, unlike the other getters, which pass only a y position.
        dart.init(x,y , sX, speedY, startY);

        return dart;
	}
    
    /**
     * Draws one boolean from randomSrc for init, the same as getObstacleCi.
     */
    public Shell getShellCity(long y ,Random randomSrc) {
        Shell shell;
        if (_shellCache.isEmpty()) {
            shell = new Shell(_textures, _game);
        } else {
            shell = _shellCache.pop();
        }
        shell.init(y , randomSrc.nextBoolean());

        return shell;
    }
    
    
    public ObstacleCi getObstacleCi(long y ,Random randomSrc) {
        ObstacleCi obstacleCi;
        if (_obstacleCiCache.isEmpty()) {
            obstacleCi= new ObstacleCi(_textures, _game);
        } else {
            obstacleCi = _obstacleCiCache.pop();
        }
        obstacleCi.init(y , randomSrc.nextBoolean());

        return obstacleCi;
    }
    
    
    /**
     * Returns a sprite to the pool for its runtime type, tested in the order written, so the first
     * matching instanceof wins. A null enemy, or one of any type not listed, matches no branch and
     * is not kept.
     */
    public void free(Enemy enemy) {
        if (enemy instanceof ClothesLine) {
            _clotheslineCache.add((ClothesLine) enemy);
        } else if (enemy instanceof Mammal) {
            _mammalCache.add((Mammal) enemy);
        } else if (enemy instanceof Bird) {
            _birdCache.add((Bird) enemy);
        } else if (enemy instanceof Badguy) {
            _badguyCache.add((Badguy) enemy);
        
        }else if (enemy instanceof Dart) {
            _dartCache.add((Dart) enemy);
        }else if (enemy instanceof Shell) {
            _shellCache.add((Shell) enemy);
        }else if (enemy instanceof ObstacleCi) {
        	_obstacleCiCache.add((ObstacleCi) enemy);
        }else if (enemy instanceof BDart) {
        	_bDartCache.add((BDart) enemy);
        }else if (enemy instanceof Ice) {
        	_iceCache.add((Ice) enemy);
        }else if (enemy instanceof BClothesLine) {
        	_bClothesLineCache.add((BClothesLine) enemy);
        }else if (enemy instanceof BMammal) {
            _bMammalCache.add((BMammal) enemy);}
    }
}
