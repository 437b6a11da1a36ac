/*
 * Stores a source image's path and pixel size and turns pixel positions into 0–1 texture
 * coordinates by dividing by that size, so a 256-wide image maps x = 64 to 0.25.
 */
package com.melverio.game.model3d;

public class OpenGLImage
{

    public float _imgwidth;
    public float _imgheight;
    public String _path;
    public int _index;
    public boolean _loaded;

    public OpenGLImage(String path, float width, float height)
    {
        _path = path;
        _imgwidth = width;
        _imgheight = height;
    }

    public float getTextureX(float x)
    {
        return x / _imgwidth;
    }

    public float getTextureY(float y)
    {
        return y / _imgheight;
    }
}
