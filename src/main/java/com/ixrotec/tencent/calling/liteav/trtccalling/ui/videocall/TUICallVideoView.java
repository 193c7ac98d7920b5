package com.ixrotec.tencent.calling.liteav.trtccalling.ui.videocall;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrotec.common.util.GlideUtils;
import com.ixrotec.tencent.R;
import com.ixrotec.tencent.calling.liteav.trtccalling.TUICalling;
import com.ixrotec.tencent.calling.liteav.trtccalling.ui.base.BaseTUICallView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Arrays;
import java.util.List;

/**
 * 主叫的音视频通话界面：显示被叫的头像和昵称、呼叫状态，视频通话时显示本地画面；
 * 挂上窗口后发起呼叫，点“挂断”或对方无应答、拒绝、忙线时结束。
 */
public class TUICallVideoView extends BaseTUICallView {

    /**
     * These fields are assigned in initView() during the super constructor, so they must not get
     * initializers.
     */
    private TXCloudVideoView mLocalVideoView;
    private ImageView mAvatarView;
    private TextView mUserView;
    private TextView mStatusView;
    private boolean mCalled;

    public TUICallVideoView(Context context, TUICalling.Role role, TUICalling.Type type, String[] userIDs,
                            String groupID, String sponsorID, boolean isFromGroup) {
        super(context, role, type, userIDs, groupID, sponsorID, isFromGroup);
    }

    @Override
    protected void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.trtccalling_videocall_activity_call_main, this);
        mLocalVideoView = findViewById(R.id.trtccalling_local_video);
        mAvatarView = findViewById(R.id.trtccalling_iv_avatar);
        mUserView = findViewById(R.id.trtccalling_tv_user);
        mStatusView = findViewById(R.id.trtccalling_tv_status);
        findViewById(R.id.trtccalling_tv_hangup).setOnClickListener(v -> finish());
        mLocalVideoView.setVisibility(mCallType == TUICalling.Type.VIDEO ? VISIBLE : GONE);
        showCallee();
    }

    private void showCallee() {
        // Only the first callee is shown. With no IDs, an empty user ID is shown and looked up.
        final String userId = mUserIDs != null && mUserIDs.length > 0 ? mUserIDs[0] : "";
        mUserView.setText(userId);
        V2TIMManager.getInstance().getUsersInfo(Arrays.asList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                // The lookup can return after the view has finished, so it is checked first.
                if (isDestroyed() || infos == null || infos.isEmpty()) {
                    return;
                }
                V2TIMUserFullInfo info = infos.get(0);
                // An empty or null nickname keeps the user ID as the displayed name.
                if (info.getNickName() != null && !info.getNickName().isEmpty()) {
                    mUserView.setText(info.getNickName());
                }
                GlideUtils.setCircleImage(mContext, mAvatarView, info.getFaceUrl(), R.drawable.transparent);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mCalled keeps a detach and reattach from dialing again. Only the CALL role dials from
        // this view.
        if (!mCalled && mRole == TUICalling.Role.CALL && !isDestroyed()) {
            mCalled = true;
            // The base class has already registered the delegate in super.onAttachedToWindow(), so
            // early call events are not lost.
            startCall();
            mTRTCCalling.openCamera(true, mLocalVideoView);
        }
    }

    private void endWith(int textRes) {
        // Status and toast are shown before the base class may finish the view, for any user in
        // the event, even one the base class ignores.
        mStatusView.setText(textRes);
        Toast.makeText(mContext, textRes, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(int code, String msg) {
        // Shown for every error. The view closes only if the call was started.
        mStatusView.setText(R.string.trtccalling_call_fail);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        super.onError(code, msg);
    }

    @Override
    public void onUserEnter(String userId) {
        super.onUserEnter(userId);
        mStatusView.setText(R.string.trtccalling_connected);
    }

    @Override
    public void onUserLeave(String userId) {
        endWith(R.string.trtccalling_user_leave);
        super.onUserLeave(userId);
    }

    @Override
    public void onReject(String userId) {
        endWith(R.string.trtccalling_reject);
        super.onReject(userId);
    }

    @Override
    public void onNoResp(String userId) {
        endWith(R.string.trtccalling_no_resp);
        super.onNoResp(userId);
    }

    @Override
    public void onLineBusy(String userId) {
        endWith(R.string.trtccalling_line_busy);
        super.onLineBusy(userId);
    }
}
