/*
 * Holds the six quad indices both as shorts and as a 12-byte native-order direct buffer, built
 * once when the class loads.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;

/**
 * Index data shared by the quad classes: one quad's corners 0..3 (see BoundUtil) as the triangles
 * (0, 1, 3) and (1, 2, 3).
 */
public class BitmapConstants
{
    protected static final short[] INDEX_ARRAY = {0, 1, 3, 1, 2, 3};

    /**
     * INDEX_ARRAY as a direct buffer for glDrawElements; it is only read, so all share it.
     */
    protected static final ByteBuffer indicesBytes = ByteUtil.byteBuffer(INDEX_ARRAY.length * 2);

    static
    {
        indicesBytes.put(ByteUtil.toBytes(INDEX_ARRAY));
        // Rewinds after the put, so reads start at the first index.
        indicesBytes.position(0);
    }
}
