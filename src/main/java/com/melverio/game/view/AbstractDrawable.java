/*
 * Transform state shared by the 2D drawables: size, an offset in texture units, a center, the
 * final GL position, per-axis scale, rotation, alpha and visibility. Drawing moves to _x/_y,
 * scales, then shifts by the offset, so a point at fraction p of the width lands at _x +
 * scalex*(offsetx + width*p - centerx). The aline methods, getPoint methods and mapLocal methods
 * all use that formula, either to move the reference point or to convert between local and
 * absolute coordinates.
 */
package com.melverio.game.view;

import com.melverio.game.view3d.IDrawAble;

public abstract class AbstractDrawable implements IDrawAble {
	protected float _width = 0;
	protected float _height = 0;
	// 以texture为单位的位置
	protected float _offsetx;
	protected float _offsety;
	// 距离中心点的位置
	protected float _centerx;
	protected float _centery;
	// 最终的GL空间的位置
	public float _x;
	public float _y;
	public float _z;
	protected float _scalex = 1.0f;
	protected float _scaley = 1.0f;
	protected float _scalez = 1.0f;
	
	public static final float SCALEZ = 1.0f;

	public float _degree = 0.0f;
	public float _alpha = 1.0f;

	public boolean _visiable = true;

	public void setScale(float scale) {
		_scaley = _scalex = scale;
	}

	public void setScale(float scalex, float scaley) {
		_scalex = scalex;
		_scaley = scaley;
	}
	
	/**
	 * 把一张图的比例位置设置成参照点
	 * @param percentx
	 * @param percenty
	 */
	public void aline(float percentx, float percenty) {
		// With center 0 and width 100, alineCenter gives offsetx -50. getPointX(0.5) is then 0, so
		// the image midpoint sits exactly at _x.
		_offsetx = _centerx + _width*percentx;
		_offsety = _centery + _height*percenty;
	}
	
	/**
	 * 设置一张图上的一个位置对准另一张图上的一个位置
	 * 
	 * @param paramx 另一张图的位置比例x
	 * @param paramy 另一张图的位置比例y
	 * @param absx 现在要设置的图的坐标x
	 * @param absy 现在要设置的图的坐标y
	 */
	 
	public void aline(float paramx, float paramy, float absx, float absy) {
		// This solves the drawing formula for _x, so that afterwards getPointAbsX(paramx) equals
		// absx. It reads the current offset and scale, so set them first.
		_x = absx - (-_centerx + _offsetx + _width*paramx)*_scalex;
		_y = absy - (-_centery + _offsety + _height*paramy)*_scaley;
	}
	
	public void alineCenter() {
		aline(-0.5f,-0.5f);
	}
	 
	public float getPointX(float paramx) {
		// This is the scaled distance from _x to the point at fraction paramx of the width.
		return _scalex * (_offsetx + _width*paramx - _centerx);
	}
	
	public float getPointY(float paramy) {
		return _scaley * (_offsety + _height*paramy - _centery);
	}
	
	public float getPointAbsX(float paramx) {
		return _x + getPointX(paramx);
	}
	
	public float getPointAbsY(float paramy) {
		return _y + getPointY(paramy);
	}
	//输入绝对坐标获得相对坐标
	public float mapLocalX(float x){
		// This inverts getPointAbsX and returns width*param in unscaled units. For example, if x
		// is at the image midpoint of a 100-wide image, it returns 50.
		return (x - _x)/_scalex -_offsetx+_centerx;
	};
	public float mapLocalY(float y){
		return (y - _y)/_scaley - _offsety+_centery;
	};
		
	
	public void alineCorner() {
		// Sets offset equal to center, so fraction 0 of the image is drawn at _x.
		aline(0, 0);
	}
	
	
	/** 框图左下角的坐标 */
	public void setPosition(float x, float y) {
		_x = x;
		_y = y;
	}
	
	public void setPosition(float x, float y,float z) {
		_x = x;
		_y = y;
		_z=z;
	}

	public void setOffset(float x, float y) {
		_offsetx = x;
		_offsety = y;
	}

	public float getOffsety() {
		return _offsety;
	}

	public void setOffsety(float offsety) {
		this._offsety = offsety;
	}

	public float getOffsetx() {
		return _offsetx;
	}

	public void setOffsetx(float offsetx) {
		this._offsetx = offsetx;
	}

	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}

	public float getScalex() {
		return _scalex;
	}

	public float getScaley() {
		return _scaley;
	}
	
	public float getScalez() {
		return _scalez;
	}

}
