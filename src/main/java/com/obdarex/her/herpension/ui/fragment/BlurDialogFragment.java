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

import com.ixrotec.common.widget.blur.BlurredView;

/**
 * Base of the full-screen dialogs that sit over a blurred picture of the screen they were opened
 * from. Subclasses name their layout in onCreateView(); it is inflated over the blurred backdrop.
 */
public abstract class BlurDialogFragment extends DialogFragment {
    /** The screen is shrunk by this factor before blurring, which also widens the blur. */
    private static final int SCALE = 8;

    /**
     * Layout of the dialog's content.
     */
    public abstract int onCreateView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme with no title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // The backdrop is captured when the view is created. Later changes to the screen behind
        // are not reflected.
        Bitmap backdrop = blurredScreen(getActivity());
        // Without a capture the root has no background, and the content sits over the plain
        // dialog.
        if (backdrop != null) {
            root.setBackground(new BitmapDrawable(getResources(), backdrop));
        }
        // Inflating against root without attaching keeps the content's own layout params, then it
        // is added on top of the backdrop.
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
        // A window not yet laid out has zero size. A zero-size bitmap cannot be created, so there
        // is no backdrop.
        if (decor == null || decor.getWidth() == 0 || decor.getHeight() == 0) {
            return null;
        }
        // A 1080x2340 screen gives a 135x292 bitmap (2340/8 = 292.5, truncated). max(1, …) keeps
        // each side at least 1 pixel.
        int width = Math.max(1, decor.getWidth() / SCALE);
        int height = Math.max(1, decor.getHeight() / SCALE);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing through a 1/8 scale fits the full-size decor into the small bitmap.
        canvas.scale(1f / SCALE, 1f / SCALE);
        decor.draw(canvas);
        BlurredView.blur(bitmap);
        return bitmap;
    }
}
