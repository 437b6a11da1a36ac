package com.melverio.game.view;

import com.melverio.game.model3d.Texture;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a clipped rectangle of a texture. setRect turns a position and size into corners.
 * setRectFlat clamps those corners to the texture's bounds, hides the frame when nothing overlaps,
 * and rebinds only the clamped region. wipe restores the whole texture and shows the frame again.
 */
public class PartialFrame extends Frame {

	public PartialFrame(Texture t) {
		super(t);
	}

	public PartialFrame(Texture texture, float width, float height) {
		super();
		initAsSingleFrame();
		_texture = texture;
		_indicesBytes.put(INDICES_BYTES);
		_indicesBytes.position(0);
		_width = texture._width;
		_height = texture._height;
		// The initial rectangle starts at the origin with the requested width and height, clamped
		// by setRectFlat.
		setRect(0, 0, width, height);
	}

	public void setRect(float x, float y, float width, float height) {
		setRectFlat(x, y, x + width, y + height);
	}

	public void wipe() {
		_texture.bindVisiable(_verticesBytes, _textureBytes);
		this._visiable = true;
	}

	public void setRectFlat(float x1, float y1, float x2, float y2) {
		// If the texture's x range is 0 to 64, a rectangle starting at x1 = 70 hides the frame and
		// leaves the buffers unchanged. A rectangle from -10 to 20 is clamped to 0 to 20.
		if (x1 > _texture.getMaxX() || x2 < _texture.getMinX() || y1 > _texture.getMaxY() || y2 < _texture.getMinY()) {
			_visiable = false;
			return;
		} else {
			_visiable = true;
		}
		if (x1 < _texture.getMinX())
			x1 = _texture.getMinX();
		if (x2 > _texture.getMaxX())
			x2 = _texture.getMaxX();
		if (y1 < _texture.getMinY())
			y1 = _texture.getMinY();
		if (y2 > _texture.getMaxY())
			y2 = _texture.getMaxY();

		// The clamped corners are turned back into an origin plus width and height. In the example
		// above, that is x 0 with width 20.
		TextureUtil.bindTextureWH(_verticesBytes, _textureBytes, _texture, x1, y1, x2 - x1, y2 - y1);// x1,y1,width,height
	}


	/**
	 * Binds the given GL texture before drawing. Only translation, scale and offset are applied
	 * here, so _degree and _alpha have no effect on this path.
	 */
	public void drawing(GL10 gl, com.melverio.game.opengl.Texture gltexture) {
		if (_visiable) {
			gl.glBindTexture(GL10.GL_TEXTURE_2D, gltexture.textureId);
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y,_z);
			if (_scalex != 1.0f || _scaley != 1.0f) {
				gl.glScalef(_scalex, _scaley, 1.0f);
			}
			gl.glTranslatef(_offsetx, _offsety, 0);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, _textureBytes);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, _verticesBytes);

			gl.glDrawElements(GL10.GL_TRIANGLES, _indexNumber, GL10.GL_UNSIGNED_SHORT, _indicesBytes);

			gl.glPopMatrix();
		}
	}

}
