/*
 * Base for animations made of several textures. The constructor resolves each index to a Texture,
 * init builds one texture-coordinate buffer per frame, and _curIndex chooses which frame a
 * subclass's draw uses. The constructor does not call init; subclasses call it and set _width and
 * _height, which are 0 until then.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public abstract class BitmapSeries extends BitmapConstants
{

    protected ByteBuffer[] textureBytes = null;

    protected FloatBuffer[] textureBuffer = null;

    protected Texture[] _textures;

    protected int _curIndex;

    protected float _width;

    protected float _height;

    public BitmapSeries(AbstractGLTextures textures, int[] textureIndexes)
    {

        // An empty index array makes nextFrame and setFrame divide by zero.
        _textures = new Texture[textureIndexes.length];
        for (int i = 0; i < textureIndexes.length; i++)
        {

            _textures[i] = textures.getGLTexture(textureIndexes[i]);

        }
    }

    protected void init()
    {

        textureBuffer = new FloatBuffer[_textures.length];
        textureBytes = new ByteBuffer[_textures.length];
        Texture texture;
        for (int i = 0; i < _textures.length; i++)
        {

            texture = _textures[i];

            textureBytes[i] = ByteUtil.byteBuffer(8 * 4);
            textureBuffer[i] = ByteUtil.asFloatBuffer(textureBytes[i]);

            float[] array = BoundUtil.setTextureArray(0, texture.width, 0, texture.height,
                    texture.wrapWidth, texture.wrapHeight);

            textureBuffer[i].put(array);

            textureBuffer[i].position(0);
        }
    }

    public void nextFrame()
    {
        // Wraps around: with 4 frames, index 3 advances to 0.
        _curIndex = (_curIndex + 1) % _textures.length;
    }

    public void setFrame(int index)
    {
        // Reduces any index into range, e.g. 9 with 4 frames gives 1; a negative index keeps its
        // sign under %.
        _curIndex = index % _textures.length;
    }

    public abstract void draw(GL10 gl);

    public void drawFlip(GL10 gl, float x, float y, boolean isFlip)
    {
        if (isFlip)
        {
            // Same mirroring as Bitmap.drawFlip: the frame stays centred on x whether flipped or
            // not.
            gl.glScalef(-1, 1, 1);
            gl.glTranslatef(-x - _width / 2, y, 0);
        }
        else
        {
            gl.glTranslatef(x - _width / 2, y, 0);
        }

        draw(gl);
    }

    public float getWidth()
    {
        return _width;
    }

    public float getHeight()
    {
        return _height;
    }

    public float getCurrentWidth()
    {
        // One size covers every frame here, so the current size equals _width and _height.
        return _width;
    }

    public float getCurrentHeight()
    {
        return _height;
    }
}
