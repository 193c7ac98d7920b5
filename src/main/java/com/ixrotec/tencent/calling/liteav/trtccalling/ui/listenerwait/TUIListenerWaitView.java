/*
 * Shows a waiting screen with a blurred background image, waits three seconds, then asks the
 * server for an available user ID and starts BaseCallActivity with that ID as the only callee. A
 * response code of -30001 schedules another request after a sixty-second countdown, for at most
 * three retries. Any other failure shows the server message, or a default one, and finishes.
 * clickStart and retryClickStart share the one timer in mTimer, and each stops the previous timer
 * before replacing it. finish stops the timer and, for CUSTOM_CALL schedules, reports the first
 * user ID as not connected.
 */
package com.ixrotec.tencent.calling.liteav.trtccalling.ui.listenerwait;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.util.GlideUtils;
import com.ixrotec.common.widget.blur.BlurredView;
import com.ixrotec.common.widget.countdowntimer.CountDownTimerSupport;
import com.ixrotec.common.widget.countdowntimer.OnCountDownTimerListener;
import com.ixrotec.tencent.R;
import com.ixrotec.tencent.calling.liteav.trtccalling.TUICalling;
import com.ixrotec.tencent.calling.liteav.trtccalling.ui.base.BaseCallActivity;
import com.ixrotec.tencent.calling.liteav.trtccalling.ui.base.BaseTUICallView;
import com.ixrotec.tencent.calling.liteav.trtccalling.ui.manager.ListenerWaitDataManager;
import com.ixrotec.tencent.http.ApiUtil;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Waiting view that polls for an available listener and then starts the call.
 */
public class TUIListenerWaitView extends BaseTUICallView {

    private static final String TAG = "TUICallVideoView";
    private View                mRootView;
    private View                tvWaitCancle;

    private ImageView ivShapeBg;

    private BlurredView bv_voipwait_blur;
    /**
     * Counts -30001 retries in the current sequence. clickStart resets it to 0. Retries run at
     * counts 0, 1 and 2, so a fourth -30001 reply finishes the view.
     */
    int                 retryCount = 0;
    /**
     * Blur level given to the blurred background in onAttachedToWindow.
     */
    int initLevel;

    /**
     * Holds the user ID from the last successful lookup.
     */
    String availableUserId;

    public TUIListenerWaitView(Context context, TUICalling.Role role, TUICalling.Type type,
                               String[] userIds, String groupId,
                               String sponsorID, boolean isFromGroup) {
        super(context, role, type, userIds, groupId, sponsorID, isFromGroup);
    }


    /**
     * The first countdown starts as soon as the layout is bound, so the lookup timing runs from
     * view creation and not from attachment.
     */
    @Override
    protected void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.trtccalling_videocall_activity_wait_main,
                this);
        mRootView = findViewById(R.id.cl_wait_root);
        tvWaitCancle = findViewById(R.id.tv_wait_cancle);
        ivShapeBg = findViewById(R.id.ivShapeBg);

        bv_voipwait_blur = findViewById(R.id.bv_voipwait_blur);
        ImageView videoBack = findViewById(R.id.img_video_back);
        setImageBackView(videoBack);

        clickStart();
    }

    /**
     * The cancel button is wired here. The background URL comes from ListenerWaitDataManager, with
     * bg_fping used both as the placeholder and as the error image.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initListener();

        initLevel = 100;
        bv_voipwait_blur.setBlurredLevel(initLevel);

        GlideUtils.setImage(mContext, ivShapeBg, ListenerWaitDataManager.getInstance().getWaitBgUrlStr(), R.drawable.bg_fping, R.drawable.bg_fping);
    }


    private void initListener() {
        tvWaitCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Fire-and-forget report. It is skipped unless the wait schedule is CUSTOM_CALL, and both the
     * success and error handlers ignore the outcome.
     */
    private void notConnectedReport(String userId) {
        if (getCustomWaitSchedule() != TUICalling.CustomSchedule.CUSTOM_CALL){
            return;
        }

        ApiUtil.getApiInstance().notConnectedReport(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                }, (e) -> {
                });
    }


    /**
     * Call lifecycle events are passed straight to the base view with no extra handling on this
     * screen.
     */
    @Override
    public void onUserEnter(String userId) {
        super.onUserEnter(userId);
    }

    @Override
    public void onUserLeave(String userId) {
        super.onUserLeave(userId);

    }

    @Override
    public void onReject(String userId) {
        super.onReject(userId);

    }

    @Override
    public void onNoResp(String userId) {
        super.onNoResp(userId);

    }

    @Override
    public void onLineBusy(String userId) {
        super.onLineBusy(userId);
    }

    /**
     * Volume, video-availability and audio-switch events have no effect on the waiting screen.
     */
    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

    }
    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

    }

    @Override
    public void onSwitchToAudio(boolean success, String message) {

    }

    /**
     * Runs when a countdown ends and branches on the response code. For example, code 0 with
     * userId "u1" sets mUserIDs to {"u1"} and starts the call. Code -30001 with retryCount 1
     * raises retryCount to 2 and starts a 60 s countdown. Any other code finishes.
     */
    private void getAvailableUserId(){

        ApiUtil.getApiInstance().getAvailableUserId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            String defaultStr = "暂无在线倾听师，请重试";
                            // A null result has no server message, so the default text is shown
                            // before finishing.
                            if (result == null) {
                                ToastUtils.showShortToast( (result == null || StringUtils.isEmpty(result.getM())) ? defaultStr : result.getM());
                                finish();
                                return;
                            } else {
                                // Success needs code 0, a non-null payload and a non-empty userId.
                                // A code 0 reply that fails the other checks falls through to the
                                // generic failure branch.
                                if (result.getC() == 0 && result.getD() != null && !StringUtils.isEmpty(result.getD().userId)) {
                                    availableUserId =  result.getD().userId;
                                    // Replaces the callee list, so both the call intent and the
                                    // later not-connected report in finish use this ID.
                                    mUserIDs = new String[]{String.valueOf(result.getD().userId)};

                                    runOnUiThread(() -> {
                                        // The reply can arrive after the view is destroyed.
                                        // Returning here keeps a dead screen from launching a
                                        // call.
                                        if (isDestroyed()){
                                            return;
                                        }

                                        Runnable startCall = new Runnable() {
                                            @Override
                                            public void run() {
                                                // sponsorID and isFromGroup are added only for the
                                                // CALLED role. The floating window is turned off,
                                                // and FLAG_ACTIVITY_NEW_TASK lets startActivity work
                                                // when mContext is not an Activity.
                                                Intent activityCallIntent = new Intent(mContext, BaseCallActivity.class);
                                                activityCallIntent.putExtra("customWaitSchedule", TUICalling.CustomSchedule.CUSTOM_CALL);
                                                activityCallIntent.putExtra("type", mCallType);
                                                activityCallIntent.putExtra("role", mRole);
                                                if (TUICalling.Role.CALLED == mRole) {
                                                    activityCallIntent.putExtra("sponsorID", mSponsorID);
                                                    activityCallIntent.putExtra("isFromGroup", mIsFromGroup);
                                                }
                                                activityCallIntent.putExtra("userIDs", mUserIDs);
                                                activityCallIntent.putExtra("groupId", mGroupID);
                                                activityCallIntent.putExtra("enableFloatWindow", false);
                                                activityCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                mContext.startActivity(activityCallIntent);
                                            }
                                        };
                                        mMainHandler.post(startCall);

                                    });
                                }else if (result.getC() == -30001){
                                    // Once three retries have been used, the next -30001 reply is
                                    // treated as a final failure.
                                    if (retryCount >=3){
                                        ToastUtils.showShortToast((result == null || StringUtils.isEmpty(result.getM())) ? defaultStr : result.getM());
                                        finish();
                                    }else {
                                        retryCount++;
                                        retryClickStart();
                                    }
                                }else {
                                    // Every other code, including 0 with a missing payload or
                                    // userId, ends the wait.
                                    ToastUtils.showShortToast((result == null || StringUtils.isEmpty(result.getM())) ? defaultStr : result.getM());
                                    finish();
                                }
                            }
                        }
                        , (e) -> {
                            // Network or parsing errors show a fixed message instead of a server
                            // one.
                            ToastUtils.showShortToast("服务出错，请重试！");
                            finish();
                        });
    }

    private CountDownTimerSupport mTimer;

    /**
     * Starts a fresh lookup sequence, so the retry count goes back to zero and any running timer
     * is stopped and dropped.
     */
    public void clickStart() {
        retryCount = 0;
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        // Total of 3000 ms with 1000 ms ticks; onFinish performs the lookup.
        mTimer = new CountDownTimerSupport(3 * 1000, 1000);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops the countdown on a tick once the view is destroyed. The null check guards
                // against mTimer having been cleared.
                if (mTimer!=null && isDestroyed()){
                    mTimer.stop();
                }
                Log.d("CountDownTimerSupport", "onTick : " + millisUntilFinished + "ms");
            }

            @Override
            public void onFinish() {
                getAvailableUserId();
                Log.d("CountDownTimerSupport", "onFinish");
            }

            @Override
            public void onCancel() {
                Log.d("CountDownTimerSupport", "onCancel");
            }
        });
        mTimer.start();
    }

    /**
     * Unlike clickStart, this keeps retryCount so the retry limit can take effect.
     */
    public void retryClickStart() {
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        // Waits 60 s, ticking every 1000 ms, before the next lookup.
        mTimer = new CountDownTimerSupport(60 * 1000, 1000);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTimer!=null && isDestroyed()){
                    mTimer.stop();
                }
                Log.d("CountDownTimerSupport", "onTick : " + millisUntilFinished + "ms");
            }

            @Override
            public void onFinish() {
                getAvailableUserId();
                Log.d("CountDownTimerSupport", "onFinish");
            }

            @Override
            public void onCancel() {
                Log.d("CountDownTimerSupport", "onCancel");
            }
        });
        mTimer.start();
    }


    /**
     * The base finish runs first, then the timer is stopped so no further lookup is started.
     */
    @Override
    protected void finish() {
        super.finish();
        if (mTimer!=null){
            mTimer.stop();
        }

        // Reports only when at least one ID exists. After a successful lookup this is the
        // looked-up user; otherwise it is the first ID given to the constructor.
        if (mUserIDs!=null && mUserIDs.length>=1){
            notConnectedReport(mUserIDs[0]);
        }
    }
}
