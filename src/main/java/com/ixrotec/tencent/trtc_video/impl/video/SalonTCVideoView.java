/*
 * Builds one seat tile of a chat-room video layout by inflating a layout into this RelativeLayout
 * and keeping public references to its child views. A caller first passes a SeatUserBean to
 * initUserInfo, which sets the avatar, the background image and the mute and camera icons. The
 * update methods then switch the empty-seat, push, mute, volume and leave views as the seat
 * changes. updatePushState reads the stored bean, so initUserInfo must run before it. Getters
 * expose the video surface and its container so the caller can attach a stream.
 */
package com.ixrotec.tencent.trtc_video.impl.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ixrotec.common.util.GlideUtils;
import com.ixrotec.tencent.R;
import com.ixrotec.tencent.trtc_video.bean.SeatUserBean;

/**
 * 轻聊房视频界面
 * <p>
 * 注意：座位上的视频是由这里实现的
 */
public class SalonTCVideoView extends RelativeLayout {
    public static final String TAG = "SalonTCVideoView";
    private Context mContext;

    public TXCloudVideoView mPlayerVideo;
    public RelativeLayout flHead;
    public FrameLayout fl_video_content;
    public ImageView ivSeatHeadBg;//用于显示背景
    public RelativeLayout rlEmpty;
    public ImageView iv_head;
    public ImageView iv_voip_sound_close;//右上角静音
    public ImageView iv_voip_camera_close;//右下角摄像头静音
    public ImageView iv_voip_sound_close1;//中间静音
    public ImageView ivVideoFull;
    public TextView exit_tv; //房主下麦用户

    private SeatUserBean userData;//用户信息
    public View viewVolume; //声音大小


    public SalonTCVideoView(Context context) {
        this(context, null);
    }

    /**
     * Inflation happens inside the constructor, so every child-view field is already set once
     * construction returns.
     */
    public SalonTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout's children directly to this view, and the
        // findViewById lookups below depend on that.
        inflate(context, R.layout.trtcliveroom_view_tc_video_salon, this);
        mPlayerVideo = this.findViewById(R.id.video_player);
        fl_video_content = this.findViewById(R.id.fl_video_content);//承载播放视频的容器
        flHead = this.findViewById(R.id.fl_room_video_head);//头像
        ivSeatHeadBg = this.findViewById(R.id.iv_video_seat_head_bg);//背景图
        rlEmpty = this.findViewById(R.id.rl_video_empty);
        ivVideoFull = this.findViewById(R.id.iv_video_full);
        iv_head = this.findViewById(R.id.iv_head);
        iv_voip_sound_close = this.findViewById(R.id.iv_voip_sound_close);
        iv_voip_camera_close = this.findViewById(R.id.iv_voip_camera_close);
        iv_voip_sound_close1 = this.findViewById(R.id.iv_voip_sound_close1);
        exit_tv = this.findViewById(R.id.exit_tv);
        viewVolume = this.findViewById(R.id.viewVolume);
    }

    public TXCloudVideoView getPlayerVideo() {
        return mPlayerVideo;
    }

    public FrameLayout getPlayerVideoParent() {
        return fl_video_content;
    }

    public ImageView getHeadUserView() {
        return iv_head;
    }

    /**
     * Returns the video container, the same view as getPlayerVideoParent, and not ivVideoFull.
     */
    public View getVideoFullImageIconView() {
        return fl_video_content;
    }

    private void blurImageNew(String image) {
        GlideUtils.setImage(ivSeatHeadBg.getContext(), ivSeatHeadBg, image, R.drawable.transparent);
    }

    public void initUserInfo(SeatUserBean userData) {
        this.userData = userData;
        ivVideoFull.setVisibility(userData.isPush ? View.GONE : View.GONE);
        //头像
        GlideUtils.setCircleImage(iv_head.getContext(), iv_head, userData.avatar, R.drawable.transparent);
        //背景图
        blurImageNew(userData.avatar);
        //静音
        iv_voip_sound_close.setSelected(userData.isMute);
        // The camera icon is selected when the user is not pushing video, so selected means the
        // camera is off.
        iv_voip_camera_close.setSelected(!userData.isPush);
        iv_voip_sound_close1.setSelected(userData.isMute);
        // muteStype picks one icon set: 0 shows only the centre mute icon, and any other value,
        // such as 1, shows the corner sound and camera icons and hides the centre one.
        iv_voip_sound_close.setVisibility(userData.muteStype == 0 ? View.GONE : View.VISIBLE);
        iv_voip_camera_close.setVisibility(userData.muteStype == 0 ? View.GONE : View.VISIBLE);
        iv_voip_sound_close1.setVisibility(userData.muteStype == 0 ? View.VISIBLE : View.GONE);
    }


    //切换空座位视图的显示
    public void updateEmptyState(boolean isEmpty) {
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    //推流状态
    public void updatePushState(boolean isOpen) {
        // While pushing, the avatar container hides and the video container shows. When not
        // pushing, the video container becomes INVISIBLE rather than GONE, so it keeps its layout
        // space.
        flHead.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        fl_video_content.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
        ivVideoFull.setVisibility(View.GONE);
        iv_voip_camera_close.setSelected(!isOpen);
        // userData is dereferenced here, so initUserInfo must have been called first or this line
        // throws.
        if (userData.bgBitmap != null) {
            userData.bgBitmap.isRecycled();
        }
    }


    //静音
    public void updateMuteState(boolean mute) {
        // Both the corner and the centre mute icons are updated, so the one that muteStype left
        // visible always shows the current state.
        iv_voip_sound_close.setSelected(mute);
        iv_voip_sound_close1.setSelected(mute);
    }

    //RunVolumeAnim
    public void runVolumeAnim(boolean show) {
        // INVISIBLE keeps the indicator's space, so the tile layout does not shift as the volume
        // indicator toggles.
        viewVolume.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    //show leave
    public void showLeaveButton() {
        // This only shows the leave view; nothing in this class hides it again.
        exit_tv.setVisibility(VISIBLE);
    }
}
