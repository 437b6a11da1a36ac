/*
 * Scales vertex data held in float arrays on the CPU through android.opengl.Matrix, one 4-float
 * vector at a time.
 */
package com.melverio.game.model3d;

import android.opengl.Matrix;

/**
 * A 4x4 matrix (column-major, as android.opengl.Matrix) applied to vertices on the CPU; starts as
 * the identity.
 */
public class TransformMatrix
{
    private final float[] _matrix = new float[16];

    private final float[] _temp = new float[4];

    public TransformMatrix()
    {
        reset();
    }

    public void reset()
    {
        Matrix.setIdentityM(_matrix, 0);
    }

    public void scalef(float sx, float sy, float sz)
    {
        // scaleM scales the matrix in place, so calls compound: scalef(2, 2, 1) then scalef(3, 1,
        // 1) scales x by 6.
        Matrix.scaleM(_matrix, 0, sx, sy, sz);
    }

    /**
     * Transforms, in place, each 4-float vector (x, y, z, w) in v[offset] to v[offset + length].
     */
    public void multiplyMV(float[] v, int offset, int length)
    {
        // length counts floats, so 8 transforms the vectors at offset and offset + 4.
        for (int i = offset; i < offset + length; i += 4)
        {
            // Matrix.multiplyMV must not write over its input, so each result goes to _temp and is
            // then copied back.
            Matrix.multiplyMV(_temp, 0, _matrix, 0, v, i);
            System.arraycopy(_temp, 0, v, i, 4);
        }
    }
}
