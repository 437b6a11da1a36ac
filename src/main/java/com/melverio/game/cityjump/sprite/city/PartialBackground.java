/*
 * Builds and draws one textured background piece as up to ten quads, taken from a flat array of
 * rectangle values. split fills the vertex and texture-coordinate buffers and sets how many
 * indices to draw, trimming columns against a previous piece at that piece's current _offsety.
 * drawing then renders that many indices, shifted by this piece's own _offsety.
 */
package com.melverio.game.cityjump.sprite.city;

import com.melverio.game.model3d.Texture;
import com.melverio.game.opengl.ByteUtil;
import com.melverio.game.view.TextureUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

public class PartialBackground {

	private float _height;
	private static final int LINE_LENGTH = 80;
	private static final int POINT_OFFSET = 4;
	private static final int RECT_OFFSET = POINT_OFFSET * 2;
	
	/**
	 * Ten rectangles of eight values each. split reads offsets 0, 1 and 2 of this piece, and
	 * offset 5 from the previous piece.
	 */
	private static final int RECT_NUMBER = LINE_LENGTH/RECT_OFFSET;
	
	
	protected int _indexNumber = 0;

	protected ByteBuffer _indicesBytes = null;
	protected ByteBuffer _textureBytes = null;
	protected ByteBuffer _verticesBytes = null;

	protected Texture _texture;
	private float _offsety;
	private float[] _rectData;

	public PartialBackground(float[] rects, Texture texture) {

		_rectData =  rects;
		_height = texture._height;
		_texture = texture;
		
		_verticesBytes = ByteUtil.byteBuffer(480);
		_textureBytes = ByteUtil.byteBuffer(320);
		_indicesBytes = ByteUtil.byteBuffer(240);
		
		// Two triangles over four corners, 0-1-3 and 1-2-3, with element 0 left at its default of
		// 0. fillBuffer receives the pattern, the rectangle count and four vertices per rectangle.
		short[] quadIndices = new short[6];
		quadIndices[1] = 1;
		quadIndices[2] = 3;
		
		quadIndices[3] = 1;
		quadIndices[4] = 2;
		quadIndices[5] = 3;
		ByteUtil.fillBuffer(ByteUtil.asShortBuffer(_indicesBytes), quadIndices, RECT_NUMBER, POINT_OFFSET);
		
		((Buffer) _indicesBytes).position(0);
	}
	
	
	public void drawing(GL10 gl, com.melverio.game.opengl.Texture texture){
		if(!isVisiable()){
			return;
		}
		
		gl.glPushMatrix();
		gl.glTranslatef(0, _offsety, 0);
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.textureId);
		
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, _textureBytes);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, _verticesBytes);
		gl.glDrawElements(GL10.GL_TRIANGLES, _indexNumber , GL10.GL_UNSIGNED_SHORT, _indicesBytes);
		gl.glPopMatrix();
	}
	
	public void split(PartialBackground last) {

		((Buffer) _verticesBytes).position(0);
		((Buffer) _textureBytes).position(0);
		((Buffer) _indicesBytes).position(0);
		
		if(last == null || !last.isVisiable()){
			for (int i = 0; i < LINE_LENGTH; i+=RECT_OFFSET) {
				float width = _rectData[i+2] - _rectData[i];
				TextureUtil.appendTextureWH(_verticesBytes, _textureBytes, _texture, _rectData[i], 0, width, _rectData[i+1]);
			}
			// Every rectangle is drawn, at six indices each.
			_indexNumber = 60;
		}else{
			short count = 0;
			for (int i = 0; i < LINE_LENGTH; i+=RECT_OFFSET) {
				// Reads the previous piece's value at i+5, moved by that piece's offset. A column
				// is skipped if that value is above its height; otherwise it is drawn from that
				// value, clamped to 0, up to its height.
				float lastBottom = last._rectData[i+POINT_OFFSET + 1] + last._offsety;
				
				if(lastBottom > _rectData[i+1]){
					//上层不该画
				}else{
					if(lastBottom < 0){
						lastBottom = 0;
					}
				    float width = _rectData[i+2] - _rectData[i];
				    TextureUtil.appendTextureWH(_verticesBytes, _textureBytes, _texture, _rectData[i], lastBottom, width, _rectData[i+1]-lastBottom);
				    // Only appended quads are counted, so the first count indices match the packed
				    // vertices.
				    count += 6;
				}
			}
			
			_indexNumber =  count;
		}

		((Buffer) _verticesBytes).position(0);
		((Buffer) _textureBytes).position(0);
		((Buffer) _indicesBytes).position(0);
	}
	
	public boolean isVisiable(){
		// The piece stays visible while offset plus texture height is above 0.
		return _offsety + _height > 0;
	}

	public void updateOffset(float y) {
		_offsety = y;
	}
}
