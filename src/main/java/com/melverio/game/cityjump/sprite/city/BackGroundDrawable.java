/*
 * Draws the city backdrop between two side walls, with two scrolling layers drawn over it.
 * update(elevation) must run before drawing in each frame. It turns the elevation into a vertical
 * offset, clamps that offset so the far edge of the backdrop stays at or beyond the screen height,
 * and moves the visible window to match. drawing then renders either one tall frame (small
 * screens) or the two-frame BackgroundPicture. After that it draws the two PartialBackground
 * layers, which scroll at different rates from the backdrop and from each other.
 */
package com.melverio.game.cityjump.sprite.city;

import com.melverio.game.global.Constants;
import com.melverio.game.model3d.OpenGLImage;
import com.melverio.game.opengl.AbstractGLTextures;
import com.melverio.game.opengl.Texture;
import com.melverio.game.view.PartialFrame;
import com.melverio.game.view3d.IDrawAble;

import javax.microedition.khronos.opengles.GL10;

public class BackGroundDrawable implements IDrawAble{
	
	/**
	 * Side margin: every backdrop rect starts at x = WALL_WIDTH and is SCREEN_WIDTH minus twice
	 * this wide.
	 */
	public static final float WALL_WIDTH = 40; 

	private BackgroundPicture _bg;
    /**
     * Each row of eight values is handed unchanged to the front layer _pb1 in the constructor;
     * _bg2 feeds _pb2 the same way.
     */
    public float[] _bg1 = new float[]{
    		40, 305, 48, 305, 40, 202, 48, 202,
    		48, 305, 96, 305, 48, 241, 96, 241,
    		96, 290, 144, 290, 96, 202, 144, 202,
    		144, 254, 192, 254, 144, 202, 192, 202,
    		192, 254, 240, 254, 192, 202, 240, 202,
    		240, 254, 288, 254, 240, 103, 288, 103,
    		288, 254, 336, 254, 288, 103, 336, 103,
    		336, 254, 384, 254, 336, 67, 384, 67,
    		384, 254, 432, 254, 384, 67, 432, 67,
    		432, 265, 440, 265, 432, 231, 440, 231,
    };

    public float[] _bg2 = new float[]{
    		40, 531, 48, 531, 40, 265, 48, 265,
    		48, 724, 96, 724, 48, 265, 96, 265,
    		96, 724, 144, 724, 96, 265, 144, 265,
    		144, 724, 192, 724, 144, 265, 192, 265,
    		192, 442, 240, 442, 192, 265, 240, 265,
    		240, 442, 288, 442, 240, 265, 288, 265,
    		288, 442, 336, 442, 288, 198, 336, 198,
    		336, 442, 384, 442, 336, 198, 384, 198,
    		384, 442, 432, 442, 384, 198, 432, 198,
    		432, 442, 440, 442, 432, 198, 440, 198,
    };
    
    public float[] _bg3 = new float[]{
    		40, 587, 48, 587, 40, 494, 48, 494,
    		48, 665, 96, 665, 48, 494, 96, 494,
    		96, 665, 144, 665, 96, 494, 144, 494,
    		144, 800, 192, 800, 144, 587, 192, 587,
    		192, 800, 240, 800, 192, 587, 240, 587,
    		240, 800, 288, 800, 240, 531, 288, 531,
    		288, 800, 336, 800, 288, 531, 336, 531,
    		336, 753, 384, 753, 336, 647, 384, 647,
    		384, 800, 432, 800, 384, 647, 432, 647,
    		432, 800, 440, 800, 432, 506, 440, 506,
    };
    
	private PartialBackground _pb1;
	private PartialBackground _pb2;
	
	/**
	 * Stays false until the first update, so drawing before any update renders only the backdrop.
	 */
	private boolean _visiable;
	/**
	 * Fixed in the constructor from Constants.SMALL_SCREEN; it decides whether _bgSmall or _bg is
	 * created, and the other stays null.
	 */
	private boolean _drawSmall;
	
	private PartialFrame _bgSmall;
	private Texture _oldt1;
	private Texture _oldt2;
	private Texture _oldbgBottom;
	private Texture _oldbgTop;

	public BackGroundDrawable(AbstractGLTextures textures){

        _oldt1 = textures.getGLTexture(44);
        _oldt2 = textures.getGLTexture(45);

		_oldbgBottom = textures.getGLTexture(42);
		
		// Small screens use a single tall frame; otherwise the picture is two 1024-high frames,
		// and _oldbgTop is fetched only in that branch.
		if(Constants.SMALL_SCREEN){
			_drawSmall = true;
			OpenGLImage tempimage = new OpenGLImage("", 767, 1536);
			com.melverio.game.model3d.Texture texture = new com.melverio.game.model3d.Texture(tempimage, 480, 1536);
			_bgSmall = new PartialFrame(texture);

			_bgSmall.setRect(WALL_WIDTH, 0, Constants.SCREEN_WIDTH - WALL_WIDTH * 2 , Constants.SCREEN_HEIGHT);

		} else {
			
			_oldbgTop = textures.getGLTexture(43);
			
			OpenGLImage bgimage1 = new OpenGLImage("",
					512,
					1024);

			com.melverio.game.model3d.Texture t1 = new com.melverio.game.model3d.Texture(bgimage1,
					480,
					1024);
			
			OpenGLImage bgimage2 = new OpenGLImage("",
					512,
					1024);

			com.melverio.game.model3d.Texture t2 = new com.melverio.game.model3d.Texture(bgimage2,
					480,
					1024);
			
			PartialFrame tb1 = new PartialFrame(t1);
			PartialFrame tb2 = new PartialFrame(t2);
			
			// Height 2048 covers both 1024-high frames, split at 1024 with an overlap of 5.
			_bg = new BackgroundPicture(tb1, tb2, 480, 2048, 1024, 5);
			_bg.setRect(WALL_WIDTH, 0, Constants.SCREEN_WIDTH - WALL_WIDTH * 2 , Constants.SCREEN_HEIGHT);
		}

		OpenGLImage bgimage1 = new OpenGLImage("",
				512 ,
				512);
		com.melverio.game.model3d.Texture t1 = new com.melverio.game.model3d.Texture(bgimage1,
				480,
				305);

        _pb1 = new PartialBackground(_bg1, t1);
        
		OpenGLImage bgimage2 = new OpenGLImage("",
				512 ,
				1024);
		com.melverio.game.model3d.Texture t2 = new com.melverio.game.model3d.Texture(bgimage2,
				480,
				724);

		 _pb2 = new PartialBackground(_bg2,t2);
	}

	@Override
	public void drawing(GL10 gl) {
		if(_drawSmall){
			_bgSmall.drawing(gl, _oldbgBottom);
		} else {
			_bg.drawing(gl, _oldbgBottom, _oldbgTop);
		}
		
	    // _pb2 is drawn before _pb1, so _pb1 appears on top.
	    if(_visiable){
	    	_pb2.drawing(gl, _oldt2);
	        _pb1.drawing(gl, _oldt1);
		}
	}
	
	public void update(float elevation) {
		
		// Example: elevation 50000 gives an offset of -500.
		float offsety = - elevation / 100f;

		if(_drawSmall){
			// Clamp example: with a picture height of 2048 and a screen height of 800, the offset
			// cannot go below -1248. Past an elevation of 124800 the backdrop stops moving.
			if (_bgSmall.getHeight() + offsety < Constants.SCREEN_HEIGHT) {
				offsety = Constants.SCREEN_HEIGHT - _bgSmall.getHeight();
			}

			_bgSmall.setOffset(0, offsety);
			// The offset and the window move in opposite directions, so the window slides up the
			// picture as the picture shifts down.
			_bgSmall.setRect(WALL_WIDTH, -offsety, Constants.SCREEN_WIDTH - WALL_WIDTH * 2 , Constants.SCREEN_HEIGHT);
		} else {
			if (_bg.getHeight() + offsety < Constants.SCREEN_HEIGHT) {
				offsety = Constants.SCREEN_HEIGHT - _bg.getHeight();
			}

			_bg.setOffset(0, offsety);
			_bg.setRect(WALL_WIDTH, -offsety, Constants.SCREEN_WIDTH - WALL_WIDTH * 2 , Constants.SCREEN_HEIGHT);
		}
		
		// The divisors set the layer speeds: at elevation 7000, _pb2 moves -87.5 and _pb1 moves
		// -100, so _pb1 scrolls faster.
		_pb2.updateOffset(- elevation / 80f);
		_pb1.updateOffset(- elevation / 70f);
		
        _visiable = true;
		
		// _pb1 is split only when _pb2 is visible. _pb2 is split against _pb1 first, then _pb1
		// alone.
		if(_pb2.isVisiable()){
        	_pb2.split(_pb1);
			if(_pb1.isVisiable()){
				_pb1.split(null);
			}
		}

	}
}
