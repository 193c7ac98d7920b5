package com.obdarex.her.herpension.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obdarex.her.herpension.R;

/**
 * Radar of the emergency-help screen: three rings with a turning sweep line, and up to six contact
 * avatars placed round the middle ring (slot 0 at the top, then clockwise). An empty avatar URL
 * leaves its slot empty.
 */
public class RadarViewGroup extends ViewGroup {
    /**
     * Slots are 60° apart: slot 0 at the top, slot 1 at -30°, going clockwise because screen y
     * grows downward.
     */
    private static final int SLOTS = 6;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int avatarSize;
    private float sweepAngle;
    private ValueAnimator sweepAnimator;

    public RadarViewGroup(Context context) {
        this(context, null);
    }

    public RadarViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default, so without this no rings or sweep line are drawn.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        avatarSize = (int) (48 * density);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(density);
        ringPaint.setColor(Color.parseColor("#66FFFFFF"));
        sweepPaint.setStrokeWidth(2 * density);
        sweepPaint.setColor(Color.parseColor("#FFFF9C00"));
    }

    /**
     * Shows the avatars: the key is the slot (0 to 5), the value the image URL.
     */
    public void setDatas(SparseArray<String> datas) {
        // Every call replaces all avatars; a null array only clears them.
        clearView();
        if (datas == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            int slot = datas.keyAt(i);
            String url = datas.valueAt(i);
            // Slots outside 0..5 and empty URLs are skipped silently.
            if (slot < 0 || slot >= SLOTS || TextUtils.isEmpty(url)) {
                continue;
            }
            ImageView avatar = new ImageView(getContext());
            // The tag carries the slot to onLayout, because a child's index differs from its slot
            // once entries are skipped.
            avatar.setTag(slot);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(avatar, new LayoutParams(avatarSize, avatarSize));
            Glide.with(avatar).load(url)
                    .apply(RequestOptions.circleCropTransform()
                            .placeholder(R.mipmap.ic_avatar_default)
                            .error(R.mipmap.ic_avatar_default))
                    .into(avatar);
        }
        requestLayout();
    }

    /**
     * Removes every avatar; the rings keep turning.
     */
    public void clearView() {
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit it falls back to six avatars across, e.g. 288dp.
            width = avatarSize * 6;
        }
        // Square by default, as wide as it is allowed to be.
        int height = resolveSize(width, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Every avatar is measured to exactly avatarSize square, whatever its image.
        int spec = MeasureSpec.makeMeasureSpec(avatarSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float cx = (r - l) / 2f;
        float cy = (b - t) / 2f;
        // Avatars sit on the middle ring.
        float radius = ringRadius(2);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child without an Integer tag falls back to its child index as the slot.
            int slot = child.getTag() instanceof Integer ? (Integer) child.getTag() : i;
            double angle = Math.toRadians(-90 + slot * 360.0 / SLOTS);
            // E.g. a 300px square with 144px avatars: ringRadius(2) is 52, so slot 0 has its
            // top-left corner at (78, 26).
            int x = (int) (cx + radius * Math.cos(angle) - avatarSize / 2f);
            int y = (int) (cy + radius * Math.sin(angle) - avatarSize / 2f);
            child.layout(x, y, x + avatarSize, y + avatarSize);
        }
    }

    /**
     * Radius of ring n (1 innermost, 3 outermost), leaving room for an avatar at the edge.
     */
    private float ringRadius(int n) {
        // Half an avatar is taken off so an avatar on the outer ring stays inside; a view smaller
        // than one avatar clamps to 0.
        float max = Math.min(getWidth(), getHeight()) / 2f - avatarSize / 2f;
        return Math.max(0, max) * n / 3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int n = 1; n <= 3; n++) {
            canvas.drawCircle(cx, cy, ringRadius(n), ringPaint);
        }
        // The -90 offset starts the sweep at the top, like slot 0.
        double angle = Math.toRadians(sweepAngle - 90);
        float outer = ringRadius(3);
        canvas.drawLine(cx, cy, (float) (cx + outer * Math.cos(angle)), (float) (cy + outer * Math.sin(angle)), sweepPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator on each attach; it turns once every 3 s and forces a redraw each frame.
        sweepAnimator = ValueAnimator.ofFloat(0f, 360f);
        sweepAnimator.setDuration(3000);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        sweepAnimator.addUpdateListener(animation -> {
            sweepAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        sweepAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled and dropped on detach so it stops invalidating a detached view.
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            sweepAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
