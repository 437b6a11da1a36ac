/*
 * Describes a rectangular region (_x, _y, _width, _height) inside an OpenGLImage and maps
 * positions within that region to the image's normalized texture coordinates. The row/column
 * constructors also record a tile grid and pass the finished object to TextureUtil.split, whose
 * bytes are kept in _tileBytes. The bindVisiable methods hand the region size to TextureUtil to
 * fill caller-supplied vertex and texture buffers.
 */
package com.melverio.game.model3d;

import com.melverio.game.view.TextureUtil;

import java.nio.ByteBuffer;

public class Texture
{

    public float _x, _y, _width, _height;
    public OpenGLImage _nativeRef;
    public int _row;
    public int _col;
    public byte[] _tileBytes;
    public float _scale;

    public Texture(OpenGLImage nativeImg, float x, float y, float width, float height)
    {
        _x = _y = _width = _height = 0;
        _scale = 1;
        _row = _col = 1;
        _nativeRef = nativeImg;
        _x = x;
        _y = y;
        _width = width;
        _height = height;
    }

    public Texture(OpenGLImage nativeImg, float width, float height)
    {
        this(nativeImg, 0, 0, width, height);
    }

    public Texture(OpenGLImage nativeImg, float width, float height, int row, int col)
    {
        this(nativeImg, 0, 0, width, height);
        // _row and _col are assigned before split runs because split receives this object and
        // reads the finished grid.
        _row = row;
        _col = col;
        _tileBytes = TextureUtil.split(this);
    }

    public Texture(OpenGLImage nativeImg, float x, float y, float width, float height, int row,
            int col)
    {
        this(nativeImg, x, y, width, height);
        _row = row;
        _col = col;
        _tileBytes = TextureUtil.split(this);
    }

    public void bindVisiable(TransformMatrix tm, ByteBuffer vecbuf, ByteBuffer texbuf)
    {
        TextureUtil.bindTextureWH(vecbuf, texbuf, tm, this, _width, _height);
    }

    public void bindVisiable(ByteBuffer vecbuf, ByteBuffer texbuf)
    {
        TextureUtil.bindTextureWH(vecbuf, texbuf, this, _width, _height);
    }

    public float getTextureX(float x)
    {
        return _nativeRef.getTextureX(_x + x);
    }

    public float getTextureY(float y)
    {
        // Y is flipped inside the region, so y = 0 is the region's far edge: with _y = 10, _height
        // = 20 and y = 5 the pixel row is 25. getPicY below does not flip.
        return _nativeRef.getTextureY(_y + _height - y);
    }

    public float getPicX(float x)
    {
        return _nativeRef.getTextureX(_x + x);
    }

    public float getPicY(float y)
    {
        return _nativeRef.getTextureY(_y + y);
    }

    public float getSplitWidth()
    {
        // Width of one tile column; a _col of 0 gives infinity under float division.
        return _width / _col;
    }

    public float getSplitHeight()
    {
        return _height / _row;
    }

    /**
     * Only the grid counts change here; _tileBytes keeps whatever split produced in the
     * constructor.
     */
    public void setTiles(int row, int colomn)
    {
        _row = row;
        _col = colomn;
    }

    /**
     * Bounds are local to the region, running from 0 to _width or _height whatever _x and _y are.
     */
    public float getMinX()
    {
        return 0.0f;
    }

    public float getMaxX()
    {
        return _width;
    }

    public float getMinY()
    {
        return 0;
    }

    public float getMaxY()
    {
        return _height;
    }

}
