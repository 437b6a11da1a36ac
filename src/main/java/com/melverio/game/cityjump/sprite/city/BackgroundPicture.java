/*
 * Joins two frames into one tall picture. setRect works out which frames the requested window
 * touches and gives each frame its part in that frame's own coordinates. drawing applies the
 * shared position, scale and offset, then draws the top frame raised by _splity - _overlap, then
 * the bottom frame. _drawflag is 0 until setRect runs, so nothing is drawn before that.
 */
package com.melverio.game.cityjump.sprite.city;

import com.melverio.game.opengl.Texture;
import com.melverio.game.view.AbstractDrawable;
import com.melverio.game.view.PartialFrame;

import javax.microedition.khronos.opengles.GL10;

/**
 * A tall picture built from two frames. The top frame starts at _splity - _overlap, so the two
 * frames overlap by _overlap units.
 */
public class BackgroundPicture extends AbstractDrawable {

	/**
	 * Bit flags; setRect sets one or both with OR.
	 */
	private static final int DRAW_TOP = 0x02;
	private static final int DRAW_BOTTOM = 0x01;

	private PartialFrame _bottom, _top;
	private int _drawflag;
	private float _splity;
	private float _overlap;

	public BackgroundPicture(PartialFrame bottom, PartialFrame top, float width, float height, float splity,
			float overlap) {
		_bottom = bottom;
		_top = top;
		_width = width;
		_height = height;
		_splity = splity;
		_overlap = overlap;
	}
	

	@Override
	public void drawing(GL10 gl) {
	}

	public void setRect(float x, float y, float width, float height){
		
		if(y < _splity - _overlap){
			
			_drawflag = DRAW_BOTTOM;
			float to = y + height;
			// Example with split 1024 and overlap 5: for window y=900 and height 800, to=1700. The
			// bottom frame gets y 900 and height 124, and the top frame gets y 0 and height 681.
			if(to > _splity - _overlap){
				_drawflag |= DRAW_TOP;
				_bottom.setRect(x, y, width, _splity - y);
				_top.setRect(x, 0, width, to - _splity + _overlap);
	            }
			else {
				_bottom.setRect(x, y, width, height);
			}
		} else {
			// A window starting at or above _splity - _overlap uses only the top frame, with y
			// shifted into its coordinates: for example, y=1200 becomes 181.
			_drawflag = DRAW_TOP;
			_top.setRect(x, y - _splity + _overlap, width, height);
		}
	}

	public void drawing(GL10 gl, Texture bottom, Texture top) {
        gl.glPushMatrix();
        gl.glTranslatef(_x, _y, _z);

        if (_scalex != 1 || _scaley != 1) {
            gl.glScalef(_scalex, _scaley, 1);
        }
        gl.glTranslatef(_offsetx, _offsety, 0);
        
		if((_drawflag & DRAW_TOP) > 0) {
	        gl.glPushMatrix();         
	        gl.glTranslatef(0, _splity - _overlap, 0);
	        
			_top.drawing(gl, top);
	        gl.glPopMatrix();
		}
		if((_drawflag & DRAW_BOTTOM)  > 0) {
			_bottom.drawing(gl, bottom);
		}

		gl.glPopMatrix();

	}

}
