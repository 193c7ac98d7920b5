/*
 * Drives a screen for giving membership to another account that shows one of three panels: an
 * entry form, a pending-transfer panel or a completed panel. The panel is picked from the detail
 * the presenter loads on start. Clicks on the confirm, share and cancel views call the presenter's
 * giveVip, open the share popup, or call cancelGiveVip. On success, both the give and cancel
 * callbacks ask for the detail again, so giveVipDetailResult is the one place that redraws the
 * panels, the rules text and the stored share data. The last detail is kept in an instance field,
 * while the share data sits in a static field that every instance of this activity reads and
 * writes.
 */
package com.obdarex.her.herpension.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.ShareMsgBean;
import com.obdarex.her.herpension.model.result.GiveVipDetailResult;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.share.entity.ShareBundle;
import com.obdarex.her.herpension.share.manager.ShareManager;
import com.obdarex.her.herpension.share.weights.CustomPopWindow;
import com.obdarex.her.herpension.share.weights.QyShareView;
import com.obdarex.her.herpension.util.SpannableStringUtils;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.DialogUtils;

public class VipBestowActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {

    @BindView(R.id.tvLeft)
    TextView tvLeft;

    @BindView(R.id.lin_zz1)
    LinearLayout lin_zz1;

    //转赠会员
    @BindView(R.id.tv_zz_confirm)
    TextView tv_zz_confirm;

    @BindView(R.id.di_panel_et)
    EditText di_panel_et;

    //转出中
    @BindView(R.id.lin_zz2)
    LinearLayout lin_zz2;

    @BindView(R.id.tv_zz_zcfs)
    TextView tv_zz_zcfs;

    @BindView(R.id.ivImHead)
    ImageView ivImHead;

    @BindView(R.id.ivToHead)
    ImageView ivToHead;

    @BindView(R.id.tv_zz_bottom_desc)
    TextView tv_zz_bottom_desc;

    //转赠成功
    @BindView(R.id.lin_zz3)
    LinearLayout lin_zz3;

    @BindView(R.id.tv_zc_account)
    TextView tv_zc_account;

    @BindView(R.id.tv_zz_sy_desc)
    TextView tv_zz_sy_desc;

    @BindView(R.id.tv_cancle_zz)
    TextView tv_cancle_zz;

    @BindView(R.id.tv_zzgz_title)
    TextView tv_zzgz_title;

    @BindView(R.id.tv_zzgz_content)
    TextView tv_zzgz_content;


    /**
     * Last successful detail response. It stays null until the first load succeeds; while it is
     * null the confirm click does nothing and the cancel click shows an error toast.
     */
    GiveVipDetailResult giveVipDetailResult;

    /**
     * Static, so it is shared by every instance and outlives the activity. It is replaced by a
     * give response or by a detail that carries share data, and it is never cleared here; the
     * share click shows an error toast while it is null.
     */
    public static ShareMsgBean shareMsgBean;

    /**
     * Popup returned by startShareLayout. The listener callbacks dismiss it through this field, so
     * they rely on it having been assigned before they fire.
     */
    CustomPopWindow shareWidown;

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The detail arrives asynchronously in giveVipDetailResult, which chooses the panel to
        // show.
        getPresenter().giveVipDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vipbestow;
    }

    /**
     * The generated binding wires these four ids to this method and wraps each click in a
     * debouncing listener.
     */
    @OnClick({R.id.tvLeft,R.id.tv_zz_confirm,R.id.tv_zz_zcfs,R.id.tv_cancle_zz})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeft:
                finish();
                break;

            case R.id.tv_zz_confirm:
                 if(giveVipDetailResult!=null) {
                     // A count of zero or less blocks the transfer with a dialog before the number
                     // is even checked.
                     if(giveVipDetailResult.getGiveNumber()>0) {
                         String mobileNum = di_panel_et.getText().toString().trim();

                         // Only a number that matches RegexUtils' simple mobile pattern reaches
                         // the presenter; anything else, including an empty field, shows a toast.
                         boolean isphone = RegexUtils.isMobileSimple(mobileNum);
                         if (isphone) {
                             getPresenter().giveVip(mobileNum);
                         } else {
                             ToastUtils.showShortToast("请输入正确手机号");
                         }
                     }else{
                         DialogUtils.generalDialogCommonStyle2(this, "您的转赠权限已达上限，无法进行转赠", "提示", "我知道了", "", null);

                     }
                 }
                break;

            case R.id.tv_zz_zcfs:
                 if(shareMsgBean!=null) {
                     showShare(shareMsgBean);
                 }else{
                     ToastUtils.showShortToast("数据出错，请重新进入页面");
                 }
                break;

            case R.id.tv_cancle_zz:
                // Cancelling needs the id of the pending transfer, so a missing detail block is
                // treated as an error.
                if(giveVipDetailResult!=null&&giveVipDetailResult.detail!=null) {
                    DialogUtils.generalDialogCommon(this, "是否取消赠送", "提示", "确认", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick(String value) {
                            // The presenter is called only after the user confirms in the dialog,
                            // and its answer comes back in cancelGiveVipResult.
                            getPresenter().cancelGiveVip(giveVipDetailResult.detail.id);
                        }
                    });
                }else{
                    ToastUtils.showShortToast("数据出错，请重新进入页面");
                }

                break;

        }

    }

    @Override
    public void cancelGiveVipResult(boolean b) {
        // Only success refreshes the detail, which redraws the panel for the new state; a failure
        // leaves the screen unchanged.
        if (b) {
            CountlyUtil.givingVipSuccessEvent();
            getPresenter().giveVipDetail();
        }
    }

    @Override
    public void giveVipDetailResult(boolean b, GiveVipDetailResult result, boolean hasNet) {
        // A failed call or a null result leaves every panel, every text and the stored detail as
        // they were.
        if (b) {
            if(result!=null) {
                giveVipDetailResult = result;
                // With no transfer block the entry form is shown.
                if(result.detail==null){
                    lin_zz1.setVisibility(View.VISIBLE);
                    lin_zz2.setVisibility(View.GONE);
                    lin_zz3.setVisibility(View.GONE);
                }else {
                    // Status 0 shows the pending panel and 1 shows the completed panel; any other
                    // status keeps the panel visibility from before.
                    if (result.detail.getStatus() == 0) {
                        // 正在转赠
                        lin_zz1.setVisibility(View.GONE);
                        lin_zz2.setVisibility(View.VISIBLE);
                        lin_zz3.setVisibility(View.GONE);
                        if (!StringUtils.isEmpty(result.detail.targetUserMobile)) {
                            String mobile = "正在向账号："+result.detail.targetUserMobile + " 转赠会员权益，请提醒亲友及时接收。";


                            tv_zz_bottom_desc.setMovementMethod(LinkMovementMethod.getInstance());
                            // The prefix is 6 characters and the suffix 18, so the middle span
                            // covers exactly the number. For example, an 11-digit number gives a
                            // 35-character string with half-transparent white on 0–6 and 17–35 and
                            // yellow on 6–17. Changing either literal shifts these offsets.
                            SpannableStringUtils.getInstance()
                                    .setString(mobile)
                                    .addForeColorSpan(0, 6, Color.parseColor("#80ffffff"))
                                    .addForeColorSpan(6,mobile.length()-18, Color.parseColor("#FCC000"))
                                    .addForeColorSpan(mobile.length()-18, mobile.length(), Color.parseColor("#80ffffff"))
                                    .loadView(tv_zz_bottom_desc);

                        }
                    } else if (result.detail.getStatus() == 1) {
                        //转赠成功
                        lin_zz1.setVisibility(View.GONE);
                        lin_zz2.setVisibility(View.GONE);
                        lin_zz3.setVisibility(View.VISIBLE);

                        // Concatenating with an empty string turns a null number into the text
                        // "null" instead of throwing.
                        tv_zc_account.setText(""+result.detail.targetUserMobile);

                        // The prefix is 3 characters and the suffix 12 whatever the count, so the
                        // middle span below marks just the digits. With giveNumber 2 the string is
                        // 16 long and the spans are 0–3, 3–4 and 4–16.
                        String desc="您还有"+result.giveNumber+"次转赠机会，请谨慎使用！";

                        tv_zz_sy_desc.setMovementMethod(LinkMovementMethod.getInstance());
                        SpannableStringUtils.getInstance()
                                .setString(desc)
                                .addForeColorSpan(0, 3, Color.parseColor("#80ffffff"))
                                .addForeColorSpan(3,desc.length()-12, Color.parseColor("#ffffff"))
                                .addForeColorSpan(desc.length()-12, desc.length(), Color.parseColor("#80ffffff"))
                                .loadView(tv_zz_sy_desc);

                    }
                }
                // The rules block is redrawn only when it is present; without a rule the previous
                // title and content stay as they were.
                if(result.rule!=null){
                    tv_zzgz_title.setText(""+result.rule.title);
                    tv_zzgz_title.setVisibility(StringUtils.isEmpty(result.rule.title)?View.GONE:View.VISIBLE);
                    String content = result.rule.content;
                    if (!StringUtils.isEmpty(content)) {
                        if (content.contains("\\n")) {
                            // turn escaped "\n" sequences into real line breaks
                            content = content.replace("\\n","\n");
                        }
                    }
                    tv_zzgz_content.setText(""+content);
                    // Visibility is judged on the unconverted content, which gives the same answer
                    // because the replacement never empties a string. A null content is hidden
                    // even though its text reads "null".
                    tv_zzgz_content.setVisibility(StringUtils.isEmpty(result.rule.content)?View.GONE:View.VISIBLE);
                }

                // A detail without share data keeps the share bean stored earlier.
                if(result.shareDetail!=null) {
                    shareMsgBean = result.shareDetail;
                }
            }
        }
    }

    @Override
    public void giveVipResult(boolean b, ShareMsgBean info, boolean hasNet) {
        if (b) {
            if(info!=null) {
                // Storing the bean lets the share button reopen the same popup later.
                shareMsgBean = info;
                //开启分享
                showShare(info);
                // Refreshing after the popup opens redraws the panels for the new transfer behind
                // it.
                getPresenter().giveVipDetail();
            }
        }
    }

    /**
     * Builds and opens a share popup from the bean's avatar, heading, image, link, title and
     * description, with share type 1 and an empty ShareBundle.
     */
    private void showShare(ShareMsgBean info) {
        ShareBundle shareBundle = new ShareBundle();
        shareWidown = ShareManager.with(this).shareType(1).shareImage(info.friendAvatar).setTitleContent(info.headContent)
                .setHeadImgUrl(info.headImgUrl).shareUrl(info.shareUrl).shareTitle(info.title).setDescribtion(info.content)
                .shareBundle(shareBundle).setShareSuccessListener(new QyShareView.ShareSuccessListener() {

                    @Override
                    public void shareSuccess(int type) {
                        shareWidown.dissmiss();

                    }


                    @Override
                    public void shareError() {
                        // A share error finishes this activity and starts a fresh one, which loads
                        // the detail again; the static share bean carries over to it.
                        finish();
                        ActivityUtils.startActivity(VipBestowActivity.class);

                    }

                    @Override
                    public void shareClick() {
                        shareWidown.dissmiss();
                    }
                }).setIsBack(true).startShareLayout();
    }
}
