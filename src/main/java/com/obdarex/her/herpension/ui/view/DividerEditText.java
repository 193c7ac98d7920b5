/*
 * Multi-line text field that draws dashed light grey rule lines under its text lines and keeps
 * ruling below them until sixteen rules are drawn, with the text painted on top. The paint is
 * built once from the constructors and restyled on each onDraw.
 */
package com.obdarex.her.herpension.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

public class DividerEditText extends AppCompatEditText {

   int  lineHeight=100;

    private static final int mLineColor = 0xFF888888;
    /**
     * Stroke width of the rule lines in pixels.
     */
    private static final int mLineHeight = 3;
    private Rect mRect;
    private Paint mPaint;
    private final int padding=30;


    public DividerEditText(Context context) {
        super(context);
        initPaint();
    }

    public DividerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DividerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {

        init();

        // Makes the soft keyboard's action key show Go.
        setImeOptions(EditorInfo.IME_ACTION_GO);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int count = getLineCount();
        Rect r = mRect;
        Paint paint = mPaint;

        paint.setColor(Color.LTGRAY);


        paint.setColor(Color.LTGRAY);

        paint.setFakeBoldText(true);

        float[] arrayOfFloat=new float[2];

        arrayOfFloat[0] = 5;
        arrayOfFloat[1] = 5;
        // Dashes are 5 px long with 5 px gaps.
        DashPathEffect phase= new DashPathEffect(arrayOfFloat,0);

        paint.setPathEffect(phase);
        //获取行高
        int height = this.getLineHeight();
        // Each rule sits padding + line height - 90 below its line's baseline; with a 100 px line
        // height that is 40 px.
        int newHeight=height-90;

        int baseline=0;
        for (int i = 0; i < count; i++) {
             baseline = getLineBounds(i, r);
            canvas.drawLine(r.left, baseline + padding+newHeight, r.right, baseline + padding+newHeight, paint);
        }
        int mBoxNum=16;
        // 剩余的空行按已有行的平均间距继续画线
        int  mBoxStrokeWidth=baseline/count;

        for (int i =count; i < mBoxNum; i++) {
             baseline =baseline+mBoxStrokeWidth + padding;
            canvas.drawLine(r.left,baseline, r.right, baseline, paint);
        }
        // Runs last so the text is drawn over the rules.
        super.onDraw(canvas);
    }

    private void init(){
        lineHeight = getLineHeight();

        mRect = new Rect();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(mLineHeight);
    }
}
