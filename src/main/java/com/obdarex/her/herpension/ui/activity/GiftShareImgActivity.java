/*
 * Shows a shareable gift-card poster built from a VIP card detail passed in the launching Intent.
 * From there the user can close it, send it to WeChat as an image, or save it to the photo album.
 * initData reads the detail, draws a QR code for its share link, fills the text views and loads
 * the background image. The click handler later takes a snapshot of the linPlacard layout as a
 * bitmap. Sharing flattens that snapshot onto white with changeColor, hands it to FWXShare, and
 * then asks the presenter to update the gift status for the card's cdkId.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipCardShareBeforeResult;
import com.obdarex.her.herpension.presenter.GiftCardContract;
import com.obdarex.her.herpension.presenter.GiftCardPresenter;
import com.obdarex.her.herpension.share.FWXShare;
import com.obdarex.her.herpension.share.ShareUtils;
import com.obdarex.her.herpension.share.weights.QyShareView;
import com.obdarex.her.herpension.ui.view.DividerEditText;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class GiftShareImgActivity extends BaseActivity<GiftCardContract.Presenter> implements GiftCardContract.View {


    @BindView(R.id.linImgClose)
    LinearLayout linImgClose;
    @BindView(R.id.linPlacard)
    LinearLayout linPlacard;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.bg_img)
    ImageView bgImg;
    @BindView(R.id.add_diary_et_content)
    DividerEditText add_diary_et_content;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvMyNick)
    TextView tvMyNick;
    @BindView(R.id.tvVipCardName)
    TextView tvVipCardName;

    /**
     * Set in initData from the Intent extra. It stays null when the extra is missing, and onClick
     * checks for that before calling the presenter.
     */
    private VipCardShareBeforeResult.DetailBean vipCardDetail;


    /**
     * Starts this screen with the detail stored under the key vipCardDetail. initData reads the
     * same key back with getSerializableExtra, so the two must change together.
     */
    public static void jumoTo(Context context, VipCardShareBeforeResult.DetailBean vipCardDetail) {
        Intent intent = new Intent(context, GiftShareImgActivity.class);
        intent.putExtra("vipCardDetail", vipCardDetail);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initImmersionBar() {
        // Light status bar icons, and ivClose gets a top margin equal to the status bar height so
        // it is not drawn under the bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.ivClose)
                .init();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_giftshareimg;
    }

    @Override
    public GiftCardContract.Presenter createPresenter() {
        return new GiftCardPresenter();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle saveInstanceState) {
        // A missing extra gives null. The method then stops after a toast, leaving every view with
        // its layout defaults and no QR code.
        vipCardDetail = (VipCardShareBeforeResult.DetailBean) getIntent().getSerializableExtra(
                "vipCardDetail");
        if (vipCardDetail == null) {
            ToastUtils.showShortToast("数据错误，请重新进入页面！");
            return;
        }
        buildQrcode(vipCardDetail.shareUrl);
        // The content box is made read-only and unfocused, so it shows the card message as poster
        // text without raising the keyboard.
        add_diary_et_content.setClickable(false);
        add_diary_et_content.setFocusable(false);
        add_diary_et_content.setFocusableInTouchMode(false);
        add_diary_et_content.clearFocus();
        KeyboardUtils.hideSoftInput(this);
        add_diary_et_content.setText(vipCardDetail.content);
        // Moves the cursor to the end of the new text; an index equal to the length is the last
        // valid position.
        add_diary_et_content.setSelection(add_diary_et_content.getText().length());
        tvVipCardName.setText(vipCardDetail.vipCardName + "");
        // Caches both original and resized images on disk. A transparent drawable is shown while
        // loading and on error, so the poster shows no broken-image icon.
        Glide.with(this).load(vipCardDetail.imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.transparent).error(R.drawable.transparent).into(bgImg);

        tvTime.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月dd日")));

        tvMyNick.setText(UserManager.getInstance().getUserInfo().name + "");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @OnClick({R.id.linImgClose, R.id.linShareWx, R.id.linSaveLocal})
    public void onClick(View view) {
        if (view.getId() == R.id.linImgClose) {
            finish();
        } else if (view.getId() == R.id.linShareWx) {
            //微信分享
            Bitmap bitmap = ConvertUtils.view2Bitmap(linPlacard);
            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.TRANSPARENT);
            }
            // The share path flattens transparency onto white. changeColor passes a null bitmap
            // through as null.
            shareWx(changeColor(bitmap));
            if (vipCardDetail == null) {
                return;
            }
            // The presenter is notified as soon as the share is started, not from the share
            // listener. It therefore runs whether the user completes, cancels or fails the share,
            // and is skipped only when no card detail was loaded.
            getPresenter().updateCdkGiveStatus(vipCardDetail.cdkId);
        } else if (view.getId() == R.id.linSaveLocal) {
            Bitmap bitmap = ConvertUtils.view2Bitmap(linPlacard);
            if (bitmap != null) {
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.TRANSPARENT);
            }
            // The album copy is written as PNG without changeColor, so any transparent areas stay
            // transparent.
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
            ToastUtils.showShortToast("保存成功");
        }
    }


    /**
     * 变成本来是透明的背景的图片，变成白色的底色
     *
     * @param old
     * @return
     */

    public static Bitmap changeColor(Bitmap old) {
        // A null input returns null before any size is read.
        if (old == null) return null;
        // 获取位图的宽
        int width = old.getWidth();
        // 获取位图的高
        int height = old.getHeight();
        // 通过位图的大小创建像素点数组
        int[] pixels = new int[width * height];

        // index walks the array in row-major order, which matches what Bitmap.createBitmap expects
        // when the stride equals the width.
        int index = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int color = old.getPixel(j, i);
                // 修改像素颜色
                color = getMixtureWhite(color);
                pixels[index++] = color;
            }
        }
        // 通过像素点数组创建位图对象
        old = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // Returns the new opaque bitmap; the caller's snapshot itself is not modified.
        return old;
    }

    /**
     *修改背景 颜色
     * @param color
     * @return
     */
    private static int getMixtureWhite(int color) {
        // Each colour channel is blended with white according to its alpha. The result is built
        // with Color.rgb, so every output pixel is fully opaque.
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int blue = Color.blue(color);
        int green = Color.green(color);
        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);
        return Color.rgb(red, green, blue);
    }

    /**
     * 255 是 全部都是白色
     *
     * @param color
     * @param alpha
     * @return
     */
    private static int getSingleMixtureWhite(int color, int alpha) {
        // Integer blend of the channel over white: color*alpha/255 plus the white share 255-alpha.
        // Example: color 100 and alpha 128 give 12800/255 = 50, plus 127, so 177. Alpha 0 always
        // gives 255, and alpha 255 leaves the channel unchanged.
        int newColor = color * alpha / 255 + 255 - alpha;
        return newColor > 255 ? 255 : newColor;
    }


    private void shareWx(Bitmap bitmap) {
        // Stops with a toast when WeChat is not available, before any registration is made.
        if (!ShareUtils.isWeixinAvilible()) {
            ToastUtils.showShortToast("微信未安装");
            return;
        }
        FWXShare wxShare = new FWXShare(this);
        // Registration is undone in each of the three listener callbacks, so it lasts for one
        // share attempt.
        wxShare.register();
        wxShare.setListener(new QyShareView.OnShareResponseListener() {
            @Override
            public void onSuccess() {
                wxShare.unregister();
            }

            @Override
            public void onCancel() {
                wxShare.unregister();
            }

            @Override
            public void onFail(String msg) {
                wxShare.unregister();
            }
        });

        wxShare.shareImageBitmap(0, bitmap);
    }

    private void buildQrcode(String url) {
        // The QR image is a 60dp square converted to pixels for this screen's density. For
        // example, at density 3 it is 180 by 180 pixels, giving a 32,400-entry pixel array.
        int width = SizeUtils.dp2px(60);
        int height = SizeUtils.dp2px(60);
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix matrix = null;
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        // The UTF-8 hint lets share links containing non-ASCII characters encode correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            matrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        int[] pixArr = new int[width * height];
        int i, j;
        // Set modules become opaque black and the rest opaque white. The array index i * width + j
        // relies on width and height being equal, as they are here.
        for (i = 0; i < width; i++) {
            for (j = 0; j < height; j++) {
                boolean flag = matrix.get(i, j);
                if (flag) {
                    pixArr[i * width + j] = 0XFF000000;
                } else {
                    pixArr[i * width + j] = 0xFFFFFFFF;
                }

            }
        }
        // RGB_565 is enough because the pixels have no transparency, and it uses half the memory
        // of ARGB_8888.
        Bitmap qrCode = Bitmap.createBitmap(pixArr, width, height, Bitmap.Config.RGB_565);
        ivQrCode.setImageBitmap(qrCode);
    }

    /**
     * Part of the view contract; this screen does not act on the result.
     */
    @Override
    public void vipCardShareBeforeResult(boolean result, VipCardShareBeforeResult vipCardShareBeforeResult) {

    }
}
