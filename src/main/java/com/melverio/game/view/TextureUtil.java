/*
 * Packs screen rectangles, texture-coordinate rectangles, single vertices and colours into byte
 * buffers or arrays as floats, the form in which vertex data is handed to OpenGL elsewhere. Every
 * quad is written as four corners in one fixed order: (left, far y), (left, near y), (right, near
 * y), (right, far y). Texture coordinates and positions therefore pair up vertex by vertex when
 * the same rectangle feeds both buffers. The append methods write at a ByteBuffer's current
 * position and advance it, while the fill methods overwrite from position 0 and rewind afterwards.
 * All methods share the static scratch arrays below, so each call overwrites what the previous
 * call left there.
 */
package com.melverio.game.view;

import com.melverio.game.model3d.Texture;
import com.melverio.game.model3d.TransformMatrix;
import com.melverio.game.opengl.ByteUtil;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TextureUtil {

	/**
	 * Scratch bytes reused by every method; the largest write is a 48-byte 3-D quad, so only the
	 * first 48 bytes are ever used.
	 */
	public final static byte[] buffer = new byte[128];
	/**
	 * Scratch for up to four homogeneous points (x, y, z, w); single-point methods use only slots
	 * 0–3.
	 */
	public final static float[] VECTOR = new float[16];
	/**
	 * Scratch matrix for bindTexture, reset on each call.
	 */
	public final static TransformMatrix _tm = new TransformMatrix();

	/**
	 * Builds one 32-byte 2-D quad per grid cell, row by row. For example, 2 rows and 3 columns
	 * give 2*3*32 = 192 bytes, and cell (i, j) starts at byte (i*col + j)*32.
	 */
	public static byte[] split(Texture texture) {
		int row = texture._row;
		int col = texture._col;
		byte[] data = new byte[row * col * 4 * 8];

		float y = 0;
		float unity = texture.getSplitHeight();
		float unitx = texture.getSplitWidth();
		float nexty = 0;
		int index = 0;
		for (int i = 0; i < row; i++) {
			float x = 0;
			nexty = y + unity;
			for (int j = 0; j < col; j++) {
				float x1 = texture.getPicX(x);
				float x2 = texture.getPicX(x + unitx);
				// y1 comes from the cell's next edge and y2 from its starting edge, so the first
				// corner written sits at the starting y edge of the cell.
				float y1 = texture.getPicY(nexty);
				float y2 = texture.getPicY(y);
				appendRect2(x1, y1, x2, y2, data, index);
				x += unitx;
				index += 32;
			}
			y = nexty;
		}
		return data;
	}

	/**
	 * Writes four (x, y) corners, 32 bytes: (x1,y2) at 0, (x1,y1) at 8, (x2,y1) at 16 and (x2,y2)
	 * at 24.
	 */
	public static void appendRect2(ByteBuffer buf, float x1, float y1,
			float x2, float y2) {
		Arrays.fill(buffer, (byte) 0);
		// Each value is converted once and then copied to the second corner that shares it.
		ByteUtil.toBytes(x1, buffer, 0);
		System.arraycopy(buffer, 0, buffer, 8, 4);
		ByteUtil.toBytes(y2, buffer, 4);
		System.arraycopy(buffer, 4, buffer, 28, 4);
		ByteUtil.toBytes(y1, buffer, 12);
		System.arraycopy(buffer, 12, buffer, 20, 4);
		ByteUtil.toBytes(x2, buffer, 16);
		System.arraycopy(buffer, 16, buffer, 24, 4);

		buf.put(buffer, 0, 32);
	}

	/**
	 * Same 32-byte layout as the ByteBuffer variant, copied into dest, which must hold at least
	 * offset + 32 bytes.
	 */
	public static void appendRect2(float x1, float y1, float x2, float y2,
			byte[] dest, int offset) {
		Arrays.fill(buffer, (byte) 0);
		ByteUtil.toBytes(x1, buffer, 0);
		System.arraycopy(buffer, 0, buffer, 8, 4);
		ByteUtil.toBytes(y2, buffer, 4);
		System.arraycopy(buffer, 4, buffer, 28, 4);
		ByteUtil.toBytes(y1, buffer, 12);
		System.arraycopy(buffer, 12, buffer, 20, 4);
		ByteUtil.toBytes(x2, buffer, 16);
		System.arraycopy(buffer, 16, buffer, 24, 4);
		System.arraycopy(buffer, 0, dest, offset, 32);
	}

	/**
	 * Rewinding before the write puts the quad at bytes 0–31, and rewinding after it leaves the
	 * buffer ready to be read from the start.
	 */
	public static void fillRect2(ByteBuffer buf, float x1, float y1, float x2,
			float y2) {
		buf.position(0);
		appendRect2(buf, x1, y1, x2, y2);
		buf.position(0);
	}

	/**
	 * Corners follow the appendRect2 order: x=10, y=20, width=30 and height=40 give (10,60),
	 * (10,20), (40,20), (40,60).
	 */
	public static void appendRectWH2(ByteBuffer buf, float x, float y,
			float width, float height) {
		Arrays.fill(buffer, (byte) 0);

		ByteUtil.toBytes(x, buffer, 0);
		System.arraycopy(buffer, 0, buffer, 8, 4);

		ByteUtil.toBytes(y + height, buffer, 4);
		System.arraycopy(buffer, 4, buffer, 28, 4);

		ByteUtil.toBytes(y, buffer, 12);
		System.arraycopy(buffer, 12, buffer, 20, 4);

		ByteUtil.toBytes(x + width, buffer, 16);
		System.arraycopy(buffer, 16, buffer, 24, 4);

		buf.put(buffer, 0, 32);
	}

	public static void appendRectWH2(ByteBuffer buf, float width, float height) {
		appendRectWH2(buf, 0, 0, width, height);
	}

	public static void fillRectWH2(ByteBuffer vecbuf, float x, float y,
			float width, float height) {
		vecbuf.position(0);
		appendRectWH2(vecbuf, x, y, width, height);
		vecbuf.position(0);
	}

	public static void fillRectWH2(ByteBuffer vecbuf, float width, float height) {
		vecbuf.position(0);
		appendRectWH2(vecbuf, 0, 0, width, height);

		vecbuf.position(0);
	}

	/**
	 * Three floats per corner, 48 bytes, in the same corner order as appendRectWH2, with z left at
	 * zero.
	 */
	public static void appendRectWH3(ByteBuffer buf, float x, float y,
			float width, float height) {
		// Bytes 8, 20, 32 and 44 are never written below, so this clearing is what makes each z
		// component zero.
		Arrays.fill(buffer, (byte) 0);

		ByteUtil.toBytes(x, buffer, 0);
		System.arraycopy(buffer, 0, buffer, 12, 4);

		ByteUtil.toBytes(y + height, buffer, 4);
		System.arraycopy(buffer, 4, buffer, 40, 4);

		ByteUtil.toBytes(y, buffer, 16);
		System.arraycopy(buffer, 16, buffer, 28, 4);

		ByteUtil.toBytes(x + width, buffer, 24);
		System.arraycopy(buffer, 24, buffer, 36, 4);

		buf.put(buffer, 0, 48);
	}

	public static void appendRectWH3(ByteBuffer buf, float width, float height) {
		appendRectWH3(buf, 0, 0, width, height);
	}

	public static void fillRectWH3(ByteBuffer vecbuf, float x, float y,
			float width, float height) {
		vecbuf.position(0);
		appendRectWH3(vecbuf, x, y, width, height);
		vecbuf.position(0);
	}

	public static void fillRectWH3(ByteBuffer vecbuf, float width, float height) {
		vecbuf.position(0);
		appendRectWH3(vecbuf, 0, 0, width, height);
		vecbuf.position(0);
	}

	/**
	 * Same 48-byte layout as appendRectWH3, with x1/x2 and y1/y2 as explicit edges; y2 goes in the
	 * first and last corners.
	 */
	public static void appendRect3(ByteBuffer vecbuf, float x1, float y1,
			float x2, float y2) {
		Arrays.fill(buffer, (byte) 0);

		ByteUtil.toBytes(x1, buffer, 0);
		System.arraycopy(buffer, 0, buffer, 12, 4);

		ByteUtil.toBytes(y2, buffer, 4);
		System.arraycopy(buffer, 4, buffer, 40, 4);

		ByteUtil.toBytes(y1, buffer, 16);
		System.arraycopy(buffer, 16, buffer, 28, 4);

		ByteUtil.toBytes(x2, buffer, 24);
		System.arraycopy(buffer, 24, buffer, 36, 4);

		vecbuf.put(buffer, 0, 48);
	}

	/**
	 * Writes the same 48 bytes into dest at offset, which needs offset + 48 bytes of room.
	 */
	public static void appendRect3(float x1, float y1, float x2, float y2,
			byte[] dest, int offset) {
		Arrays.fill(buffer, (byte) 0);

		ByteUtil.toBytes(x1, buffer, 0);
		System.arraycopy(buffer, 0, buffer, 12, 4);

		ByteUtil.toBytes(y2, buffer, 4);
		System.arraycopy(buffer, 4, buffer, 40, 4);

		ByteUtil.toBytes(y1, buffer, 16);
		System.arraycopy(buffer, 16, buffer, 28, 4);

		ByteUtil.toBytes(x2, buffer, 24);
		System.arraycopy(buffer, 24, buffer, 36, 4);

		System.arraycopy(buffer, 0, dest, offset, 48);
	}

	public static void fillRect3(ByteBuffer buf, float x1, float y1, float x2,
			float y2) {
		buf.position(0);
		appendRect3(buf, x1, y1, x2, y2);
		buf.position(0);
	}

	/**
	 * Emits one vertex to two streams: 8 bytes of texture coordinates to tbuf, and 12 bytes of the
	 * transformed position to vbuf.
	 */
	public static void appendPoint(Texture t, float x, float y,
			TransformMatrix tm, ByteBuffer tbuf, ByteBuffer vbuf) {
		ByteUtil.toBytes(t.getTextureX(x), buffer, 0);
		ByteUtil.toBytes(t.getTextureY(y), buffer, 4);
		tbuf.put(buffer, 0, 8);

		VECTOR[0] = x;
		VECTOR[1] = y;
		VECTOR[2] = 0;
		VECTOR[3] = 1.0f;

		// Transforms the point (x, y, 0, 1) in VECTOR; only x, y and z are kept and w is dropped.
		tm.multiplyMV(VECTOR, 0, 4);
		ByteUtil.toBytes(VECTOR[0], buffer, 0);
		ByteUtil.toBytes(VECTOR[1], buffer, 4);
		ByteUtil.toBytes(VECTOR[2], buffer, 8);

		vbuf.put(buffer, 0, 12);
	}

	public static void appendVectorPoint(Texture t, float x, float y,
			TransformMatrix tm, ByteBuffer vbuf) {
		VECTOR[0] = x;
		VECTOR[1] = y;
		VECTOR[2] = 0;
		VECTOR[3] = 1.0f;

		tm.multiplyMV(VECTOR, 0, 4);
		ByteUtil.toBytes(VECTOR[0], buffer, 0);
		ByteUtil.toBytes(VECTOR[1], buffer, 4);
		ByteUtil.toBytes(VECTOR[2], buffer, 8);

		vbuf.put(buffer, 0, 12);
	}

	/**
	 * Array form of the transformed position: writes three floats at varray[offset..offset+2].
	 */
	public static void appendVectorPoint(Texture t, float x, float y,
			TransformMatrix tm, float[] varray, int offset) {
		VECTOR[0] = x;
		VECTOR[1] = y;
		VECTOR[2] = 0;
		VECTOR[3] = 1.0f;

		tm.multiplyMV(VECTOR, 0, 4);
		System.arraycopy(VECTOR, 0, varray, offset, 3);
	}

	/**
	 * Splits a packed ARGB int into its four channels. For example, 0x80FF0000 gives a=128, r=255,
	 * g=0, b=0.
	 */
	public static void appendColorPoint(ByteBuffer colorBytes, int argb) {
		int b = argb & 0xFF;
		// Each shift moves the next channel into the low byte, and the mask discards any sign bits
		// that the arithmetic shift carries in.
		int g = (argb >>= 8) & 0xFF;
		int r = (argb >>= 8) & 0xFF;
		int a = (argb >>= 8) & 0xFF;
		// Channels are passed on as 0–255 values, not scaled to 0–1.
		appendColorPoint(colorBytes, r, g, b, a);
	}

	/**
	 * Writes 16 bytes in r, g, b, a order at the buffer's current position.
	 */
	public static void appendColorPoint(ByteBuffer colorBytes, float r,
			float g, float b, float a) {
		ByteUtil.toBytes(r, buffer, 0);
		ByteUtil.toBytes(g, buffer, 4);
		ByteUtil.toBytes(b, buffer, 8);
		ByteUtil.toBytes(a, buffer, 12);
		colorBytes.put(buffer, 0, 16);
	}

	public static void appendTexturePoint(Texture t, float x, float y,
			ByteBuffer tbuf) {
		ByteUtil.toBytes(t.getTextureX(x), buffer, 0);
		ByteUtil.toBytes(t.getTextureY(y), buffer, 4);
		tbuf.put(buffer, 0, 8);
	}

	/**
	 * Writes the two texture coordinates into tarray at offset and offset + 1.
	 */
	public static void appendTexturePoint(Texture t, float x, float y,
			float[] tarray, int offset) {
		tarray[offset] = t.getTextureX(x);
		tarray[offset + 1] = t.getTextureY(y);
	}

	/**
	 * Rewrites both buffers from position 0: texture coordinates as a 2-D quad, and positions as
	 * four points run through tm. Both use the same corner order, so texture corner k belongs to
	 * position k.
	 */
	public static void bindTextureWH(ByteBuffer vecbuf, ByteBuffer texbuf,
			TransformMatrix tm, Texture t, float x, float y, float width,
			float height) {
		fillRect2(texbuf, t.getTextureX(x), t.getTextureY(y),
				t.getTextureX(x + width), t.getTextureY(y + height));

		VECTOR[0] = x;
		VECTOR[1] = y + height;
		VECTOR[2] = 0;
		VECTOR[3] = 1.0f;

		VECTOR[4] = x;
		VECTOR[5] = y;
		VECTOR[6] = 0;
		VECTOR[7] = 1.0f;

		VECTOR[8] = x + width;
		VECTOR[9] = y;
		VECTOR[10] = 0;
		VECTOR[11] = 1.0f;

		VECTOR[12] = x + width;
		VECTOR[13] = y + height;
		VECTOR[14] = 0;
		VECTOR[15] = 1.0f;

		// All four points are transformed in one call over the 16 floats.
		tm.multiplyMV(VECTOR, 0, 16);

		// This happens after texbuf is written, because it reuses the shared byte scratch.
		fillVectorBuffer(vecbuf, VECTOR, 0, 16);
	}

	public static void bindTextureWH(ByteBuffer vecbuf, ByteBuffer texbuf,
			TransformMatrix tm, Texture t, float width, float height) {
		bindTextureWH(vecbuf, texbuf, tm, t, 0, 0, width, height);
	}

	/**
	 * Same as the transforming bindTextureWH, but appends at the current positions, advancing
	 * texbuf by 32 bytes and vecbuf by 48.
	 */
	public static void appendTextureWH(ByteBuffer vecbuf, ByteBuffer texbuf,
			TransformMatrix tm, Texture t, float x, float y, float width,
			float height) {

		appendRect2(texbuf, t.getTextureX(x), t.getTextureY(y),
				t.getTextureX(x + width), t.getTextureY(y + height));

		VECTOR[0] = x;
		VECTOR[1] = y + height;
		VECTOR[2] = 0;
		VECTOR[3] = 1.0f;

		VECTOR[4] = x;
		VECTOR[5] = y;
		VECTOR[6] = 0;
		VECTOR[7] = 1.0f;

		VECTOR[8] = x + width;
		VECTOR[9] = y;
		VECTOR[10] = 0;
		VECTOR[11] = 1.0f;

		VECTOR[12] = x + width;
		VECTOR[13] = y + height;
		VECTOR[14] = 0;
		VECTOR[15] = 1.0f;

		tm.multiplyMV(VECTOR, 0, 16);

		appendVectorBuffer(vecbuf, VECTOR, 0, 16);
	}

	public static void appendTextureWH(ByteBuffer vecbuf, ByteBuffer texbuf,
			TransformMatrix tm, Texture t, float width, float height) {
		appendTextureWH(vecbuf, texbuf, tm, t, 0, 0, width, height);
	}

	/**
	 * Appends without any transform: positions are written directly as a 3-D quad with z = 0.
	 */
	public static void appendTextureWH(ByteBuffer vecbuf, ByteBuffer texbuf,
			Texture t, float x, float y, float width, float height) {
		appendRect2(texbuf, t.getTextureX(x), t.getTextureY(y),
				t.getTextureX(x + width), t.getTextureY(y + height));
		appendRectWH3(vecbuf, x, y, width, height);
	}

	/**
	 * Overwrites both buffers from position 0 and rewinds them, with no transform applied.
	 */
	public static void bindTextureWH(ByteBuffer vecbuf, ByteBuffer texbuf,
			Texture t, float x, float y, float width, float height) {
		fillRect2(texbuf, t.getTextureX(x), t.getTextureY(y),
				t.getTextureX(x + width), t.getTextureY(y + height));

		fillRectWH3(vecbuf, x, y, width, height);
	}

	public static void bindTextureWH(ByteBuffer vecbuf, ByteBuffer texbuf,
			Texture t, float width, float height) {
		bindTextureWH(vecbuf, texbuf, t, 0, 0, width, height);
	}

	/*
	 * Binds the texture scaled so that it is drawn with the given width and
	 * height.
	 */
	public static void bindTexture(ByteBuffer vecbuf, ByteBuffer texbuf,
			float width, float height,Texture t) {
		// Scale factors map the texture's own size to the requested size. For example, a texture
		// 64 wide drawn 128 wide gives scalex = 2.
		float scalex = width / t._width;
		float scaley = height / t._height;
		// Resetting first keeps scales from earlier calls from building up in the shared matrix.
		_tm.reset();
		_tm.scalef(scalex, scaley, 1);
		t.bindVisiable(_tm, vecbuf, texbuf);
	}

	/**
	 * Keeps x, y and z of each four-float point: 16 floats become four 12-byte points, 48 bytes
	 * written from position 0, and the buffer is then rewound.
	 */
	private static void fillVectorBuffer(ByteBuffer vecbuf, float[] points,
			int begin, int length) {
		int offset = 0;
		for (int i = 0; i < length; i += 4) {
			ByteUtil.toBytes(points, i, 3, buffer, offset);
			offset += 12;
		}

		vecbuf.position(0);
		vecbuf.put(buffer, 0, offset);
		vecbuf.position(0);
	}

	/**
	 * Same packing as fillVectorBuffer, but appended at vecbuf's current position, which advances
	 * by 48 bytes for 16 floats.
	 */
	private static void appendVectorBuffer(ByteBuffer vecbuf, float[] points,
			int begin, int length) {
		int offset = 0;
		for (int i = 0; i < length; i += 4) {
			ByteUtil.toBytes(points, i, 3, buffer, offset);
			offset += 12;
		}

		vecbuf.put(buffer, 0, offset);

	}

}
