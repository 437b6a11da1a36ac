/*
 * Draws an Android canvas bitmap with its horizontal centre at x and its top at y. It can scale it
 * and mirror it horizontally. The two shorter overloads default to no paint and a scale of 1.
 */
package com.melverio.game.cityjump.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class DrawHelper {

    /**
     * A single shared matrix is reset on each call, so no transform carries over from an earlier
     * draw.
     */
    private static Matrix _matrixDraw = new Matrix();

    public DrawHelper() {
    }

    public static void draw(Canvas canvas, Bitmap bitmap, float x, float y,
            boolean needFlip) {
        draw(canvas, bitmap, x, y, needFlip, null);
    }

    public static void draw(Canvas canvas, Bitmap bitmap, float x, float y,
            boolean needFlip, Paint paint) {
        draw(canvas, bitmap, x, y, needFlip, 1, 1, paint);
    }

    public static void draw(Canvas canvas, Bitmap bitmap, float x, float y,
            boolean needFlip, float scaleX, float scaleY, Paint paint) {

        if (needFlip) {
            canvas.save();
            canvas.scale(-1, 1);
            // The canvas is mirrored about x = 0, so negating x puts the image back at the same
            // screen position, now mirrored.
            x = -x;
        }

        // width / 2 uses integer division before the scale is applied; for example, width 101 with
        // scale 2 gives an offset of 100.
        float newX = x - (bitmap.getWidth() / 2) * scaleX;

        _matrixDraw.reset();
        _matrixDraw.setScale(scaleX, scaleY);
        _matrixDraw.postTranslate(newX, y);

        canvas.drawBitmap(bitmap, _matrixDraw, paint);

        if (needFlip) {
            canvas.restore();
        }
    }

    

}
