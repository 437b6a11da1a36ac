/*
 * Fills float arrays with one quad's texture coordinates or vertex positions, either into a new
 * array or into a caller's array for reuse.
 */
package com.melverio.game.opengl;

/**
 * Corners of one quad, in the order (l, t), (l, b), (r, b), (r, t), which BitmapConstants.INDEX_ARRAY
 * draws as two triangles.
 */
public class BoundUtil
{
    /**
     * Four corners times two texture coordinates.
     */
    public static final int TEXTURE_BOUNDS_FLAG_LENGTH = 8;

    /**
     * Four corners times x, y and z.
     */
    public static final int VERTEX_BOUNDS_FLAG_LENGTH = 12;

    /**
     * Texture coordinates are pixels divided by the wrap size and not clamped, so bounds past the
     * wrap size give values above 1 (for GL_REPEAT).
     */
    public static float[] setTextureArray(float l, float r, float t, float b, float wrapWidth,
            float wrapHeight)
    {
        return setTextureArray(l, r, t, b, wrapWidth, wrapHeight,
                new float[TEXTURE_BOUNDS_FLAG_LENGTH]);
    }

    /**
     * Fills the first 8 entries of array and returns it.
     */
    public static float[] setTextureArray(float l, float r, float t, float b, float wrapWidth,
            float wrapHeight, float[] array)
    {
        // Example: l 0, r 64, t 0, b 32 with a 128 by 64 wrap gives left 0, right 0.5, top 0 and
        // bottom 0.5, stored as (0, 0), (0, 0.5), (0.5, 0.5), (0.5, 0).
        float left = l / wrapWidth, right = r / wrapWidth;
        float top = t / wrapHeight, bottom = b / wrapHeight;
        array[0] = left;
        array[1] = top;
        array[2] = left;
        array[3] = bottom;
        array[4] = right;
        array[5] = bottom;
        array[6] = right;
        array[7] = top;
        return array;
    }

    public static float[] setVertexArray(float l, float r, float t, float b)
    {
        return setVertexArray(l, r, t, b, new float[VERTEX_BOUNDS_FLAG_LENGTH]);
    }

    /**
     * Fills the first 12 entries of array (x, y, z with z = 0) and returns it.
     */
    public static float[] setVertexArray(float l, float r, float t, float b, float[] array)
    {
        // Vertices follow the same corner order as the texture array, so corner k is at array[2k]
        // there and array[3k] here.
        array[0] = l;
        array[1] = t;
        array[2] = 0;
        array[3] = l;
        array[4] = b;
        array[5] = 0;
        array[6] = r;
        array[7] = b;
        array[8] = 0;
        array[9] = r;
        array[10] = t;
        array[11] = 0;
        return array;
    }
}
