/*
 * Animation whose frames all share one quad size: init adds a single vertex buffer sized from the
 * first frame's texture, and draw binds the current frame's texture and coordinates over that
 * shared quad.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BitmapSeriesIdentical extends BitmapSeries
{

    protected ByteBuffer verticesBytes = null;

    protected FloatBuffer verticesBuffer = null;

    public BitmapSeriesIdentical(AbstractGLTextures textures, int[] textureIndexes)
    {
        super(textures, textureIndexes);
        // The base constructor does not call init, so it runs here once the frame textures are
        // set.
        init();
    }

    @Override
    protected void init()
    {
        super.init();

        verticesBytes = ByteUtil.byteBuffer(16 * 3);
        verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);

        // Every frame is drawn at the first frame's size.
        Texture texture = _textures[0];

        _width = texture.width;
        _height = texture.height;
        float[] array = BoundUtil.setVertexArray(0, _width, _height, 0);
        verticesBuffer.put(array);
        verticesBuffer.position(0);
    }

    @Override
    public void draw(GL10 gl)
    {
        // _curIndex is read once, so the texture and its coordinates come from the same frame.
        int index = _curIndex;
        gl.glBindTexture(GL10.GL_TEXTURE_2D, _textures[index].textureId);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes[index]);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
        gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, indicesBytes);
    }
}
