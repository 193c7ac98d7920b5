package com.ixrotec.common.widget.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows its background picture blurred by a level from 0 (sharp) to 100 (fully blurred): a
 * blurred copy of the background is drawn over it with the level as opacity.
 */
public class BlurredView extends View {
    /**
     * The blur works on a bitmap 1/8 the view's size, e.g. 800×400 becomes 100×50. Stretching it
     * back adds blur and cuts the work 64-fold.
     */
    private static final int SCALE = 8;
    /**
     * Each average spans 2 × 3 + 1 = 7 pixels.
     */
    private static final int RADIUS = 3;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private int blurredLevel;
    private Bitmap blurred;
    private Drawable blurredFrom;
    private int blurredWidth;
    private int blurredHeight;

    public BlurredView(Context context) {
        this(context, null);
    }

    public BlurredView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 0 shows the background sharp, 100 fully blurred; values outside are clamped.
     */
    public void setBlurredLevel(int level) {
        blurredLevel = Math.max(0, Math.min(100, level));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Level 0 or an unmeasured view draws only the plain background.
        if (blurredLevel == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap bitmap = blurredBackground();
        if (bitmap == null) {
            return;
        }
        // Level 100 gives alpha 255, and 50 gives 127 after integer division.
        paint.setAlpha(blurredLevel * 255 / 100);
        dst.set(0, 0, getWidth(), getHeight());
        // A null source rect stretches the whole small bitmap over the view; FILTER_BITMAP_FLAG
        // smooths the stretch.
        canvas.drawBitmap(bitmap, null, dst, paint);
    }

    /**
     * The background, shrunk and box-blurred; made again when the background or size changes.
     */
    private Bitmap blurredBackground() {
        Drawable background = getBackground();
        if (background == null) {
            return null;
        }
        // The cache is kept while the same background object and view size stay.
        if (blurred != null && blurredFrom == background && blurredWidth == getWidth() && blurredHeight == getHeight()) {
            return blurred;
        }
        // At least 1 px, so views smaller than 8 px still give a valid bitmap.
        int w = Math.max(1, getWidth() / SCALE);
        int h = Math.max(1, getHeight() / SCALE);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        Rect bounds = background.copyBounds();
        background.setBounds(0, 0, w, h);
        background.draw(c);
        // The old bounds are restored because this drawable still paints the view's background at
        // full size.
        background.setBounds(bounds);
        blur(bitmap);
        blurred = bitmap;
        blurredFrom = background;
        blurredWidth = getWidth();
        blurredHeight = getHeight();
        return blurred;
    }

    /**
     * Blurs the bitmap in place: three box passes each way come close to a gaussian blur.
     */
    public static void blur(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            blur(pixels, w, h, true);
            blur(pixels, w, h, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Averages each pixel with its RADIUS neighbours along rows (horizontal) or columns.
     */
    private static void blur(int[] pixels, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // Each row or column is copied first, so the averages read the values from before this
        // pass.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // Near the edges the window is cut short, so n is smaller: at i = 0 it averages 4
                // pixels.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = line[k];
                    // Unsigned shift, so alpha stays 0–255 instead of turning negative.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer division rounds every channel down.
                pixels[horizontal ? l * width + i : i * width + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
