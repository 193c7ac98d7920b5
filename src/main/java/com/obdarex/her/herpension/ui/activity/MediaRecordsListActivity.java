/*
 * Shows the medical-consultation screen: a list of past consultation records, an optional video
 * header, the current free-quota text and a button that starts a video call with a doctor. Each
 * resume fetches the user config, then the presenter's limit check (checkLimit(3)), whose result
 * in checkResult drives the quota text and, for a first-time doctor user, a sign-in that loads the
 * record list. The call button passes consent, the limit check, three chained permission prompts,
 * an entitlement check and an ID check before signing in and calling HHDoctor.call. Sign-in
 * results come back through heHuanSignResult with an action tag that selects either the call path
 * or the record-list path. Each path ends with logoutHeHuan.
 */
package com.obdarex.her.herpension.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galmenix.android.sdk.HHDoctor;
import com.galmenix.android.sdk.listener.HHCallExListener;
import com.galmenix.android.sdk.model.HHCallInfo;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.manager.AudioPlayCustomStateManager;
import com.obdarex.her.audio.utils.LottieAnimUtils;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.manage.LoginHelper;
import com.obdarex.her.herpension.model.bean.MedicRecordsInfo;
import com.obdarex.her.herpension.model.result.HeHuanSignResult;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.ui.adapter.MediaRecordsAdapter;
import com.obdarex.her.herpension.ui.dialog.ConsentAgreementDialog;
import com.obdarex.her.herpension.ui.dialog.NameAndIdCardDialog;
import com.obdarex.her.herpension.util.SpannableStringUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.Constants;
import com.ixrotec.common.bean.CheckLimitResult;
import com.ixrotec.common.bean.OnsiteServiceResult;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.event.AudioRequestResumeEvent;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.ActivityManager;
import com.ixrotec.common.manager.BehaviorManager;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.manager.VipPermissionManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.DialogUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 我的医疗
 */

public class MediaRecordsListActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {

    /**
     * Shown in place of the list when the record fetch fails or returns no items.
     */
    @BindView(R.id.linEmptyView)
    TextView linEmptyView;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Used only to size the header. The default of 500 is replaced by the real app width only when
     * a header is built.
     */
    int appScreenWidth = 500;
    private MediaRecordsAdapter adapter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.tvLeft)
    TextView tvLeft;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.agree_cb)
    CheckBox agreeCb;

    @BindView(R.id.relNowWz)
    RelativeLayout relNowWz;

    @BindView(R.id.tvDuration)
    TextView tvDuration;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.tvQuota)
    TextView tvQuota;

    @BindView(R.id.doctor_guide)
    LottieAnimationView doctorGuide;

    /**
     * Set only when a header is inflated; it stays null when no cover image was passed, so every
     * use checks for null.
     */
    private TextView tvMediaTitle;
    private View headView;

    private int mode ;
    /**
     * Action tags passed to the presenter's sign-in and echoed back in heHuanSignResult. Each tag
     * picks which branch runs after sign-in: "call" starts a call and "mediarecords" loads the
     * list.
     */
    private String HEHUAN_ACTION_CALL = "call";
    private String HEHUAN_ACTION_MEDIARECORDS = "mediarecords";

    /**
     * Reset to false before each call attempt and set true only in onDoctorAgree. onFinish reads
     * it to report outcome 1 (the doctor accepted) or 2 (the call did not connect).
     */
    private boolean isCallDoctorSuccess = false;

    /**
     * Replaced by every checkLimitResult, including with null when the check fails. The call
     * button and toPay refuse to go on while it is null.
     */
    private CheckLimitResult checkResult;

    /**
     * The image URL travels as the "doctorImg" extra. A null or empty value means the screen is
     * built without the video header.
     */
    public static void jumpTo(Context context, String doctorImg){
        Intent intent = new Intent(context, MediaRecordsListActivity.class);
        intent.putExtra("doctorImg", doctorImg);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mediarecords;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initRecyclerView, which decides from doctorImg whether to build the
        // header. The loading indicator started next is dismissed along whichever path the later
        // limit check takes.
        doctorImg =  getIntent().getStringExtra("doctorImg");
        showLoading("请稍后");
        initRecyclerView();
    }

    String doctorImg;
    LottieAnimationView lavDoctorGuide;

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }
    @Override
    public void initView() {
        // The top-right entry is shown only for VIP levels 99 and 1. checkDoctorGuide animates a
        // guide on it only for level 1.
        if(VipPermissionManager.getInstance().getVipLevel()==99
                ||VipPermissionManager.getInstance().getVipLevel()==1){
            tvRight.setVisibility(View.VISIBLE);
        }else {
            tvRight.setVisibility(View.GONE);
        }

        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        //设置禁止弹出复制文本框
        tvAgreement.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The string has 16 characters. Offsets 5 to 16 cover the bracketed title from 《 through
        // 》, so only the title is clickable and colored.
        SpannableStringUtils.getInstance()
                .setString("阅读并同意《视频问诊知情同意书》")
                .addClickSpan(5, 16, clickableSpan1)
                .loadView(tvAgreement);
    }

    /**
     * Tapping the agreement title hides the keyboard first, then opens the consultation consent
     * page in WebViewActivity. updateDrawState colors the span and removes the default underline.
     */
    ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void onClick(android.view.View widget) {
            KeyboardUtils.hideSoftInput(MediaRecordsListActivity.this);
            WebViewActivity.actionStart(MediaRecordsListActivity.this, WebViewActivity.TYPE_CONSULT);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ColorUtils.string2Int("#FFC000"));
            ds.setUnderlineText(false);
        }
    };

    private void initRecyclerView() {
        // Vertical, non-reversed layout. Nested scrolling is turned off so the list scrolls with
        // its parent container instead of on its own.
        LinearLayoutManager mAllProgramLayoutManager = new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mAllProgramLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();
        adapter = new MediaRecordsAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //行为收集
                CountlyUtil.doctorRecordEvent();

               // position comes from the adapter's click callback and is passed straight to
               // adapter.getItem, so header offsets depend on how MediaRecordsAdapter resolves
               // positions.
               MedicRecordsInfo info = MediaRecordsListActivity.this.adapter.getItem(position);

                // The user token comes from the sign-in result cached as JSON under "hehuanuser".
                // If the cache is absent, unparsable or holds no token, the tap only shows a toast
                // and logs; no detail page opens.
                String userToken = "";
                String data = SPUtils.getInstance().getString("hehuanuser", "");
                if(!StringUtils.isEmpty(data)){ //本地有缓存
                    HeHuanSignResult result = GsonUtils.fromJson(data, HeHuanSignResult.class);
                    if(result!=null){
                        userToken = result.userToken;
                    }
                }
                if(StringUtils.isEmpty(userToken)){
                    ToastUtils.showShortToast("服务出错请重新进入页面");
                    QLogUtil.logD(TAG,"hersdk getRecordList...userToken 为空");
                    return;
                }

               // The detail URL is built from the cached token and the tapped record's
               // medicRecordId, then shown in an in-app web page titled 病例详情.
               String medicDetails = HHDoctor.getMedicDetailUrl(MediaRecordsListActivity.this,userToken, info.medicRecordId);
                 WebViewActivity.actionStart(MediaRecordsListActivity.this,"病例详情", medicDetails);


            }
        });


        // The header is built only when a cover URL was passed, so headView, tvMediaTitle and
        // lavDoctorGuide stay null otherwise.
        if(!StringUtils.isEmpty(doctorImg)){//显示头布局
            headView = LayoutInflater.from(mActivity).inflate(R.layout.item_medialist_layout, mRecyclerView, false);
            tvMediaTitle = headView.findViewById(R.id.tvMediaTitle);
            adapter.addHeaderView(headView);
            ImageView ivCover = headView.findViewById(R.id.ivCover);
            RelativeLayout relContent = headView.findViewById(R.id.relContent);
            TextView tvPlayVideo = headView.findViewById(R.id.tvPlayVideo);
            lavDoctorGuide = headView.findViewById(R.id.lavDoctorGuide);
            //加载封面图
            Glide.with(mContext)
                    .load(doctorImg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.transparent)
                    .error(R.color.color_f92)
                    .into(ivCover);
            // The content area's height is tied to the screen width at a 0.96 ratio. For example,
            // a width of 1080 px gives (int)1036.8 = 1036 px.
            appScreenWidth = ScreenUtils.getAppScreenWidth();
            ViewGroup.LayoutParams layoutParams = relContent.getLayoutParams();
            layoutParams.height = (int)(appScreenWidth* 0.96);
            relContent.setLayoutParams(layoutParams);
            // Tapping play stops the header guide animation and sets isShowDoctorGuide, so that
            // guide is not started again on later visits. It then opens the player with the
            // configured videoUrl and a shared-element transition named "detail:header:videoview"
            // on the play button.
            tvPlayVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LottieAnimUtils.stopAnimal(lavDoctorGuide);
                    SPUtils.getInstance("doctorGuide").put("isShowDoctorGuide",true);
                    TestSnResult result = UserManager.getInstance().getConfigInfo();
                    //设置共享元素
                    ActivityOptionsCompat transitionActivityOptions =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(MediaRecordsListActivity.this, new Pair<View, String>(headView.findViewById(R.id.tvPlayVideo), "detail:header:videoview"));
                    Intent intent = new Intent(MediaRecordsListActivity.this, MediaRecordsPlayVideoActivity.class).
                            putExtra("videoPath", result.videoUrl);
                    //拉起跳转
                    ActivityCompat.startActivity(MediaRecordsListActivity.this, intent, transitionActivityOptions.toBundle());

                }
            });

            // Called only here, after lavDoctorGuide is assigned. The non-level-1 branch of
            // checkDoctorGuide reads that header view.
            checkDoctorGuide();
        }


    }

    /**
     * Chooses one guide animation by VIP level. Level 1 gets the top-right guide, keyed by
     * isShowTopRightDoctorGuide. Any other level gets the header guide, keyed by
     * isShowDoctorGuide. A guide runs until its flag is set by the matching tap, and an already
     * visible guide is left running rather than restarted.
     */
    private void checkDoctorGuide() {
        if(VipPermissionManager.getInstance().getVipLevel()==1){
            if(doctorGuide.getVisibility()==View.VISIBLE){
                return;
            }
            if(!(boolean)SPUtils.getInstance("doctorGuide").getBoolean("isShowTopRightDoctorGuide",false)){
                doctorGuide.setVisibility(View.VISIBLE);
                LottieAnimUtils.startAudioGuideAnimal(doctorGuide);
            }else {
                doctorGuide.setVisibility(View.GONE);
                LottieAnimUtils.stopAnimal(doctorGuide);
            }
        }else {
            if(lavDoctorGuide.getVisibility()==View.VISIBLE){
                return;
            }
            if(!(boolean)SPUtils.getInstance("doctorGuide").getBoolean("isShowDoctorGuide",false)){
                lavDoctorGuide.setVisibility(View.VISIBLE);
                LottieAnimUtils.startAudioGuideAnimal(lavDoctorGuide);
            }else {
                lavDoctorGuide.setVisibility(View.GONE);
                LottieAnimUtils.stopAnimal(lavDoctorGuide);
            }
        }


    }

    /**
     * Dispatches the three bound views by id: back closes the screen, relNowWz starts a
     * consultation, and tvRight opens the family-user screen.
     */
    @OnClick({R.id.tvLeft, R.id.relNowWz,R.id.tvRight})
    public void handleClick(View view){
        if(view.getId() == R.id.tvLeft){
            finish();
        }else if(view.getId() == R.id.relNowWz){
            if(!agreeCb.isChecked()){
                // When consent is missing, the dialog's confirm checks the box and calls
                // performClick on the button. That re-enters this handler, which now passes the
                // consent check and continues to the limit and permission steps.
                ConsentAgreementDialog.showDialog(mActivity, 7, new ConsentAgreementDialog.OnDialogEventListener() {
                    @Override
                    public void onClick() {
                        agreeCb.setChecked(true);
                        relNowWz.performClick();
                    }
                });
                return;
            }

            if(checkResult == null){
                ToastUtils.showShortToast("数据出错，请重新进入页面");
                return;
            }
            requestPermission();
        }else if(view.getId() == R.id.tvRight){
            // Setting the flag before leaving means checkDoctorGuide keeps the top-right guide
            // hidden from then on.
            SPUtils.getInstance("doctorGuide").put("isShowTopRightDoctorGuide",true);
            LottieAnimUtils.stopAnimal(doctorGuide);
            ActivityUtils.startActivity(HeHuanFamilyUserActivity.class);

        }

    }

    /**
     * 检查能否看医生
     */
    private void toCallDoctor() {
        // A null or false answer from the entitlement check both lead to payment. On true, the
        // call starts right away only if the stored user info has an ID card number; otherwise the
        // name/ID dialog must succeed and the user must confirm "视频通话" first.
        VipPermissionManager.getInstance().checkDoctorIsCanNoUi(new CommonCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if(aBoolean!=null){
                    if(aBoolean){
                        //判断是否需要验证身份
                        if(UserManager.getInstance().getUserInfo() != null && !TextUtils.isEmpty(UserManager.getInstance().getUserInfo().idCard)){
                            // Both start points run the same sequence: show loading, clear the
                            // success flag, record the call start, pause audio, then sign in with
                            // the "call" tag. Sign-in must finish before HHDoctor.call runs in
                            // heHuanSignResult.
                            showLoading("请稍后");
                            isCallDoctorSuccess = false;
                            CountlyUtil.doctorCallStart();
                            pauseAudio();
                            initAndloginHeHuan(HEHUAN_ACTION_CALL);//视频医生
                        }else {
                            //需要认证
                            NameAndIdCardDialog.showDialog(MediaRecordsListActivity.this, new NameAndIdCardDialog.OnDialogEventListener() {
                                @Override
                                public void onSuccess() {
                                    DialogUtils.generalDialogCommonStyle(MediaRecordsListActivity.this, "恭喜您，完成了身份认证。\n 是否开始问诊？", "认证成功", "视频通话", "稍后再说", "", false, true, new DialogUtils.OnCancleOrOkClickListener() {
                                        @Override
                                        public void onOkClick(String s) {
                                            showLoading("请稍后");
                                            isCallDoctorSuccess = false;
                                            CountlyUtil.doctorCallStart();
                                            pauseAudio();
                                            initAndloginHeHuan(HEHUAN_ACTION_CALL);//视频医生
                                        }
                                    });
                                }

                                @Override
                                public void onCancle() {

                                }
                            });
                        }
                    }else {//没有权限，到点击支付
                        dismissLoading();
                        toPay();
                    }
                }else {//没有权限，到点击支付
                    dismissLoading();
                    toPay();
                }
            }
        });
    }

    /**
     * 跳转支付
     */
    private void toPay(){
        // checkResult may have been cleared by a later limit check on resume, so it is read again
        // here before serviceId is used.
        if(checkResult == null){
            ToastUtils.showShortToast("数据出错，请重新进入页面");
            return;
        }
        // The order is built with fixed values: payType 1, totalAmount 1000, quantity 1. Only the
        // service id comes from the last limit check. It is passed to the pay screen as JSON.
        OnsiteServiceResult.ServiceBean toPayBean = new OnsiteServiceResult.ServiceBean();
        toPayBean.id = checkResult.serviceId;
        toPayBean.payType = 1;
        toPayBean.totalAmount =  1000;
        toPayBean.selectCount = 1;
        OnSiteGoodsPayActivity.jumpTo(MediaRecordsListActivity.this, GsonUtils.toJson(toPayBean),null,"","",0, new CommonCallBack<String>() {
            @Override
            public void onSuccess(String payResult) {
                // Results are compared ignoring case. Only "onPaySuccess" acts: it reruns the
                // entitlement check after a 1000 ms delay on the main thread. Fail and cancel
                // leave the screen as it is.
                if (StringUtils.equalsIgnoreCase(payResult,"onPaySuccess")) {
                    ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toCallDoctor();
                        }
                    },1000);
                } else if (StringUtils.equalsIgnoreCase(payResult,"onPayFail")) {
                } else if (StringUtils.equalsIgnoreCase(payResult,"onPayCancel")) {
                }
            }
        });
    }

    /**
     * Pauses any playing audio before a call and marks it for automatic resumption. finish later
     * posts REQUEST_RESUME on EventBus to request the resume.
     */
    private void pauseAudio(){
        AudioPlayerController.getInstance().requestPause();//先请求 暂停
        AudioPlayCustomStateManager.getInstance().setIsNeedAutoPlay(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after payment or the settings page, so the
        // limit text and checkResult are refreshed each time.
        checkView();
    }

    private void checkView() {
        //查询配置
        UserManager.getInstance().getNetUserConfig(new UserManager.UserMessageListener() {
            @Override
            public void onUserConfig(TestSnResult result) {
                if(result!=null){
                    tvDuration.setText("每月限" + result.getDoctorLimit() + "次");
                    // The monthly limit line is shown only when 1 ≤ limit < 99999; for example, 5
                    // shows it, while 0 and 99999 hide it. checkLimit is called after this line,
                    // because checkLimitResult reads tvDuration's visibility to decide where the
                    // quota appears.
                    tvDuration.setVisibility(result.getDoctorLimit() < 99999&&result.getDoctorLimit()>=1?View.VISIBLE:View.GONE);
                }else {
                    tvDuration.setVisibility(View.GONE);
                }
                getPresenter().checkLimit(3);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("视频问诊");
    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        // Camera, storage and microphone permissions are requested one after another, each in the
        // previous one's success callback. Only when all three are granted does toCallDoctor run.
        // A denial at any step offers the settings dialog instead.
        CommonUtils.checkPermission(false, Constants.PREMISSIONS_CAMERA_NEW,
                "相机权限使用说明：", "用于拍照、录制视频、视频通话、视频问诊等场景", new CommonCallBack() {
                    @Override
                    public void onSuccess(Object obj) {

                        CommonUtils.checkPermission(false, Constants.PREMISSIONS_READ_WRITE_NEW, "存储和读写权限使用说明：",
                                "用于拍照、录制视频、发布/上传照片/视频等场景", new CommonCallBack() {
                                    @Override
                                    public void onSuccess(Object obj) {
                                        CommonUtils.checkPermission(false, Constants.PREMISSIONS_RECORD_AUDIO_NEW,
                                                "麦克风权限使用说明：", "用于发表评论、录制视频、视频通话、视频问诊等场景",
                                                new CommonCallBack() {

                                                    @Override
                                                    public void onSuccess(Object obj) {
                                                        toCallDoctor();
                                                    }

                                                    @Override
                                                    public void onError(int code, String msg) {
                                                        toSettingPer();
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        toSettingPer();
                                    }
                                });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toSettingPer();
                    }
                });
    }


    /**
     * The positive button opens the app's runtime-permission settings through AndPermission, from
     * the foreground activity reported by ActivityManager, with request code 0. The negative
     * button only dismisses.
     */
    private void toSettingPer() {
        new AlertDialog.Builder(MediaRecordsListActivity.this)
                .setMessage(getString(R.string.live_premission_title1))
                .setNegativeButton(getString(R.string.live_premission_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.live_premission_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AndPermission.with(ActivityManager.getInstance().getForwardActivity())
                                .runtime()
                                .setting()
                                .start(0);
                    }
                })
                .show();
    }

    @Override
    public void checkLimitResult(boolean success, CheckLimitResult  result) {
        // tvQuota is hidden first so that it stays hidden on the failure path and the
        // tvContent-only path; only the quota branches show it again.
        tvQuota.setVisibility(View.GONE);
        checkResult = result;
        if(success&&result!=null){
                // A getFirstUseDoctor value of 0 triggers a "mediarecords" sign-in. The loading
                // indicator stays up until that sign-in or the record fetch reports back. For any
                // other value it is dismissed here and no list is loaded.
                if (result.getFirstUseDoctor()==0) {//新手用户
                    //登录和欢以获取问诊记录
                    initAndloginHeHuan(HEHUAN_ACTION_MEDIARECORDS);
                }else {
                    dismissLoading();
                }
                // When the monthly-limit line is visible, the quota goes in tvQuota; otherwise the
                // price is appended to the button text.
                if(tvDuration.getVisibility() == View.VISIBLE){
                    if(result.getQuota() > 0){
                        // The prefix "本月还可免费用" is 7 characters. For example, a quota of 3 gives
                        // "本月还可免费用3次" (9 characters): 0–7 is dimmed, 7–8 ("3") is highlighted and
                        // 8–9 ("次") is dimmed again.
                        String normal = "本月还可免费用"+result.getQuota()+"次";
                        tvQuota.setVisibility(View.VISIBLE);
                        tvQuota.setMovementMethod(LinkMovementMethod.getInstance());
                        SpannableStringUtils.getInstance()
                                .setString(normal)
                                .addForeColorSpan(0,7, Color.parseColor("#ccffffff"))
                                .addForeColorSpan(7,normal.length()-1, Color.parseColor("#FCC000"))
                                .addForeColorSpan(normal.length()-1,normal.length(), Color.parseColor("#ccffffff"))
                                .loadView(tvQuota);
                    }else {
                        // Characters 0–9 are dimmed, and everything from index 10 to the end,
                        // including the amount and "元/次", is highlighted.
                        String normal = "本月次数已用尽，付费问诊"+result.money+"元/次";
                        tvQuota.setVisibility(View.VISIBLE);
                        tvQuota.setMovementMethod(LinkMovementMethod.getInstance());
                        SpannableStringUtils.getInstance()
                                .setString(normal)
                                .addForeColorSpan(0,10, Color.parseColor("#ccffffff"))
                                .addForeColorSpan(10,normal.length(), Color.parseColor("#FCC000"))
                                .loadView(tvQuota);

                    }
                }else {
                    if(result.getQuota() > 0){
                        tvContent.setText("咨询医生");
                    }else {
                        tvContent.setText("咨询医生·" + result.money+"元/次");
                    }
                }
        }else {
            // When the check fails or returns null, the button falls back to the plain label, and
            // checkResult is now null, so the call button stays blocked until a later resume
            // succeeds.
            dismissLoading();
            tvContent.setText("咨询医生");
        }
    }

    @Override
    public void getRecordListResult(boolean success, List<MedicRecordsInfo> list) {
        // A failed fetch and an empty list are handled the same way: the header title is hidden
        // and the empty view shown. Only a non-empty list replaces the adapter data.
        dismissLoading();
        if(success
                &&!CollectionUtils.isEmpty(list)){
            // 头布局只在有封面图时创建
            if(tvMediaTitle != null){
                tvMediaTitle.setVisibility(View.VISIBLE);
            }
            linEmptyView.setVisibility(View.GONE);
            adapter.setNewData(list);
        }else {
            if(tvMediaTitle != null){
                tvMediaTitle.setVisibility(View.GONE);
            }
            linEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any existing session is checked for logout before the presenter signs in again. The action
     * tag comes back unchanged in heHuanSignResult.
     */
    private void initAndloginHeHuan(String action) {
        LoginHelper.getInstance().checkHeHuanLogout();
        getPresenter().initAndLoginHeHuanSign(action);
    }


    /**
     * Ends the session after a call or list load: logs out through the presenter, then shuts down
     * and restarts the IM SDK, and finally resets LoginHelper's listener. The unInitSDK call must
     * come before initImSdk.
     */
    private void logoutHeHuan() {
        getPresenter().logoutHeHuan();
        V2TIMManager.getInstance().unInitSDK();
        QApplication.getInstance().initImSdk();
        LoginHelper.getInstance().restListener();
    }

    @Override
    public void heHuanSignResult(String action ,boolean success, HeHuanSignResult result,String msg) {
        if(success){
            // For "call", the returned userToken starts the HHDoctor call. Every ending callback
            // (onCallError, onFail, onCancel, onLineUpTimeout, onFinish) records the outcome and
            // calls logoutHeHuan; the progress callbacks only log.
            if(StringUtils.equals(action,HEHUAN_ACTION_CALL)){
                dismissLoading();
                HHDoctor.call(MediaRecordsListActivity.this,result.userToken, new HHCallExListener() {
                    @Override
                    public void onLoadDoctor(HHCallInfo hhCallInfo) {
                        LogUtils.dTag(TAG, "onLoadDoctor");
                    }

                    @Override
                    public void onDoctorAgree() {
                        LogUtils.dTag(TAG, "onDoctorAgree");
                        // Marks the call as accepted for onFinish's outcome code. It also syncs
                        // the doctor usage with the key from getHhkey and reports behavior 17 with
                        // value 1; onFinish reports 17 with value 2.
                        isCallDoctorSuccess = true;
                        VipPermissionManager.getInstance().syncDataDoctor(getHhkey());
                        BehaviorManager.getInstance().behaviorReport(17, 1);
                    }
                    @Override
                    public void onCallError(String s) {
                        LogUtils.dTag(TAG, "onCallError");
                        CountlyUtil.doctorCallEnd(2);
                        logoutHeHuan();
                    }

                    @Override
                    public void onStart(String error) {
                        LogUtils.dTag(TAG, "onStart");
                    }

                    @Override
                    public void onCalling() {
                        // 呼叫医生中
                        LogUtils.dTag(TAG, "onCalling");
                    }

                    @Override
                    public void onInTheCall() {
                        // 医生接听并接通网络
                        LogUtils.dTag(TAG, "onInTheCall");
                    }

                    @Override
                    public void onFinish() {
                        // 通话结束
                        LogUtils.dTag(TAG, "onFinish");
                        CountlyUtil.doctorCallEnd(isCallDoctorSuccess?1:2);
                        logoutHeHuan();
                        BehaviorManager.getInstance().behaviorReport(17, 2);
                    }

                    @Override
                    public void onCallSuccess() {
                        // 拨打成功
                        LogUtils.dTag(TAG, "onCallSuccess");
                    }

                    @Override
                    public void onFail(int code) {
                        // 拨打失败
                        LogUtils.dTag(TAG, "onFail");
                        CountlyUtil.doctorCallEnd(2);
                        logoutHeHuan();
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                        LogUtils.dTag(TAG, "onCancel");
                        CountlyUtil.doctorCallEnd(2);
                        logoutHeHuan();
                    }

                    @Override
                    public void onLineUpTimeout() {
                        // 排队超时
                        LogUtils.dTag(TAG, "onLineUpTimeout");
                        CountlyUtil.doctorCallEnd(2);
                        logoutHeHuan();
                    }

                    @Override
                    public void onLineUp() {
                        // 排队中
                        LogUtils.dTag(TAG, "onLineUp");
                    }
                });
            }else if(StringUtils.equals(action,HEHUAN_ACTION_MEDIARECORDS)){
                // The list path needs the session only briefly. It logs out right away and then
                // requests the record list, whose result arrives in getRecordListResult.
                dismissLoading();
                logoutHeHuan();
                getPresenter().getRecordList(MediaRecordsListActivity.this);
            }
        }else {
            dismissLoading();
            // A sign-in failure ends both paths with the same busy message; neither path retries.
            ToastUtils.showShortToast("视频医生繁忙请稍后再试");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Posted on every close, so audio paused for a call can resume. It is also posted when no
        // audio was paused.
        EventBus.getDefault().post(AudioRequestResumeEvent.REQUEST_RESUME);
    }

    public String getHhkey(){
        String key = "";
        String userToken = "";
        String data = SPUtils.getInstance().getString("hehuanuser", "");
        if(!StringUtils.isEmpty(data)){ //本地有缓存
            HeHuanSignResult result = GsonUtils.fromJson(data, HeHuanSignResult.class);
            if(result!=null){
                userToken = result.userToken;
            }
        }
        if(StringUtils.isEmpty(userToken)){
            QLogUtil.logD(TAG,"hersdk getRecordList...userToken 为空");
            return key;
        }
        String medicListUrl = HHDoctor.getMedicListUrl(MediaRecordsListActivity.this,userToken);
        if(!StringUtils.isEmpty(medicListUrl)){

            Uri parse = Uri.parse(medicListUrl);
            if (parse!=null) {
                String fragment=parse.getFragment();
                if(fragment!=null){
                    Uri resultUrl = Uri.parse("http://" + parse.getHost() + fragment);
                    String queryKey = resultUrl.getQueryParameter("key");
                    if(queryKey!=null){
                        key = queryKey;
                    }
                }
            }
        }
        return key;
    }
}
