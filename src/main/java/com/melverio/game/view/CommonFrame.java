/*
 * Builds a textured quad from two triangles and sizes the GL buffers for one or more quads. The
 * constants give per-quad counts: four points, six indices, twelve vertex floats (xyz) and eight
 * texture floats (uv). The constants also give matching byte sizes of 12, 48 and 32. The shared
 * index and texture arrays describe one quad, which subclasses copy into their buffers.
 */
package com.melverio.game.view;

import com.melverio.game.opengl.ByteUtil;

import javax.microedition.khronos.opengles.GL10;

public abstract class CommonFrame extends CommonDrawable {

	public static final int POINT_COLOR_LENGTH = 4;

	public static final int FLOAT_TO_BYTES = 4;
	public static final int SHORT_TO_BYTES = 2;
	public static final int FRAME_POINTS = 4;
	public static final int FRAME_INDEXES = 6;
	public static final int FRAME_COLOR_FLOATS = 16;
	public static final int FRAME_POINT_FLOATS = 12;
	public static final int FRAME_TEXTURE_FLOATS = 8;
	public static final int FRAME_INDEXE_BYTES = FRAME_INDEXES * SHORT_TO_BYTES;
	public static final int FRAME_POINT_BYTES = FRAME_POINT_FLOATS * FLOAT_TO_BYTES;
	public static final int FRAME_TEXTURE_BYTES = FRAME_TEXTURE_FLOATS * FLOAT_TO_BYTES;
	/**
	 * Unit-square texture coordinates, one uv pair for each of the four corners.
	 */
	protected static byte[] TEXTURE_ARRAY = ByteUtil.toBytes(new float[]{
		0, 0, 
		0, 1, 
		1, 1, 
		1, 0	});
	
	/**
	 * Triangles 0-1-3 and 1-2-3 share the edge 1-3 and together cover the quad.
	 */
	protected static short[] INDICES_ARRAY = new short[]{
		0, 1, 3, 1, 2, 3
	};
	
	protected static byte[] INDICES_BYTES = ByteUtil.toBytes(INDICES_ARRAY);
	
	/**
	 * Opaque white for each of the four points.
	 */
	protected static float[] COLORS_ARRAY = new float[]{
		1,1,1,1,
		1,1,1,1,
		1,1,1,1,
		1,1,1,1
	};
	
	
	
	public CommonFrame(){
		_indexNumber = FRAME_INDEXES;
	}

	public void initAsSingleFrame() {
		_textureBytes = ByteUtil.byteBuffer(FRAME_TEXTURE_BYTES);
		_verticesBytes = ByteUtil.byteBuffer(FRAME_POINT_BYTES);
		_indicesBytes = ByteUtil.byteBuffer(FRAME_INDEXE_BYTES);
	}
	
	/**
	 * For frames=3 this allocates 96 texture bytes, 144 vertex bytes and 36 index bytes.
	 * _indexNumber stays at 6 unless it is changed, so drawing covers only the first quad.
	 */
	public void initAsMultyFrames(int frames) {
		_textureBytes = ByteUtil.byteBuffer(frames * FRAME_TEXTURE_BYTES);
		_verticesBytes = ByteUtil.byteBuffer(frames * FRAME_POINT_BYTES);
		_indicesBytes = ByteUtil.byteBuffer(frames * FRAME_INDEXE_BYTES);
	}

	public void drawing(GL10 gl) {
		if(_visiable){
			boolean usealhpa = false;
			if (_alpha != 1.0f) {
				usealhpa = true;
				gl.glColor4f(1.0f, 1.0f, 1.0f, _alpha);
			}
			
			gl.glPushMatrix();
			
			gl.glTranslatef(_x, _y,_z);
			// Unlike CommonDrawable, this scales before rotating. With unequal scale factors, the
			// rotated quad is stretched along the parent axes rather than its own.
			if (_scalex != 1.0f || _scaley != 1.0f) {
				gl.glScalef(_scalex, _scaley, 1.0f);
			}
			if (_degree != 0.0f)
				gl.glRotatef(_degree, 0f, 0f, 1f);

			gl.glTranslatef(_offsetx, _offsety, 0);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, _textureBytes);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, _verticesBytes);
			gl.glDrawElements(GL10.GL_TRIANGLES, _indexNumber, GL10.GL_UNSIGNED_SHORT, _indicesBytes);

			gl.glPopMatrix();
			if (usealhpa) {
				gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f); // restore opaque color
			}
		}
	}
}
