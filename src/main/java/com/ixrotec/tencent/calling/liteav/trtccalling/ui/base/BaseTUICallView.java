package com.ixrotec.tencent.calling.liteav.trtccalling.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixrotec.tencent.calling.liteav.trtccalling.TUICalling;
import com.ixrotec.tencent.calling.liteav.trtccalling.model.TRTCCalling;
import com.ixrotec.tencent.calling.liteav.trtccalling.model.TRTCCallingDelegate;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 通话界面的基类：保存通话参数，挂在窗口上时接收 {@link TRTCCalling} 的事件。
 * 当前 {@link #mUserIDs} 里的用户都离开、拒绝、无应答或忙线后，界面结束（{@link #finish()}）。
 */
public abstract class BaseTUICallView extends FrameLayout implements TRTCCallingDelegate {

    protected final Context mContext;
    protected final TRTCCalling mTRTCCalling;
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());
    protected TUICalling.Role mRole;
    protected TUICalling.Type mCallType;
    protected String[] mUserIDs;
    protected String mGroupID;
    protected String mSponsorID;
    protected boolean mIsFromGroup;

    private TUICalling.CustomSchedule mCustomWaitSchedule = TUICalling.CustomSchedule.NONE;
    private final Set<String> mGoneUsers = new HashSet<>();
    private boolean mCallStarted;
    private boolean mDestroyed;

    public BaseTUICallView(Context context, TUICalling.Role role, TUICalling.Type type, String[] userIDs,
                           String groupID, String sponsorID, boolean isFromGroup) {
        super(context);
        mContext = context;
        mRole = role;
        mCallType = type;
        mUserIDs = userIDs;
        mGroupID = groupID;
        mSponsorID = sponsorID;
        mIsFromGroup = isFromGroup;
        mTRTCCalling = TRTCCalling.sharedInstance(context);
        // Runs inside the base constructor, before any subclass field initializers. A subclass
        // field given an initializer would overwrite what initView() assigned.
        initView();
    }

    /** 加载布局、绑定控件；在构造方法中调用 */
    protected abstract void initView();

    public TUICalling.CustomSchedule getCustomWaitSchedule() {
        return mCustomWaitSchedule;
    }

    public void setCustomWaitSchedule(TUICalling.CustomSchedule schedule) {
        // null is stored as NONE, so the getter never returns null.
        mCustomWaitSchedule = schedule == null ? TUICalling.CustomSchedule.NONE : schedule;
    }

    /** 返回按钮：点击结束界面 */
    protected void setImageBackView(ImageView backView) {
        if (backView != null) {
            backView.setOnClickListener(v -> finish());
        }
    }

    /** 向 {@link #mUserIDs} 发起呼叫；结束界面时会挂断 */
    protected void startCall() {
        // Set before the call so that finish() hangs up even if it comes before any event.
        mCallStarted = true;
        mTRTCCalling.call(mUserIDs == null ? null : Arrays.asList(mUserIDs),
                mCallType == TUICalling.Type.AUDIO ? TRTCCalling.TYPE_AUDIO_CALL : TRTCCalling.TYPE_VIDEO_CALL);
    }

    protected void runOnUiThread(Runnable runnable) {
        // Runs inline on the main thread and posts otherwise, so the runnable may run before this
        // method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    protected boolean isDestroyed() {
        return mDestroyed;
    }

    /**
     * 结束界面：挂断自己发起的呼叫，不再接收事件，关闭所在的 Activity。
     */
    protected void finish() {
        // Set first so that callbacks arriving during the teardown below see the view as destroyed
        // and do not call finish() again.
        mDestroyed = true;
        if (mCallStarted) {
            // Cleared before hangup(), so hangup happens at most once per startCall().
            mCallStarted = false;
            mTRTCCalling.hangup();
        }
        mTRTCCalling.removeDelegate(this);
        // Skipped when the Activity is already finishing, for example when this runs from its
        // onDestroy().
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            ((Activity) mContext).finish();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After finish() the view no longer registers, even if it is attached again.
        if (!mDestroyed) {
            mTRTCCalling.addDelegate(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mTRTCCalling.removeDelegate(this);
        super.onDetachedFromWindow();
    }

    /** 用户已不在通话中；当前被叫都不在时结束界面 */
    private void onUserGone(String userId) {
        // Events for users outside mUserIDs are ignored. A null mUserIDs means nothing can end the
        // view here.
        if (mUserIDs == null || !Arrays.asList(mUserIDs).contains(userId)) {
            return;
        }
        mGoneUsers.add(userId);
        // The view ends only when every ID is gone. For {"a","b"}: "a" leaves and the view waits;
        // then "b" rejects and the view finishes. Repeated IDs are harmless because mGoneUsers is
        // a set.
        for (String id : mUserIDs) {
            if (!mGoneUsers.contains(id)) {
                return;
            }
        }
        if (!mDestroyed) {
            finish();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // An error before startCall() does not close the view.
        if (mCallStarted && !mDestroyed) {
            finish();
        }
    }

    @Override
    public void onUserEnter(String userId) {
        // A user who enters again no longer counts as gone.
        mGoneUsers.remove(userId);
    }

    @Override
    public void onUserLeave(String userId) {
        onUserGone(userId);
    }

    @Override
    public void onReject(String userId) {
        onUserGone(userId);
    }

    @Override
    public void onNoResp(String userId) {
        onUserGone(userId);
    }

    @Override
    public void onLineBusy(String userId) {
        onUserGone(userId);
    }

    @Override
    public void onCallingCancel() {
        if (!mDestroyed) {
            finish();
        }
    }

    @Override
    public void onCallingTimeout() {
        if (!mDestroyed) {
            finish();
        }
    }

    @Override
    public void onCallEnd() {
        if (!mDestroyed) {
            finish();
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
    }

    @Override
    public void onSwitchToAudio(boolean success, String message) {
    }
}
