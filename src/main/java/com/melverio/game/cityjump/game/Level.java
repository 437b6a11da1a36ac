/*
 * Defines one level, City, as the list of enemy classes it uses; this list covers every enemy type
 * that Game sorts into its layers. getClazz hands back the stored array itself, so a caller that
 * writes into it changes the shared constant.
 */
package com.melverio.game.cityjump.game;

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

public enum Level {
	City(new Class[] { Mammal.class, ClothesLine.class, Badguy.class,
			Dart.class, ObstacleCi.class, Bird.class, Shell.class, BDart.class,
			Ice.class, BClothesLine.class, BMammal.class});

	private Class[] _clazz;

	private Level(Class[] clazz) {
		_clazz = clazz;
	}

	public Class[] getClazz() {
		return _clazz;
	}

}
