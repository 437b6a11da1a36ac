/*
 * Converts float and short arrays to native-order bytes, and allocates direct buffers with typed
 * views over them for GL.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Buffers and byte arrays for GL, all in native byte order; byteBuffer gives direct buffers, which
 * GL can read.
 */
public class ByteUtil
{

    public static ByteBuffer byteBuffer(int size)
    {
        // Native order is set here because allocateDirect buffers start big-endian.
        return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }

    public static FloatBuffer asFloatBuffer(ByteBuffer bytes)
    {
        // The view shares the bytes, takes the byte buffer's order at this call and counts from
        // its current position.
        return bytes.asFloatBuffer();
    }

    public static ShortBuffer asShortBuffer(ByteBuffer bytes)
    {
        return bytes.asShortBuffer();
    }

    public static byte[] toBytes(float[] values)
    {
        byte[] bytes = new byte[values.length * 4];
        toBytes(values, 0, values.length, bytes, 0);
        return bytes;
    }

    public static byte[] toBytes(short[] values)
    {
        byte[] bytes = new byte[values.length * 2];
        // The wrapping buffer only sets the byte order while writing into bytes and is then
        // dropped.
        ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).asShortBuffer().put(values);
        return bytes;
    }

    /**
     * Writes value as 4 bytes at dest[offset].
     */
    public static void toBytes(float value, byte[] dest, int offset)
    {
        // An absolute put: dest must have 4 bytes from offset, else IndexOutOfBoundsException is
        // thrown.
        ByteBuffer.wrap(dest).order(ByteOrder.nativeOrder()).putFloat(offset, value);
    }

    /**
     * Writes count floats from values[begin] as 4 bytes each from dest[offset].
     */
    public static void toBytes(float[] values, int begin, int count, byte[] dest, int offset)
    {
        ByteBuffer buf = ByteBuffer.wrap(dest).order(ByteOrder.nativeOrder());
        for (int i = 0; i < count; i++)
        {
            // Absolute puts leave no position to track. values[begin + i] lands at dest[offset +
            // 4i], so begin 2 and offset 8 put values[2] at bytes 8 to 11.
            buf.putFloat(offset + i * 4, values[begin + i]);
        }
    }

    /**
     * Puts repeat copies of pattern, copy k with k * step added to each entry: {0, 1, 3}, 2, 4
     * gives 0, 1, 3, 4, 5, 7.
     */
    public static void fillBuffer(ShortBuffer buffer, short[] pattern, int repeat, int step)
    {
        for (int k = 0; k < repeat; k++)
        {
            for (int j = 0; j < pattern.length; j++)
            {
                // The sum is cast to short, so values past 32767 wrap negative. The buffer needs
                // repeat times pattern.length free slots, else BufferOverflowException is thrown.
                buffer.put((short) (pattern[j] + k * step));
            }
        }
    }
}
