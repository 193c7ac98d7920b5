/*
 * Collects share settings through chained setters on a per-Activity instance, then either shows a
 * bottom popup that hosts a QyShareView or sends a WeChat friend share directly. startShareLayout
 * copies every stored value into the inflated QyShareView, so all setters must run before it;
 * later setter calls change only this object, not a popup already shown. goWechatShareUrl reads
 * the same fields but skips the popup and the success listener. Both paths send a link when
 * shareType equals SHARE_TYPE_URL and only shareImage for any other value.
 */
package com.obdarex.her.herpension.share.manager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.share.FWXShare;
import com.obdarex.her.herpension.share.ShareUtils;
import com.obdarex.her.herpension.share.entity.ShareBundle;
import com.obdarex.her.herpension.share.weights.CustomPopWindow;
import com.obdarex.her.herpension.share.weights.QyShareView;
import com.luck.picture.lib.utils.ToastUtils;
import com.ixrotec.common.util.CommonFileKt;

public class ShareManager {
    private final String TAG = ShareManager.class.getSimpleName();

    private Activity mContext;
    private String shareUrl;
    /**
     * Defaults to a link share; QyShareView.SHARE_TYPE_IMAGE or any other value makes both share
     * paths send only shareImage.
     */
    private int shareType = QyShareView.SHARE_TYPE_URL;
    private String shareTitle;
    private String shareImage;
    private String videoUrl;
    private String shareDesc;
    private ShareBundle shareBundle;

    /**
     * Passed to both setFocusable and setOutsideTouchable on the popup builder, so the default
     * true enables both and false disables both together.
     */
    private boolean isBack = true;
    private CustomPopWindow popWindow;
    public QyShareView.ShareItemClickListener shareItemClickListener;
    public QyShareView.ShareSuccessListener shareSuccessListener;

    private ShareManager(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Static entry point; each call makes a fresh instance, so settings never carry over between
     * shares from the same Activity.
     */
    public static ShareManager with(Activity activity) {
        return new ShareManager(activity);
    }

    /**
     * Shown in the popup's tvTitleContent, while headImgUrl goes to QyShareView.setButtonImg;
     * goWechatShareUrl uses neither.
     */
    private String titleContent; // 标题内容
    private String headImgUrl; // 分享页面头像

    public ShareManager setTitleContent(String titleContent){
        this.titleContent = titleContent;
        return this;
    }

    public ShareManager setHeadImgUrl(String headImgUrl){
        this.headImgUrl = headImgUrl;
        return this;
    }

    public ShareManager shareType(int shareType){
        this.shareType = shareType;
        return this;
    }

    // 分享url
    public ShareManager shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    // 分享标题
    public ShareManager shareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    // 分享缩略图
    public ShareManager shareImage(String shareImage) {
        this.shareImage = shareImage;
        return this;
    }

    // 分享视频地址
    public ShareManager shareVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    // 分享描述
    public ShareManager setDescribtion(String shareDesc) {
        this.shareDesc = shareDesc;
        return this;
    }

    // 分享成功
    public ShareManager setShareSuccessListener(QyShareView.ShareSuccessListener shareSuccessListener) {
        this.shareSuccessListener = shareSuccessListener;
        return this;
    }

    // 分享点击
    public ShareManager setShareItemClickListener(QyShareView.ShareItemClickListener shareItemClickListener) {
        this.shareItemClickListener = shareItemClickListener;
        return this;
    }

    public ShareManager setIsBack(boolean isBack){
        this.isBack = isBack;
        return this;
    }

    // 传递的参数
    public ShareManager shareBundle(ShareBundle shareBundle) {
        this.shareBundle = shareBundle;
        return this;
    }

    /**
     * Returns the shown popup so the caller can close it; each call inflates and shows a new popup
     * and overwrites the popWindow field.
     */
    public CustomPopWindow startShareLayout() {
        return showQyShare();
    }

    // 获取弹出分享框
    private CustomPopWindow showQyShare() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_qyshare_layout, null);
        View share_cancel = view.findViewById(R.id.share_cancel);
        TextView tvTitleContent = view.findViewById(R.id.tvTitleContent);
        tvTitleContent.setText(""+titleContent);
        // The lambda reads popWindow only when clicked, which is after create() below has assigned
        // the field, so it is already set by then.
        share_cancel.setOnClickListener((View v) -> {
            popWindow.dissmiss();
        });
        QyShareView shareView = view.findViewById(R.id.share_view);
        // Handing every value to the view is the only link between this builder and the share
        // buttons; QyShareView reads these fields when a button is clicked.
        shareView.shareBundle(shareBundle);
        shareView.shareType(shareType);
        shareView.shareUrl(shareUrl);
        shareView.shareTitle(shareTitle);
        shareView.shareImage(shareImage);
        shareView.shareVideoUrl(videoUrl);
        shareView.setDescribtion(shareDesc);
        shareView.setButtonImg(headImgUrl);
        shareView.setShareItemClickListener(shareItemClickListener);
        shareView.setShareSuccessListener(this.shareSuccessListener);

        // Built with the application instance rather than mContext, yet shown over mContext's
        // decor view: full width, content height, anchored to the bottom edge with no offset.
        popWindow = new CustomPopWindow.PopupWindowBuilder(QApplication.getInstance())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(view)
                .setAnimationStyle(R.style.mypopwindow_aim_style)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0f)
                .setFocusable(isBack)
                .setOutsideTouchable(isBack)
                .setOnDissmissListener(()->{popWindow.dissmiss();})
                .create();
        PopupWindow popupWindow = popWindow.getPopupWindow();
        // Clipping is turned off so the window may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        popWindow.showAtLocation(mContext.getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
        return popWindow;
    }

    /**
     * Shares straight to WeChat friends without the popup, showing a toast and returning when
     * WeChat is not installed. The FWXShare is registered before sharing and unregistered on
     * success, cancel or failure alike, and none of these outcomes reach shareSuccessListener.
     */
    public void goWechatShareUrl(){
        if (!ShareUtils.isWeixinAvilible()) {
            ToastUtils.showToast(CommonFileKt.getApplication(), "微信未安装");
            return;
        }
        FWXShare wxShare = new FWXShare(mContext);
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
            public void onFail(String error) {
                wxShare.unregister();
            }
        });
        // 0: 微信好友
        if (shareType == QyShareView.SHARE_TYPE_URL) {
            wxShare.share(0, shareUrl, shareTitle, shareDesc, shareImage);
        } else {
            wxShare.shareImage(0, shareImage);
        }
    }
}
