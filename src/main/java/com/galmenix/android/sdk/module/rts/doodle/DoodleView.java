/*
 * Renders freehand strokes built from transactions on a plain view. Strokes live in a shared
 * channel: finished ones go in its history list, and the one in progress is its current action.
 * addAction sends each transaction's step to startDraw, move or endDraw. onDraw paints the history
 * first, then the current stroke, then an optional marker stroke set by test, which ends up on
 * top.
 */
package com.galmenix.android.sdk.module.rts.doodle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.galmenix.android.sdk.module.rts.doodle.action.Action;
import com.galmenix.android.sdk.module.rts.doodle.action.RTSPath;
import com.orhanobut.logger.Logger;

import java.util.List;

public class DoodleView extends View {


    /**
     * Holds all stroke state; drawHistory and onDraw read it while the synchronized methods change
     * it.
     */
    private Channel mChannel = new Channel();
    private RTSPath mTest;

    public DoodleView(Context context) {
        super(context);
        init();
    }

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        setFocusable(true);
    }

    /**
     * Each drawing step is wrapped so a failing action is logged instead of aborting the frame;
     * history is drawn before the live stroke so the live stroke appears above it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.e("DoodleView:onDraw");
        drawHistory(canvas);
        try {
            if (mChannel.mCurrentAction != null) {
                mChannel.mCurrentAction.onDraw(canvas);
            }
            if (mTest != null) {
                mTest.onDraw(canvas);
            }
        } catch (Exception e) {
            Logger.e("onDraw exception:" + e.getMessage());
        }
    }


    public void refresh() {
        invalidate();
    }

    public void test(float x, float y) {
        // Replaces any earlier marker; the marker stays until clear is called.
        mTest = new RTSPath(x, y, Color.RED, 16);
        invalidate();
    }

    private void drawHistory(Canvas canvas) {
        try {
            if (mChannel == null || mChannel.mHistory == null) {
                return;
            }
            for (Action action : mChannel.mHistory) {
                action.onDraw(canvas);
            }
        } catch (Exception e) {
            Logger.e("drawHistory exception:" + e.getMessage());
        }
    }


    synchronized public void startDraw(Transaction obj) {
        // An unfinished stroke is moved into history before the new one replaces it, so a missing
        // END does not drop a stroke.
        if (mChannel.mCurrentAction != null) {
            mChannel.mHistory.add(mChannel.mCurrentAction);
        }
        // There is no invalidate here, so the new stroke first shows on the next move.
        mChannel.mCurrentAction = new RTSPath(obj.x, obj.y,
                obj.getColor(), obj.getFontSize());
    }

    synchronized public void move(float x, float y) {
        if (mChannel.mCurrentAction != null) {
            mChannel.mCurrentAction.onMove(x, y);
            invalidate();
        }
    }

    synchronized public void endDraw() {
        if (mChannel.mCurrentAction != null) {
            mChannel.mHistory.add(mChannel.mCurrentAction);
            mChannel.mCurrentAction = null;
        }
    }

    public void addAction(Transaction obj) {
        // Steps other than START, MOVE and END are ignored.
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

    public void update(List<Transaction> list) {
        // Only the history is emptied before replay; a stroke still in progress survives and is
        // pushed into the new history by the first START in the list.
        mChannel.mHistory.clear();
        for (Transaction trans : list) {
            addAction(trans);
        }
    }

    public void clear() {
        mChannel.clear();
        mTest = null;
        invalidate();
    }

}
