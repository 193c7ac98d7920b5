package com.galmenix.android.sdk.module.rts.doodle.action;

import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Base for a drawable stroke: it keeps a start and a stop point, both first set to the starting
 * point, plus a color and a size, while subclasses draw the stroke and extend it as points arrive.
 */
public abstract class Action {

    protected float startX;
    protected float startY;

    protected float stopX;
    protected float stopY;

    protected int color = Color.BLACK;
    protected int size;

    Action(float sx, float sy, int color, int size) {
        this.startX = sx;
        this.startY = sy;
        this.stopX = sx;
        this.stopY = sy;
        this.color = color;
        this.size = size;
    }

    public void onStart(Canvas canvas) {

    }

    public abstract void onDraw(Canvas canvas);

    public abstract void onMove(float dx, float dy);

    public boolean isSequentialAction() {
        return false;
    }
}
