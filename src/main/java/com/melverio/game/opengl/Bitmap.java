/*
 * Draws one texture as a single quad. The constructor looks up the Texture by index, allocates
 * direct buffers for four two-float texture coordinates (32 bytes) and four three-float vertices
 * (48 bytes), and fills them once from the texture's size through BoundUtil. draw binds the
 * texture's GL name and draws six indices from the shared indicesBytes; drawFlip first moves, and
 * optionally mirrors, the current matrix.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Bitmap extends BitmapConstants
{
    /**
     * Static scratch space shared by every Bitmap; init copies out of it right after each fill.
     */
    private static final float[] TEMP_ARRAY = new float[128];

    protected ByteBuffer textureBytes = null;

    protected ByteBuffer verticesBytes = null;

    protected FloatBuffer textureBuffer = null;

    protected FloatBuffer verticesBuffer = null;

    private Texture _texture;

    private float _width;

    private float _height;

    public Bitmap(AbstractGLTextures textures, int textureIndex)
    {
        _texture = textures.getGLTexture(textureIndex);
        allocBuffers();
        init();
    }

    private void allocBuffers()
    {
        textureBytes = ByteUtil.byteBuffer(32);
        verticesBytes = ByteUtil.byteBuffer(48);

        verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
        textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
    }

    public void init()
    {
        float[] array = TEMP_ARRAY;

        BoundUtil.setTextureArray(0,
                _texture.width,
                0,
                _texture.height,
                _texture.wrapWidth,
                _texture.wrapHeight,
                array);

        // Rewinding before put makes writing start at 0; rewinding after lets GL read from the
        // first float.
        textureBuffer.position(0);
        textureBuffer.put(array, 0, BoundUtil.TEXTURE_BOUNDS_FLAG_LENGTH);
        textureBuffer.position(0);

        _width = _texture.width;
        _height = _texture.height;

        BoundUtil.setVertexArray(0, _width, _height, 0, array);

        verticesBuffer.position(0);
        verticesBuffer.put(array, 0, BoundUtil.VERTEX_BOUNDS_FLAG_LENGTH);
        verticesBuffer.position(0);
    }

    public void draw(GL10 gl)
    {

        // The draw pointers use the byte buffers, which share content with the float buffers
        // filled in init.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture.textureId);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
        gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_SHORT, indicesBytes);
    }
    
    public void drawFlip(GL10 gl,float x,float y, boolean isFlip)
    {
        // Changes the current matrix and leaves it changed after drawing; callers push and pop
        // around this if later draws must not inherit it.
        if(isFlip)
        {
            gl.glScalef(-1, 1, 1);
            // After glScalef(-1) this translation puts the mirrored quad over x - width/2 to x +
            // width/2, the same span as the unflipped case, so the image stays centred on x.
            gl.glTranslatef(-x-_width / 2, y, 0);
        }
        else
        {
            gl.glTranslatef(x-_width / 2, y, 0);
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
}
