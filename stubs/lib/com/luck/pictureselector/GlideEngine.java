// Stand-in for a class of PictureSelector's demo app (com.luck.pictureselector, never published), as the
// app's ~v3.10 PictureSelector fork carried it:
// the picker's image engine over Glide (served). Written from this app's
// calls (GlideEngine.createGlideEngine()); own code.
package com.luck.pictureselector;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/** 用 Glide 加载选择器中的图片。 */
public class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
