/*
 * Wraps Glide requests that load URLs, resource ids, file paths or in-memory bitmaps into
 * ImageViews, with placeholder and error images, centre cropping, and optional rounded or circular
 * clipping. It also has one plain Canvas helper for rounding a bitmap's corners. Each loader
 * builds its request and returns at once; Glide decodes in the background and fills the view
 * later, tied through Glide.with to the Context, Activity or Fragment passed in. Keyed list loads
 * go through GlideCacheModule so the cache entry follows a caller key, and the bitmap overloads
 * first encode the bitmap to PNG bytes so Glide can load it as data.
 */
package com.ixrotec.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.ixrotec.common.R;

import java.io.ByteArrayOutputStream;

public class GlideUtils {

    /**
     * @param context
     * @param key           缓存key
     * @param url           网络地址
     * @param imageView
     * @param errorDrawable 错误图片
     */
    public static void loadCacheListImage(Context context, String key, String url, ImageView imageView, int errorDrawable) {
        // An empty key skips the load entirely, so the view keeps what it showed before and no
        // error image appears.
        if (!TextUtils.isEmpty(key)) {
            // The memory cache is skipped and only the decoded resource is stored on disk, under
            // the key from GlideCacheModule; dontAnimate avoids a fade when the image is set.
            Glide.with(context)
                    .asDrawable()
                    .error(errorDrawable)
                    .skipMemoryCache(true)
                    .load(new GlideCacheModule(url, key))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * @param context
     * @param key
     * @param url
     * @param imageView
     * @param error       错误图片
     * @param placeholder 默认图片
     */
    public static void loadCacheListImage(Context context, String key, String url, ImageView imageView, int error, int placeholder) {
        // Same as the overload above, plus a placeholder shown while the load runs.
        if (!TextUtils.isEmpty(key)) {
            Glide.with(context)
                    .asDrawable()
                    .error(error)
                    .placeholder(placeholder)
                    .skipMemoryCache(true)
                    .load(new GlideCacheModule(url, key))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * @param context
     * @param key     缓存key
     * @param url     网络地址
     * @param imageView
     */
    public static void loadCacheListImage(Context context, String key, String url, ImageView imageView) {
        if (!TextUtils.isEmpty(key)) {
            // With no error image from the caller, a colour resource is used as the error
            // drawable.
            Glide.with(context)
                    .asDrawable()
                    .error(R.color.color_f92)
                    .skipMemoryCache(true)
                    .load(new GlideCacheModule(url, key))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(imageView);
        }
    }


    /**
     * 圆形图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param defaultResource
     */
    public static void setCircleImage(final Context context, final ImageView imageView, String url, int defaultResource) {

        // A null context returns before Glide.with, which does not accept null.
        if (context == null) {
            return;
        }

        // A 30%-size thumbnail request runs alongside the full one so a smaller image can show
        // first; DATA keeps the original downloaded bytes on disk, and CenterCrop fills the view
        // before the circle clip.
        Glide.with(context).asBitmap().load(url).thumbnail(0.3f).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(defaultResource).error(defaultResource).transform(new CenterCrop()).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The bitmap is not set directly but wrapped in a RoundedBitmapDrawable with
                // setCircular(true), which clips it to a circle sized by the bitmap's shorter
                // side.
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    public static void setCircleImage(Activity activity, final ImageView imageView, String url, int defaultResource) {

        // Glide.with throws for a destroyed activity, so destroyed activities return before the
        // request is built; finishing ones are skipped as well.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Glide.with(activity).asBitmap().load(url).thumbnail(0.3f).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(defaultResource).error(defaultResource).transform(new CenterCrop()).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The result arrives asynchronously, so the activity is checked again and the
                // bitmap is dropped if the activity has ended in the meantime.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * 圆角矩形
     * <p>
     * 声明：因此占位图必须是矩形图片否则BitmapTransformation转换变形
     *
     * @param context
     * @param imageView
     * @param radius    圆角弧度
     * @param placeholderResource
     */
    public static void setRoundImage(Context context, ImageView imageView, int resourceId, int radius, int placeholderResource, int defaultResource) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped frame;
        // the radius is in dp, for example 8 on a density-3 screen becomes 24 px, and ALL caches
        // both the source and the transformed result on disk.
        Glide.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResource)
                .error(defaultResource)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius)))
                .into(imageView);
    }

    /**
     * This form reuses the placeholder as the error image.
     */
    public static void setRoundImage(Context context, ImageView imageView, int resourceId, int radius, int placeholderResource) {
        Glide.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResource)
                .error(placeholderResource)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius)))
                .into(imageView);
    }

    public static void setRoundImage(Context context, ImageView imageView, String url, int radius, int placeholderResource, int defaultResource) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResource)
                .error(defaultResource)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius)))
                .into(imageView);
    }

    /**
     * Fragment form: Glide.with(fragment) ties the request to that fragment's lifecycle instead of
     * a Context.
     */
    public static void setRoundImage(Fragment fragment, ImageView imageView, String url, int radius, int placeholderResource, int defaultResource) {
        Glide.with(fragment)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResource)
                .error(defaultResource)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius)))
                .into(imageView);
    }

    /**
     * Like the URL overload above, with the placeholder also used as the error image.
     */
    public static void setRoundImage(Context context, ImageView imageView, String url, int radius, int placeholderResource) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResource)
                .error(placeholderResource)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius)))
                .into(imageView);
    }

    public static void setRoundImage(Fragment fragment, ImageView imageView, String url, int radius, int placeholderResource) {
        Glide.with(fragment)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResource)
                .error(placeholderResource)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius)))
                .into(imageView);
    }

    /**
     * Loads a Bitmap from a path string and sets no disk cache strategy, so Glide's default
     * strategy applies.
     */
    public static void setRoundImagePath(Context context, ImageView imageView, String path, int radius, int placeholderResource) {
        Glide.with(context)
                .asBitmap()
                .load(path)
                .placeholder(placeholderResource)
                .error(placeholderResource)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius)))
                .into(imageView);
    }

    public static void setRoundImage(Context context, ImageView imageView, Bitmap bitmap, int radius, int placeholderResource) {
        // The bitmap is encoded to lossless PNG bytes (the quality 100 has no effect for PNG) so
        // Glide can load it as a byte array; each call pays a full encode and then a decode.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bitmapByte = baos.toByteArray();
        Glide.with(context)
                .load(bitmapByte)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(placeholderResource)
                .error(placeholderResource)
                .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius)))
                .into(imageView);
    }

    public static void setImage(Context context, ImageView imageView, String url, int defaultRes) {
        // The same drawable serves as both placeholder and error image.
        setImage(context, imageView, url, defaultRes, defaultRes);
    }

    public static void setImage(Context context, ImageView imageView, String url, int defaultRes, int errorRes) {
        // CenterCrop scales the image to fill the view and crops the overflow, with no rounding.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultRes)
                .error(errorRes)
                .transform(new CenterCrop())
                .into(imageView);
    }

    public static void setImage(Fragment fragment, ImageView imageView, String url, int defaultRes) {
        setImage(fragment, imageView, url, defaultRes, defaultRes);
    }

    public static void setImage(Fragment fragment, ImageView imageView, String url, int defaultRes, int errorRes) {
        Glide.with(fragment)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultRes)
                .error(errorRes)
                .transform(new CenterCrop())
                .into(imageView);
    }

    /**
     * Same PNG round trip as the rounded bitmap overload, followed by a plain centre crop.
     */
    public static void setImage(Context context, ImageView imageView, Bitmap bitmap, int defaultRes) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bitmapByte = baos.toByteArray();
        Glide.with(context)
                .load(bitmapByte)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultRes)
                .error(defaultRes)
                .transform(new CenterCrop())
                .into(imageView);
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
        // A zero radius returns the input bitmap itself, not a copy, so input and result are then
        // the same object.
        if (roundPx == 0) {
            return bitmap;
        }
        // The output is a new ARGB_8888 bitmap of the same size, so its corners can be transparent
        // even when the source has no alpha.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent; the rounded rectangle drawn next acts as a mask.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, (float) roundPx, (float) roundPx, paint);
        // SRC_IN keeps source pixels only where the mask was drawn, with the source's own colours;
        // for example, a 100x100 bitmap with roundPx 10 comes out with transparent corners outside
        // radius-10 arcs.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

}
