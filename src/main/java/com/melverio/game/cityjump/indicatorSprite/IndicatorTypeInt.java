/*
 * Contract each transformation handler meets so IndicatorSprite can count captures, transform and
 * look up types.
 */
package com.melverio.game.cityjump.indicatorSprite;

import com.melverio.game.cityjump.sprite.StarType;

public interface IndicatorTypeInt {
	
	void reset();
	public void calc();
	void transAvatar();
	void addCount();
	int getCount();
	Class getRelateClass();
	StarType getStarType();
	
}
