/*
 * Holds the capture count shared by every transformation handler; IndicatorSprite resets it when
 * the caught kind changes and adds one per capture.
 */
package com.melverio.game.cityjump.indicatorSprite;

public abstract class IndicatorTypeAbstract implements IndicatorTypeInt {
	
	private int transTypeNumer = 3;

	private int _count = 0;

	public IndicatorTypeAbstract() {

	}
	public int getCount() {
		return _count;
	}
	
	public void reset() {
		_count = 0;
	}
	
	public void addCount() {
		_count++;
	}
	
	public int getTransTypeNum(){
		return transTypeNumer;
	}
	
}
