/*
 * Draws one texture as a quad that can be enlarged a whole number of times along its height or its
 * width, with the image repeated to fill it. setMultiHeight and setMultiWidth rebuild both the
 * texture-coordinate and vertex buffers with one dimension multiplied by _multi, and draw enables
 * GL_REPEAT wrapping so the coordinates tile the image. Both setters share _multi, so each
 * compares against the value set last by either one.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BitmapBackground extends BitmapConstants
{

    protected ByteBuffer textureBytes = null;

    protected ByteBuffer verticesBytes = null;

    protected FloatBuffer textureBuffer = null;

    protected FloatBuffer verticesBuffer = null;

    private Texture _texture;

    private float _width;

    private float _height;

    private int _multi;

    public BitmapBackground(AbstractGLTextures textures, int textureIndex)
    {
        _texture = textures.getGLTexture(textureIndex);
        // Starts at a multiple of 1 with the height layout.
        _multi = 1;
        initHeightTexture();
        initHeightVertice();
    }

    public void setMultiHeight(int multi)
    {
        // Only a different multiple rebuilds; calling setMultiWidth with the value setMultiHeight
        // already set leaves the height-stretched buffers in place.
        if (_multi != multi)
        {
            _multi = multi;
            initHeightTexture();
            initHeightVertice();
        }
    }

    public void setMultiWidth(int multi)
    {
        if (_multi != multi)
        {
            _multi = multi;
            initWidthTexture();
            initWidthVertice();
        }
    }

    public void initHeightTexture()
    {
        // New direct buffers are allocated on every rebuild: 8 floats of 4 bytes hold four (s, t)
        // pairs.
        textureBytes = ByteUtil.byteBuffer(8 * 4);
        textureBuffer = ByteUtil.asFloatBuffer(textureBytes);

        // The vertical texture range is multiplied by _multi, matching the vertex height
        // multiplied in initHeightVertice, so the image repeats down the quad.
        float[] array = BoundUtil.setTextureArray(
                0, _texture.width,
                0, _texture.wrapHeight * _multi,
                _texture.wrapWidth,
                _texture.wrapHeight);

        textureBuffer.put(array);

        textureBuffer.position(0);
    }

    public void initHeightVertice()
    {
        // 48 bytes hold four vertices of three floats.
        verticesBytes = ByteUtil.byteBuffer(16 * 3);
        verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
        _width = _texture.width;
        _height = _texture.height;
        // _height stays the single texture height, so getHeight reports one image height, not the
        // stretched quad height.
        float[] array = BoundUtil.setVertexArray(0, _width, _height * _multi, 0);
        verticesBuffer.put(array);
        verticesBuffer.position(0);
    }

    public void initWidthTexture()
    {
        textureBytes = ByteUtil.byteBuffer(8 * 4);
        textureBuffer = ByteUtil.asFloatBuffer(textureBytes);

        // Same as the height version with the horizontal range multiplied instead.
        float[] array = BoundUtil.setTextureArray(
                0, _texture.width * _multi,
                0, _texture.wrapHeight,
                _texture.wrapWidth,
                _texture.wrapHeight);

        textureBuffer.put(array);

        textureBuffer.position(0);
    }

    public void initWidthVertice()
    {
        verticesBytes = ByteUtil.byteBuffer(16 * 3);
        verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
        _width = _texture.width;
        _height = _texture.height;
        // _width also stays the single texture width here.
        float[] array = BoundUtil.setVertexArray(0, _width * _multi, _height, 0);
        verticesBuffer.put(array);
        verticesBuffer.position(0);
    }

    public void draw(GL10 gl)
    {
        gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture.textureId);
        // GL_REPEAT makes coordinates past 1 wrap around and tile the image instead of clamping at
        // the edge. It is set on the texture bound above.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);

        // Same for the vertical axis, which the height layout relies on.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);

        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
        gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, indicesBytes);
    }

    public float getWidth()
    {
        return _width;
    }

    public float getHeight()
    {
        return _height;
    }

}
