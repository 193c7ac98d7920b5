/*
 * Compound LinearLayout that inflates the share-button row into itself and handles clicks for its
 * five buttons. A host such as ShareManager fills the share fields through plain setters, and
 * onClick reads them at click time to start a WeChat friend or circle share through FWXShare.
 * Results come back through OnShareResponseListener, which unregisters the FWXShare and forwards
 * the outcome to the optional ShareSuccessListener, with channel 0 for friends and 1 for circle.
 */
package com.obdarex.her.herpension.share.weights;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.share.FWXShare;
import com.obdarex.her.herpension.share.OnClickUtils;
import com.obdarex.her.herpension.share.ShareUtils;
import com.obdarex.her.herpension.share.entity.ShareBundle;
import com.luck.picture.lib.utils.ToastUtils;
import com.ixrotec.common.util.CommonFileKt;
import com.ixrotec.common.util.GlideUtils;

public class QyShareView extends LinearLayout implements View.OnClickListener {
    /**
     * Values compared in onClick: SHARE_TYPE_URL sends a link, and every other value,
     * SHARE_TYPE_IMAGE included, sends shareImage alone.
     */
    public final static int SHARE_TYPE_URL = 1;
    public final static int SHARE_TYPE_IMAGE = 2;
    private Activity mContext;
    private int shareType = SHARE_TYPE_URL;
    private String shareUrl;
    private String shareTitle;
    private String shareImage;
    private String videoUrl;
    private String shareDesc;
    private ShareBundle shareBundle;
    public ShareSuccessListener shareSuccessListener;
    public ShareItemClickListener shareItemClickListener;

    public QyShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public QyShareView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_qyshare, this, true);
        // Casts the view's context, so the view must be inflated with an Activity context or this
        // throws ClassCastException; each FWXShare is built from it.
        mContext = (Activity) getContext();
        findViewById(R.id.wechat).setOnClickListener(this);
        findViewById(R.id.qq_friends).setOnClickListener(this);
        findViewById(R.id.sina).setOnClickListener(this);
        findViewById(R.id.wechat_circle).setOnClickListener(this);
        findViewById(R.id.qq_zone).setOnClickListener(this);

    }

    @Override
    public void onClick(final View view) {
        // A click that isFastClick rejects returns here, so neither the share nor shareClick runs.
        if (!OnClickUtils.isFastClick()) {
            return;
        }
        // Only the wechat and wechat_circle ids have cases; for qq_friends, sina and qq_zone the
        // switch does nothing and only shareClick below runs.
        switch (view.getId()) {
            case R.id.wechat: { // 微信好友
                // The item listener is told before the install check, so it fires even when WeChat
                // is missing; the circle case never calls it.
                if (shareItemClickListener != null) {
                    shareItemClickListener.shareItemChick(R.id.wechat);
                }
                if (!ShareUtils.isWeixinAvilible()) {
                    ToastUtils.showToast(CommonFileKt.getApplication(), "微信未安装");
                    break;
                }
                // A new FWXShare per click; registering first and unregistering in every callback
                // keeps each instance registered only until its share ends.
                FWXShare wxShare = new FWXShare(mContext);
                wxShare.register();
                wxShare.setListener(new OnShareResponseListener() {
                    @Override
                    public void onSuccess() {
                        wxShare.unregister();
                        if (shareSuccessListener != null) {
                            shareSuccessListener.shareSuccess(0);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // For friends, cancel and failure both map to shareError, while the circle
                        // case below reports neither outcome.
                        wxShare.unregister();
                        if (shareSuccessListener != null) {
                            shareSuccessListener.shareError();
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        wxShare.unregister();
                        if (shareSuccessListener != null) {
                            shareSuccessListener.shareError();
                        }
                    }
                });
                // Channel 0 selects friends here and 1 in the circle case, matching the number
                // later passed to shareSuccess.
                if (shareType == SHARE_TYPE_URL) {
                    wxShare.share(0, shareUrl, shareTitle, shareDesc, shareImage);
                } else {
                    wxShare.shareImage(0, shareImage);
                }
            }
            break;
            case R.id.wechat_circle: { // 朋友圈
                if (!ShareUtils.isWeixinAvilible()) {
                    ToastUtils.showToast(CommonFileKt.getApplication(), "微信朋友圈未安装");
                    break;
                }
                FWXShare wxShare = new FWXShare(mContext);
                wxShare.register();
                wxShare.setListener(new OnShareResponseListener() {
                    @Override
                    public void onSuccess() {
                        wxShare.unregister();
                        if (shareSuccessListener != null) {
                            shareSuccessListener.shareSuccess(1);
                        }
                    }

                    @Override
                    public void onCancel() {
                        wxShare.unregister();
                    }

                    @Override
                    public void onFail(String error) {
                        wxShare.unregister();
                    }
                });
                if (shareType == SHARE_TYPE_URL) {
                    wxShare.share(1, shareUrl, shareTitle, shareDesc, shareImage);
                } else {
                    wxShare.shareImage(1, shareImage);
                }
            }
            break;
        }
        // Runs after any case, including when WeChat was not installed and the case broke out
        // early.
        if (shareSuccessListener != null) {
            shareSuccessListener.shareClick();
        }
    }

    public void shareType(int shareType) {
        this.shareType = shareType;
    }

    public void shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void shareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * Loads imageUrl into button_img at once, with a transparent drawable as the fallback, unlike
     * the other setters, which only store a value.
     */
    public void setButtonImg(String imageUrl) {
        ImageView button_img = findViewById(R.id.button_img);
        GlideUtils.setImage(getContext(), button_img, imageUrl, R.drawable.transparent);
    }

    public void shareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setDescribtion(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void shareVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    // 传递的参数
    public void shareBundle(ShareBundle shareBundle) {
        this.shareBundle = shareBundle;
    }

    public void setShareSuccessListener(ShareSuccessListener shareSuccessListener) {
        this.shareSuccessListener = shareSuccessListener;
    }

    public void setShareItemClickListener(ShareItemClickListener shareItemClickListener) {
        this.shareItemClickListener = shareItemClickListener;
    }


    /**
     * Passed to FWXShare.setListener; each implementation in onClick unregisters its FWXShare in
     * all three methods.
     */
    public interface OnShareResponseListener {
        void onSuccess();

        void onCancel();

        void onFail(String error);
    }


    public interface ShareItemClickListener {
        void shareItemChick(int rId);
    }

    /**
     * shareClick and shareError default to no-ops, so implementers need only shareSuccess; its int
     * is 0 for friends and 1 for circle.
     */
    public interface ShareSuccessListener {
        void shareSuccess(int chanel);
        default void  shareClick() {
        }
        default void shareError(){
        }
    }
}
