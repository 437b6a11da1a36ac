/*
 * Draws a horizontal strip of tiles taken from one texture divided into columns of varying width,
 * in a single glDrawElements call. The constructor computes each column's left offset and
 * prebuilds indices for up to maxCount quads; setTiles takes column numbers and rewrites the
 * texture and vertex buffers so each chosen column is placed right after the previous one; draw
 * renders only the first count quads.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * 先设计为一行,多列的形式，也就是colwidths为多个
 * 
 */
public class BitmapTiles extends BitmapConstants
{

    protected ByteBuffer textureBytes = null;

    protected ByteBuffer verticesBytes = null;

    protected ByteBuffer indexBytes = null;

    protected FloatBuffer textureBuffer = null;

    protected FloatBuffer verticesBuffer = null;

    protected ShortBuffer indexBuffer = null;

    private Texture _texture;

    private float[] _colOffsets;

    private int[] _datas;

    private int _dataCount;

    private float[] texture = new float[BoundUtil.TEXTURE_BOUNDS_FLAG_LENGTH];

    private float[] vertex = new float[BoundUtil.VERTEX_BOUNDS_FLAG_LENGTH];

    private float _height;

    private int _maxCount;

    public BitmapTiles(AbstractGLTextures textures, int textureIndex, int maxCount)
    {
        _texture = textures.getGLTexture(textureIndex);
        _maxCount = maxCount;
        _colOffsets = new float[_texture.colWidths.length];

        // Offsets are running sums: widths {10, 20, 5} give offsets {0, 10, 30}.
        _colOffsets[0] = 0;

        for (int i = 1; i < _texture.colWidths.length; i++)
        {
            _colOffsets[i] = _colOffsets[i - 1] + _texture.colWidths[i - 1];
        }

        _height = _texture.height;
        init();
    }

    private void init()
    {

        // Per quad: 8 floats of texture coordinates (32 bytes), 12 floats of vertices (48 bytes)
        // and 6 shorts of indices (12 bytes).
        textureBytes = ByteUtil.byteBuffer(_maxCount * 8 * 4);
        verticesBytes = ByteUtil.byteBuffer(_maxCount * 16 * 3);
        indexBytes = ByteUtil.byteBuffer(_maxCount * 6 * 2);

        verticesBuffer = ByteUtil.asFloatBuffer(verticesBytes);
        textureBuffer = ByteUtil.asFloatBuffer(textureBytes);
        indexBuffer = ByteUtil.asShortBuffer(indexBytes);

        for (short i = 0; i < _maxCount; i++)
        {
            short[] array = new short[INDEX_ARRAY.length];
            for (int j = 0; j < INDEX_ARRAY.length; j++)
            {
                // Each quad's indices are the base pattern shifted by 4 vertices, so quad 2 uses
                // vertices 8 to 11.
                array[j] = (short)(INDEX_ARRAY[j] + i * 4);
            }
            indexBuffer.put(array);
        }
        indexBuffer.position(0);
    }

    /**
     * count must not exceed maxCount, or the buffer puts overflow; the buffers are rebuilt now, so
     * later changes to datas show only after another setTiles.
     */
    public void setTiles(int[] datas, int count)
    {
        _datas = datas;
        _dataCount = count;
        updateBuffers();
    }

    public void draw(GL10 gl)
    {
        gl.glBindTexture(GL10.GL_TEXTURE_2D, _texture.textureId);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBytes);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBytes);
        // Six indices per quad, so only the first _dataCount quads are drawn.
        gl.glDrawElements(GL10.GL_TRIANGLES, _dataCount * 6, GL10.GL_UNSIGNED_SHORT, indexBytes);
    }

    private void updateBuffers()
    {
        textureBuffer.position(0);
        verticesBuffer.position(0);

        float x = 0;
        float width;
        int colum;
        
        // With widths {10, 20, 5} and datas {2, 0}, the first quad spans x 0 to 5 using texture x
        // 30 to 35, and the second spans x 5 to 15 using texture x 0 to 10.
        for (int i = 0; i < _dataCount; i++)
        {
            colum = _datas[i];

            width = _texture.colWidths[colum];

            BoundUtil.setTextureArray(_colOffsets[colum] ,
                    _colOffsets[colum] + width,
                    0,
                    _texture.height,
                    _texture.wrapWidth,
                    _texture.wrapHeight,
                    texture);

            textureBuffer.put(texture);

            // The scratch vertex and texture arrays are overwritten for every tile before being
            // copied into the buffers.
            BoundUtil.setVertexArray(x, x + width, _height, 0, vertex);

            verticesBuffer.put(vertex);

            x += width;
        }
        textureBuffer.position(0);
        verticesBuffer.position(0);
    }
}
