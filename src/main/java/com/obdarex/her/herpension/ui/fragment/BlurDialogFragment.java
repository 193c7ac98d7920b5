package com.obdarex.her.herpension.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the full-screen dialogs that sit over a blurred picture of the screen they were opened
 * from. Subclasses name their layout in onCreateView(); it is inflated over the blurred backdrop.
 */
public abstract class BlurDialogFragment extends DialogFragment {
    /** The screen is shrunk by this factor before blurring, which also widens the blur. */
    private static final int SCALE = 8;
    private static final int RADIUS = 3;

    /**
     * Layout of the dialog's content.
     */
    public abstract int onCreateView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        Bitmap backdrop = blurredScreen(getActivity());
        if (backdrop != null) {
            root.setBackground(new BitmapDrawable(getResources(), backdrop));
        }
        View content = inflater.inflate(onCreateView(), root, false);
        root.addView(content);
        return root;
    }

    /**
     * A blurred, shrunk copy of the activity's screen, or null when it has none yet.
     */
    private static Bitmap blurredScreen(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        View decor = window != null ? window.getDecorView() : null;
        if (decor == null || decor.getWidth() == 0 || decor.getHeight() == 0) {
            return null;
        }
        int width = Math.max(1, decor.getWidth() / SCALE);
        int height = Math.max(1, decor.getHeight() / SCALE);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / SCALE, 1f / SCALE);
        decor.draw(canvas);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Three box passes come close to a gaussian blur.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, width, height, true);
            boxBlur(pixels, width, height, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with its RADIUS neighbours along rows (horizontal) or columns.
     */
    private static void boxBlur(int[] pixels, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = line[k];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                pixels[horizontal ? l * width + i : i * width + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
