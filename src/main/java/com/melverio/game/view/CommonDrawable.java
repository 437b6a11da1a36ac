/*
 * Draws a mesh from byte buffers of vertices, texture coordinates and 16-bit indices as indexed
 * triangles, using the transform inherited from AbstractDrawable. It uses whatever texture is
 * currently bound. Alpha is applied by tinting the current color, which is reset to opaque white
 * afterwards.
 */
package com.melverio.game.view;

import com.melverio.game.model3d.Texture;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

public abstract class CommonDrawable extends AbstractDrawable {

	/**
	 * The number of indices passed to glDrawElements. They are read as unsigned shorts, so
	 * _indicesBytes must hold twice this many bytes.
	 */
	protected int _indexNumber = 0;

	protected ByteBuffer _indicesBytes = null;

	// 法线
	protected ByteBuffer _normalsBytes = null;
	// 纹理

	protected ByteBuffer _textureBytes = null;
	// 顶点坐标;
	protected ByteBuffer _verticesBytes = null;

	protected Texture _texture;

	public boolean finish = false;

	public void drawing(GL10 gl) {
		if(_visiable){
			boolean usealhpa = false;
			if (_alpha != 1.0f) {
				usealhpa = true;
				gl.glColor4f(1.0f, 1.0f, 1.0f, _alpha);
			}
			gl.glPushMatrix();
			// Rotation comes before scaling, so the scale acts along the drawable's own axes. The
			// offset shift comes last, in unscaled local units.
			gl.glTranslatef(_x, _y,_z);
			if (_degree != 0.0f) {
				gl.glRotatef(_degree, 0f, 0f, 1f);
			}
			if (_scalex != 1.0f || _scaley != 1.0f) {
				gl.glScalef(_scalex, _scaley, 1.0f);
			}
		
			gl.glTranslatef(_offsetx, _offsety, 0);

			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, _textureBytes);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, _verticesBytes);

			gl.glDrawElements(GL10.GL_TRIANGLES, _indexNumber, GL10.GL_UNSIGNED_SHORT, _indicesBytes);

			gl.glPopMatrix();
			if (usealhpa) {
				gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			}
		}
	}
	
	
	public Texture getTexture(){
		return _texture;
	}

}
