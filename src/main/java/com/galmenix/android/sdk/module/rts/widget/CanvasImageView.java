/*
 * Draws strokes directly into the cached image bitmap of a gesture-driven image view. The owner
 * must call cacheBitmap once the image is loaded; until then, moves are dropped. Each START makes
 * a new stroke, each MOVE extends it and repaints it onto the bitmap, and END forgets it, so
 * finished strokes exist only as pixels. rotateImage and release replace or drop that bitmap.
 */
package com.galmenix.android.sdk.module.rts.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.galmenix.android.sdk.module.rts.doodle.Transaction;
import com.galmenix.android.sdk.module.rts.doodle.action.Action;
import com.galmenix.android.sdk.module.rts.doodle.action.RTSPath;
import com.galmenix.android.sdk.uikit.widget.gesturesview.views.GestureImageView;
import com.orhanobut.logger.Logger;

public class CanvasImageView extends GestureImageView {

    public Action mCurrentAction;
    private Bitmap mBitmap;

    public CanvasImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void startDraw(Transaction obj) {
        mCurrentAction = new RTSPath(obj.x, obj.y,
                obj.getColor(), obj.getFontSize());
    }

    public synchronized void move(float x, float y) {
        // Strokes are burned into the bitmap, so nothing can be drawn before cacheBitmap.
        if (mCurrentAction != null && mBitmap != null) {
            mCurrentAction.onMove(x, y);
            try {
                // The whole stroke is redrawn onto the same bitmap on every move; a Canvas on an
                // immutable bitmap throws, and that is only logged.
                Canvas c = new Canvas(mBitmap);
                mCurrentAction.onDraw(c);
                // Setting the bitmap again makes the view show the newly drawn pixels.
                setImageBitmap(mBitmap);
            } catch (OutOfMemoryError e) {
                Logger.e("OutOfMemoryError");
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
    }

    public synchronized void endDraw() {
        if (mCurrentAction != null) {
            mCurrentAction = null;
        }
    }

    public synchronized void addAction(Transaction obj) {
        switch (obj.step) {
            case Transaction.ActionStep.START:
                startDraw(obj);
                break;
            case Transaction.ActionStep.MOVE:
                move(obj.x, obj.y);
                break;
            case Transaction.ActionStep.END:
                endDraw();
                break;
        }
    }

    public void cacheBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void rotateImage(float rotate) {
        try {
            if (mBitmap == null) {
                return;
            }
            Logger.e("do rotate image   rotate ---->" + rotate);
            Matrix matrix = new Matrix();
            matrix.setRotate(rotate);
            // The rotated copy becomes the new drawing surface, with earlier strokes rotated
            // along; for example, 90 degrees on an 800x600 bitmap gives 600x800.
            Bitmap rotateBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, false);

            setImageBitmap(rotateBitmap);

            if (mBitmap != null && mBitmap.isRecycled()) {
                mBitmap.recycle();
            }
            mBitmap = rotateBitmap;
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    public void release() {
        try {
            if (mBitmap == null || mBitmap.isRecycled()) {
                return;
            }
            Logger.e("do release bitmap");
            setImageBitmap(null);
            mBitmap = null;
            // Also empties Glide's in-memory cache.
            Glide.get(getContext()).clearMemory();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

}
