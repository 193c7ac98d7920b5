/*
 * Binds audio albums as tall cards. The cover is loaded as a Bitmap with Glide, center-cropped and
 * shaded at the bottom by ShadeTransformation, then set on the image view by a CustomTarget. That
 * target is remembered per image view in mTargets. Each bind tags the image view with the item's
 * URL, clears the target from that view's previous bind and starts a new load; the success and
 * failure callbacks write to the view only while the tag still matches. The card size comes from
 * the screen width read in the constructor, and the selected look follows item.isCheck through
 * checkAnims.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.util.OnTouchScaleListener;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.ApplicationUtils;

import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;

public class MoreItem6Adapter extends BaseQuickAdapter<AudioAlbumInfoBean, BaseViewHolder> {
    private int screenWidth = 375;
    private int template2Width;
    private int template2Height;
    private String animationFileName = "anim_audio_play/data.json";
    /**
     * Keys are image views held weakly, so an entry does not keep a view alive once nothing else
     * references it; each value is the last target started for that view.
     */
    private final Map<View, CustomTarget<Bitmap>> mTargets = new WeakHashMap<>();

    public MoreItem6Adapter() {
        super(R.layout.item_more6item_layout);
        screenWidth = ScreenUtils.getAppScreenWidth();
        // On a 1080 px wide screen the card is 668 px wide (1080 * 0.619 = 668.52) and 806 px high
        // (1080 * 0.747 = 806.76).
        template2Width = (int) (ScreenUtils.getAppScreenWidth() * 0.619);
        template2Height = (int) (ScreenUtils.getAppScreenWidth() * 0.747);
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioAlbumInfoBean item) {
        ShapeableImageView imageView = helper.getView(R.id.ivCover);
        LottieAnimationView animationView = helper.getView(R.id.audio_anim);
        // The options are built anew on each bind. centerCrop is listed before the shade
        // transform, so the gradient is drawn on the already cropped bitmap.
        final RequestOptions transformation = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .centerCrop()
                .transform(new ShadeTransformation());
        // The tag has to be set before the load starts, because the callbacks below read it to
        // decide whether a result still belongs to this item.
        imageView.setTag(R.id.tag_image_url, item.imgUrl);
        // A CustomTarget is not tied to the ImageView, so the previous target for this view is
        // cleared here before a new load starts. onResourceReady still compares tags.
        CustomTarget<Bitmap> oldTarget = mTargets.get(imageView);
        if (oldTarget != null) {
            // Clearing the old target makes Glide call its onLoadCleared, which puts the
            // placeholder back before the new load begins.
            Glide.with(mContext).clear(oldTarget);
        }
        CustomTarget<Bitmap> target = Glide.with(mContext).asBitmap()
                .load(item.imgUrl)
                .apply(transformation)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // If the view has since been bound to another item, its tag holds that
                        // item's URL and this bitmap is dropped instead of overwriting the newer
                        // cover.
                        String tag = imageView.getTag(R.id.tag_image_url) + "";
                        if (!TextUtils.equals(item.imgUrl, tag)) {
                            return;
                        }
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        String tag = imageView.getTag(R.id.tag_image_url) + "";
                        // Uses the same tag check as onResourceReady, so a late failure for an
                        // earlier item cannot replace the current cover with the error drawable.
                        if (!TextUtils.equals(item.imgUrl, tag)) {
                            return;
                        }
                        imageView.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Reached when this target is cleared, for example by the clear call on
                        // the next bind of the same image view.
                        imageView.setImageDrawable(placeholder);
                    }
                });
        // The target is stored so that the next bind of this image view can clear it.
        mTargets.put(imageView, target);
        helper.setText(R.id.tvTitle, item.title + "");
        helper.setText(R.id.tvDesc, item.content + "");
        //布局宽高
        RelativeLayout relRoot = helper.getView(R.id.sRelRoot);
        // The existing params are reused; only width and height are replaced with the values
        // computed in the constructor.
        ViewGroup.LayoutParams layoutParams = relRoot.getLayoutParams();
        layoutParams.width = template2Width;
        layoutParams.height = template2Height;
        relRoot.setLayoutParams(layoutParams);
        checkAnims(imageView, animationView, item);
        //定义点击事件
        helper.addOnClickListener(R.id.iv_albumlist);
        //按压缩放效果
        View item_root = helper.getView(R.id.item_root);
        // setOnTouchListener replaces the previous item's listener on this recycled view.
        item_root.setOnTouchListener(new OnTouchScaleListener(0.87f) {
            @Override
            public boolean onTouchScale(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Applies the selected or unselected look from item.isCheck. Every property is set in both
     * branches, so a recycled card does not keep the previous item's highlight or running
     * animation.
     */
    private void checkAnims(ShapeableImageView imageView, LottieAnimationView animationView, AudioAlbumInfoBean item) {
        imageView.setVisibility(View.VISIBLE);
        // Checked again in case the cached composition is no longer present since the constructor
        // loaded it.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
        animationView.setComposition(LottieCompositionCache.getInstance().get(animationFileName));
        if (item.isCheck) {
            imageView.setStrokeColorResource(R.color.color_ff9c00);
            animationView.playAnimation();
            animationView.setVisibility(View.VISIBLE);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.category_select_item_color));
        } else {
            imageView.setStrokeColorResource(R.color.transparent);
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Glide bitmap transformation that tints the lower part of the cover with a color taken from
     * the image itself.
     */
    private static class ShadeTransformation extends BitmapTransformation {
        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
            // Palette picks the vibrant swatch; when the image has none, black is used as the
            // tint.
            Palette.Swatch vibrant = Palette.from(bitmap).generate().getVibrantSwatch();
            int parseColor = Color.parseColor("#000000");
            int color0 = vibrant != null ? vibrant.getRgb() : parseColor;
            int red = Color.red(color0);
            int green = Color.green(color0);
            int blue = Color.blue(color0);

            int lineColor = color0;
            // Very light colors, with every channel at least 160, are scaled to 80%. For example,
            // (200, 180, 170) becomes (160, 144, 136), while (200, 120, 170) is kept as it is.
            if (red >= 160 && green >= 160 && blue >= 160) {
                lineColor = Color.rgb(Math.round(red * 0.8f), Math.round(green * 0.8f), Math.round(blue * 0.8f));
            }

            // The gradient runs upward from the bottom edge to 70% of the height, fading from
            // lineColor to color 0, which is fully transparent. With CLAMP the area above stays
            // transparent, so for a height of 800 only rows 560 to 800 are tinted, most strongly
            // at 800.
            Shader shader = new LinearGradient(0, bitmap.getHeight(), 0, bitmap.getHeight() * 0.7f, lineColor, 0, Shader.TileMode.CLAMP);
            // The canvas draws straight onto the input bitmap, and that same object is returned
            // rather than a new one from the pool.
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setShader(shader);
            canvas.drawRect(0, 0, outWidth, outHeight, paint);
            return bitmap;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }

        @Override
        public boolean equals(Object o) {
            // The class has no state, so any two instances are equal; hashCode returns a constant
            // to match that.
            return o instanceof ShadeTransformation;
        }

        @Override
        public int hashCode() {
            return 0;
        }
    }
}
