/*
 * Lets the user schedule playback of an audio album for a chosen contact at a chosen time. The
 * album arrives as a Serializable intent extra and fills the header views. Two dialogs fill
 * forDemandUser and demandTime, and the submit button checks both before it builds a
 * DemandAlbumBody from them and the album fields and posts it. The user dialog can also open a
 * share panel, whose content is fetched once and cached in shareMsgBean. onStop dismisses and
 * drops any open dialog and the share window, so each later tap builds a fresh one.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.FeedUpdateEvent;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.bean.ShareMsgBean;
import com.obdarex.her.herpension.model.param.DemandAlbumBody;
import com.obdarex.her.herpension.share.entity.ShareBundle;
import com.obdarex.her.herpension.share.manager.ShareManager;
import com.obdarex.her.herpension.share.weights.CustomPopWindow;
import com.obdarex.her.herpension.share.weights.QyShareView;
import com.obdarex.her.herpension.ui.dialog.DemandSelectTimeDialog;
import com.obdarex.her.herpension.ui.dialog.DemandSelectUserDialog;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.GlideUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OnDemandActivity extends BaseActivity {

    @BindView(R.id.demand_gs_bg)
    ImageView demandGsBg;

    @BindView(R.id.demand_tv)
    TextView demandTv;

    @BindView(R.id.search_on_demand_icon)
    ShapeableImageView searchOnDemandIcon;
    @BindView(R.id.search_on_demand_name)
    TextView searchOnDemandName;

    @BindView(R.id.search_on_demand_desc)
    TextView searchOnDemandDesc;

    /**
     * Album being scheduled, set only when the incoming intent carries a "bean" extra. On submit
     * its sourceId, sourceType, title, imgUrl and typeId are copied into the request.
     */
    private AudioAlbumInfoBean bean;

    @BindView(R.id.demand_user_icon)
    ShapeableImageView demandUserIcon;
    @BindView(R.id.demand_no_user)
    TextView demandNoUser;
    @BindView(R.id.demand_time_tv)
    TextView demandTimeTv;

    /**
     * Stores the album under the key "bean", the same key setViewForData reads back, so the two
     * keys must stay in sync.
     */
    public static void launcher(Context context, AudioAlbumInfoBean bean) {
        Intent intent = new Intent(context, OnDemandActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }
    /**
     * Contact picked in the user dialog. Null means none has been picked, which blocks submission;
     * its friendId becomes the request's toId.
     */
    private ContactResult.ContactInfoBean forDemandUser;

    /**
     * Chosen play time in milliseconds. A value of 0 means no time has been chosen, which is why
     * the time callback stores only values above 0 and the submit check compares against 0.
     */
    private long demandTime = 0;

    @Override
    public void initData(Bundle bundle) {
        setViewForData(getIntent());

    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refreshes the album views from the new intent but keeps the chosen contact and time, so
        // they carry over to the new album.
        setViewForData(intent);
    }
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }
    @Override
    public void initView() {

    }


    @Override
    public IPresent createPresenter() {
        return null;
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Each dialog and the share window is dismissed if showing and then nulled. The share
        // listeners null-check shareWidown because it can be cleared here.
        if (userDialog != null) {
            if (userDialog.isShowing()) {
                userDialog.dismiss();
            }
            userDialog = null;
        }
        if (timeDialog != null) {
            if (timeDialog.isShowing()) {
                timeDialog.dismiss();
            }
            timeDialog = null;
        }
        if (shareWidown != null) {
            if (shareWidown.isShowing()) {
                shareWidown.dissmiss();
            }
            shareWidown = null;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_on_demand_layout;
    }

    /**
     * The id checks are separate ifs rather than else-if, but each id matches only one branch, so
     * one action runs per click.
     */
    @OnClick({R.id.back_tv, R.id.demand_tv, R.id.demand_for_user_ly, R.id.demand_for_time_ly})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.back_tv) {
            onBackPressed();
        }
        if (id == R.id.demand_tv) {
            // The contact is checked first and the time second. Each failure shows a toast and
            // returns before any request is built.
            if (forDemandUser == null) {
                ToastUtils.showShort("请选择一个亲友");
                return;
            }
            if (demandTime == 0) {
                ToastUtils.showShort("请选择一个时间");
                return;
            }
            DemandAlbumBody body = new DemandAlbumBody();
            body.toId = forDemandUser.friendId;
            body.demandTime = demandTime;
            body.sourceId = bean.sourceId;
            body.sourceType = bean.sourceType;
            body.title = bean.title;
            body.imgUrl = bean.imgUrl;
            body.typeId = bean.typeId;
            demandPost(body);



        }
        if (id == R.id.demand_for_user_ly) {
            // A new dialog is built on every tap and replaces any earlier reference held in
            // userDialog.
            userDialog = new DemandSelectUserDialog(view.getContext());
            userDialog.setDialogClickListner(new DemandSelectUserDialog.DialogClickListner() {
                @Override
                public void goInvite() {
                    // Share content is fetched only while shareMsgBean is null, so after one
                    // successful fetch later invite taps reuse it.
                    if (shareMsgBean == null) {
                        getShareAppData();
                    } else {
                        showShare(shareMsgBean);
                    }

                }

                @Override
                public void forDamandUser(ContactResult.ContactInfoBean bean) {
                    forDemandUser = bean;
                    // Hides the placeholder text and shows the contact's avatar, with a
                    // transparent drawable while it loads.
                    demandNoUser.setVisibility(View.GONE);
                    demandUserIcon.setVisibility(View.VISIBLE);
                    GlideUtils.setImage(OnDemandActivity.this, demandUserIcon, forDemandUser.avatar, R.drawable.transparent);
                }

            });
            userDialog.show();
        }
        if (id == R.id.demand_for_time_ly) {
            timeDialog = new DemandSelectTimeDialog(view.getContext(),"选择点播时间",0);
            timeDialog.setDialogClickListner(new DemandSelectTimeDialog.DialogClickListner() {
                @Override
                public void forDamandTime(long time) {
                    QLogUtil.logD(TAG, "forDamandTime="+time);

                    // Non-positive times are ignored and any earlier choice stays in place. For
                    // example, a callback of 0 leaves demandTime unchanged, and if no time was
                    // chosen before, submit still reports that a time is missing.
                    if (time > 0 ) {
                        demandTime = time;
                        // The pattern shows month, day, hour and minute, with no year or seconds.
                        demandTimeTv.setText(TimeUtils.millis2String(demandTime,"MM月dd HH点mm分"));




                    }
                }

            });
            timeDialog.show();
        }
    }
    private DemandSelectUserDialog userDialog;

    private DemandSelectTimeDialog timeDialog;
    public ShareMsgBean shareMsgBean;
    /**
     * Requests share content on the IO thread and handles the reply on the main thread. Only a
     * zero code with a non-null payload and data stores the bean and opens the panel. A non-zero
     * code toasts the server message. The error handler does nothing, so shareMsgBean stays null
     * and the next invite tap tries again.
     */
    private void getShareAppData() {
        ApiUtil.getApiInstance().getShareHeHuanData(1,null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0) {
                        if (result.getD() != null)
                            if (result.getD().data != null) {
                                shareMsgBean = result.getD().data;


                                showShare(shareMsgBean);
                            }
                    } else {
                        ToastUtils.showShort(result.getM());
                    }

                }, e -> {
                });
    }
    /**
     * Share panel returned by startShareLayout. onStop and the share listeners dismiss it.
     */
    CustomPopWindow shareWidown;
    private void showShare(ShareMsgBean bean) {

        ShareBundle shareBundle = new ShareBundle();


        shareWidown = ShareManager.with(this)
                .shareType(1)
                .shareImage(bean.friendAvatar)
                .setTitleContent(bean.headContent)
                .setHeadImgUrl(bean.headImgUrl)
                .shareUrl(bean.shareUrl)
                .shareTitle(bean.title)
                .setDescribtion(bean.content)

                .shareBundle(shareBundle)
                .setShareItemClickListener(new QyShareView.ShareItemClickListener() {

                    @Override
                    public void shareItemChick(int position) {
                        CountlyUtil.addFriendsEvent(3);
                    }
                })
                .setShareSuccessListener(new QyShareView.ShareSuccessListener() {
                    @Override
                    public void shareSuccess(int result) {
                        // Both a successful share and a share click close the panel. The null
                        // check covers onStop having already cleared the field.
                        if (shareWidown != null) shareWidown.dissmiss();
                    }

                    @Override
                    public void shareClick() {
                        if (shareWidown != null) shareWidown.dissmiss();
                    }

                })
                .setIsBack(true)
                .startShareLayout();
    }
    private void setViewForData(Intent intent) {
        // Does nothing when the extra is missing, leaving bean and the views as they were.
        if (intent.getSerializableExtra("bean") != null) {
            bean = (AudioAlbumInfoBean) intent.getSerializableExtra("bean");
            // Loads the cover with a transparent placeholder, so nothing is drawn before the image
            // arrives.
            Glide.with(this).load(bean.imgUrl).placeholder(R.color.transparent)
                    .into(searchOnDemandIcon);
            // Blurred copy of the cover as the page background
            Glide.with(this).load(bean.imgUrl).transform(new BlurTransformation(25, 3))
                    .placeholder(R.color.transparent)
                    .into(demandGsBg);
            searchOnDemandName.setText(bean.title);
            searchOnDemandDesc.setText(bean.content);
        }

    }
    private void demandPost(DemandAlbumBody body) {
        // Shows a loading indicator, posts on the IO thread and handles the reply on the main
        // thread. Both handlers dismiss the indicator first, so it is cleared on success, server
        // error and request failure alike.
        this.showLoading("");
        ApiUtil.getApiInstance().demandAlbum(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoading();
                    if (result.getC() == 0) {
                        // On a zero code this records an analytics event with the album title,
                        // shows a toast and posts DATA_REFRESH on the default EventBus for any
                        // subscribers. It then calls CommonUtils.toAppLauncher.
                        CountlyUtil.onDemandEvent(body.title);
                        ToastUtils.showShort("点播成功");
                        EventBus.getDefault().post(FeedUpdateEvent.DATA_REFRESH);
                        CommonUtils.toAppLauncher();
                    } else {
                        ToastUtils.showShort(result.getM());
                    }

                }, e -> {
                    dismissLoading();
                    // A failed request toasts the exception's message.
                    ToastUtils.showShort(e.getMessage());
                });
    }


}
