/*
 * Lets the user edit and share the gift card identified by the "cdkId" extra. initData asks the
 * presenter for the card, and vipCardShareBeforeResult stores the reply, fills in the rule text,
 * cover image and greeting, and only then attaches the edit listeners. The greeting field is
 * locked and unlocked through tvEdittext, and closing the keyboard saves the text through
 * vipCardGiveEdit. A cover picked in VipCardCoversActivity is saved through the same call, and
 * vipCardGiveEditResult redraws the screen from the server's reply. The share and poster actions
 * read the cached vipCardShareBeforeResult, so they show a toast and stop until the first load has
 * succeeded.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.ShareMsgBean;
import com.obdarex.her.herpension.model.param.GiftCardGiveUpdateBody;
import com.obdarex.her.herpension.model.result.VipCardListResult;
import com.obdarex.her.herpension.model.result.VipCardShareBeforeResult;
import com.obdarex.her.herpension.presenter.GiftCardContract;
import com.obdarex.her.herpension.presenter.GiftCardPresenter;
import com.obdarex.her.herpension.share.FWXShare;
import com.obdarex.her.herpension.share.ShareUtils;
import com.obdarex.her.herpension.share.weights.QyShareView;
import com.obdarex.her.herpension.ui.view.DividerEditText;
import com.obdarex.her.herpension.util.Utils;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonFileKt;

public class GiftCardShareActivity extends BaseActivity<GiftCardContract.Presenter> implements GiftCardContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tv_gmxz_title)
    TextView tvGmxzTitle;
    @BindView(R.id.tv_gmxz_content)
    TextView tvGmxzContent;
    @BindView(R.id.bg_img)
    ImageView bgImg;
    @BindView(R.id.add_diary_et_content)
    DividerEditText add_diary_et_content;
    @BindView(R.id.tvEdittext)
    TextView tvEdittext;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvMyNick)
    TextView tvMyNick;
    @BindView(R.id.linShareWx)
    LinearLayout linShareWx;
    @BindView(R.id.linPlacard)
    LinearLayout linPlacard;

    /**
     * Read from the intent with a default of 0 when the extra is absent, and used again for
     * updateCdkGiveStatus after a share.
     */
    private int cdkId;
    /**
     * The latest card snapshot from the server. It is null until the first fetch succeeds and is
     * replaced by every successful edit reply, and the cover, share and poster actions depend on
     * it.
     */
    private VipCardShareBeforeResult vipCardShareBeforeResult;
    /**
     * Limits the empty-greeting toast to one per run of empty saves: the first empty keyboard
     * close shows it and sets this flag, further empty closes stay silent, and saving non-empty
     * text clears it.
     */
    boolean isEmptyInput = false;
    /**
     * One request object, created lazily and shared by greeting edits and cover changes, so each
     * save sends cdkId, content and imgUrl together.
     */
    private GiftCardGiveUpdateBody body;

    /**
     * Puts the card id under the key "cdkId", which initData reads back.
     */
    public static void jumoTo(Context context, int cdkId) {
        Intent intent = new Intent(context, GiftCardShareActivity.class);
        intent.putExtra("cdkId", cdkId);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cdkId = getIntent().getIntExtra("cdkId", 0);
        // The reply comes back asynchronously in vipCardShareBeforeResult.
        getPresenter().vipCardShareBefore(cdkId);
    }

    @Override
    public void initView() {
        tvTitle.setText("\u8d60\u9001\u793c\u54c1\u5361");
        tvRight.setText("\u66f4\u6362\u5361\u9762");
        ViewGroup.LayoutParams params = bgImg.getLayoutParams();
        // Gives the image a fixed ratio of the screen width minus 20dp. For example, on a 1080px
        // screen at density 3 this is (1080 - 60) * 0.637 = 649.74, which the cast truncates to
        // 649px.
        params.height  = (int) ((ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(20)) * 0.637);
        bgImg.setLayoutParams(params);
        // Today's date is formatted once when the view is set up and is not refreshed afterwards.
        String time = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy\u5e74MM\u6708dd\u65e5"));
        tvTime.setText(time);
        // Because of the string concatenation, a null name shows as the text "null".
        tvMyNick.setText(""+ UserManager.getInstance().getUserInfo().name);
    }

    private void addEditTextListener() {
        // A keyboard height of 0 means the keyboard has closed, which this screen treats as the
        // end of editing: the field is locked, the text is checked, and then it is saved.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height == 0) {
                    // Moves the cursor to the end before the field loses focus.
                    add_diary_et_content.setSelection(add_diary_et_content.getText().length());
                    KeyboardUtils.hideSoftInput(add_diary_et_content);
                    tvEdittext.setText("\u7f16\u8f91");
                    add_diary_et_content.clearFocus();
                    add_diary_et_content.setClickable(false);
                    add_diary_et_content.setFocusable(false);
                    add_diary_et_content.setFocusableInTouchMode(false);
                    String detail = add_diary_et_content.getText().toString();
                    if (body == null) {
                        body = new GiftCardGiveUpdateBody();
                    }
                    // An empty greeting is not saved and the cached snapshot keeps its old text.
                    if (StringUtils.isEmpty(detail)) {
                        if (!isEmptyInput) {
                            ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u8d60\u9001\u8bed\uff01");
                        }
                        isEmptyInput = true;
                        return;
                    }
                    isEmptyInput = false;
                    // Without a loaded snapshot there is no cdkId or imgUrl to send, so the save
                    // is skipped.
                    if (vipCardShareBeforeResult == null) {
                        return;
                    }
                    // Writing into the cached detail first means the share and poster actions see
                    // the new text before the server replies.
                    vipCardShareBeforeResult.detail.content = detail;
                    body.cdkId = vipCardShareBeforeResult.detail.cdkId;
                    body.content = vipCardShareBeforeResult.detail.content;
                    body.imgUrl = vipCardShareBeforeResult.detail.imgUrl;
                    // The reply arrives in vipCardGiveEditResult, which redraws the screen.
                    getPresenter().vipCardGiveEdit(body);
                }
            }
        });


        // Handle the soft keyboard action key
        add_diary_et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The GO or DONE key only hides the keyboard and resets the label. The save itself
                // happens in the soft-input listener once the keyboard height reaches 0.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(add_diary_et_content);
                    tvEdittext.setText("\u7f16\u8f91");
                    return true;
                }
                return false;
            }
        });

        add_diary_et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws the custom edit text after every change.
                add_diary_et_content.postInvalidate();
            }
        });
        // Limits the greeting to 100 characters and passes Utils.lengthFilter the message to show
        // when the limit is hit.
        Utils.lengthFilter(this, add_diary_et_content, 100, "\u6700\u591a\u5141\u8bb8\u8f93\u5165100\u4e2a\u5b57");
    }


    /**
     * Shares to WeChat only when ShareUtils reports it is installed, and otherwise shows a toast.
     * The FWXShare is registered before sharing and unregistered on success, cancel or failure.
     */
    private void shareWx(ShareMsgBean shareMsgBean) {
        if (ShareUtils.isWeixinAvilible()) {
            final FWXShare wxShare = new FWXShare(this);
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
            wxShare.share(0, shareMsgBean.shareUrl, shareMsgBean.title, shareMsgBean.content, shareMsgBean.imgUrl);
        } else {
            com.luck.picture.lib.utils.ToastUtils.showToast(CommonFileKt.getApplication(), "\u5fae\u4fe1\u672a\u5b89\u88c5");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_card_share;
    }

    /**
     * Butter Knife routes the clicks of all five views here.
     */
    @OnClick({R.id.tvLeft, R.id.tvEdittext, R.id.tvRight, R.id.linShareWx, R.id.linPlacard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvEdittext:
                // The button's current label holds the edit state. When it matches the locked
                // label, the field is unlocked, the keyboard opens and the label changes.
                // Otherwise the field is locked, and closing the keyboard makes the soft-input
                // listener save the text.
                if (StringUtils.equals(tvEdittext.getText().toString().trim(), "\u7f16\u8f91")) {
                    add_diary_et_content.setClickable(true);
                    add_diary_et_content.setFocusable(true);
                    add_diary_et_content.setFocusableInTouchMode(true);
                    KeyboardUtils.showSoftInput(add_diary_et_content);
                    add_diary_et_content.setSelection(add_diary_et_content.getText().length());
                    tvEdittext.setText("\u5b8c\u6210");
                } else {
                    KeyboardUtils.hideSoftInput(add_diary_et_content);
                    add_diary_et_content.clearFocus();
                    add_diary_et_content.setClickable(false);
                    add_diary_et_content.setFocusable(false);
                    add_diary_et_content.setFocusableInTouchMode(false);
                    tvEdittext.setText("\u7f16\u8f91");
                }
                break;
            case R.id.tvRight:
                if (vipCardShareBeforeResult != null) {
                    // Opens the cover picker with the current card and image. The callback
                    // receives the URL of the chosen cover.
                    VipCardCoversActivity.actionStart(this, vipCardShareBeforeResult.detail.vipCardId, vipCardShareBeforeResult.detail.imgUrl, new CommonCallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            if (vipCardShareBeforeResult != null) {
                                // Stores the new cover in the cached detail, then builds the
                                // request from that cached detail so the current greeting is sent
                                // along with the new image.
                                vipCardShareBeforeResult.detail.imgUrl = result;
                                if (body == null) {
                                    body = new GiftCardGiveUpdateBody();
                                }
                                body.cdkId = vipCardShareBeforeResult.detail.cdkId;
                                body.content = vipCardShareBeforeResult.detail.content;
                                body.imgUrl = vipCardShareBeforeResult.detail.imgUrl;
                                getPresenter().vipCardGiveEdit(body);
                            }
                        }
                    });
                }
                break;
            case R.id.linShareWx:
                if (vipCardShareBeforeResult == null) {
                    ToastUtils.showShortToast("\u6570\u636e\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8fdb\u5165\u9875\u9762\uff01");
                    return;
                }
                ShareMsgBean shareMsgBean = new ShareMsgBean();
                shareMsgBean.shareUrl = vipCardShareBeforeResult.detail.shareUrl;
                // The share title joins the user's name, fixed text and the card name.
                shareMsgBean.title = UserManager.getInstance().getUserInfo().name + "\u9001\u60a81\u5f20" + vipCardShareBeforeResult.detail.vipCardName;
                shareMsgBean.content = "\u70b9\u51fb\u9886\u53d6";
                shareMsgBean.imgUrl = vipCardShareBeforeResult.detail.imgUrl;
                shareWx(shareMsgBean);
                // Runs right after the share is started, whatever its outcome, and also when
                // WeChat is not installed.
                getPresenter().updateCdkGiveStatus(cdkId);
                break;
            case R.id.linPlacard:
                if (vipCardShareBeforeResult == null || vipCardShareBeforeResult.detail == null) {
                    ToastUtils.showShortToast("\u6570\u636e\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8fdb\u5165\u9875\u9762\uff01");
                    return;
                }
                // Passes the whole cached detail to the poster screen.
                GiftShareImgActivity.jumoTo(this, vipCardShareBeforeResult.detail);
                break;
        }
    }

    @Override
    public void vipCardShareBeforeResult(boolean success, VipCardShareBeforeResult result) {
        // The edit listeners are attached only here, so they are added once the first load
        // succeeds. If this load fails, the greeting has no listeners and is never saved.
        if (success && result != null) {
            vipCardShareBeforeResult = result;
            updateRuleView(result.rule);
            setViewForData(result.detail);
            addEditTextListener();

        }
    }

    @Override
    public void vipCardGiveEditResult(boolean success, VipCardShareBeforeResult result) {
        // Replaces the snapshot with the server's reply and redraws the screen, which locks the
        // field again.
        if (success && result != null) {
            vipCardShareBeforeResult = result;
            updateRuleView(result.rule);
            setViewForData(result.detail);
        }
    }

    /**
     * Loads the cover with Glide, caching it on disk and showing a transparent drawable while
     * loading or on error. It then sets the greeting, puts the cursor at the end and leaves the
     * field locked with its label reset.
     */
    public void setViewForData(VipCardShareBeforeResult.DetailBean detail) {
        if (detail != null) {
            Glide.with(this).load(detail.imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.transparent)
                    .error(R.drawable.transparent)
                    .into(bgImg);

            add_diary_et_content.setText(detail.content);
            add_diary_et_content.setSelection(add_diary_et_content.getText().length());
            KeyboardUtils.hideSoftInput(add_diary_et_content);
            tvEdittext.setText("\u7f16\u8f91");
            add_diary_et_content.clearFocus();
            add_diary_et_content.setClickable(false);
            add_diary_et_content.setFocusable(false);
            add_diary_et_content.setFocusableInTouchMode(false);
        }
    }

    /**
     * Shows the rule title and text, hiding each one when it is empty. Literal backslash-n
     * sequences become real line breaks, so "a\\nb" from the server is shown on two lines.
     */
    public void updateRuleView(VipCardListResult.RuleBean rule) {
        if (rule != null) {
            tvGmxzTitle.setText(""+ rule.title);
            tvGmxzTitle.setVisibility(StringUtils.isEmpty(rule.title) ? View.GONE : View.VISIBLE);
            String content = rule.content;
            if (!StringUtils.isEmpty(content) && content.contains("\\n")) {
                content = content.replace("\\n", "\n");
            }
            // A null content becomes the text "null", but the next line hides the view in that
            // case.
            tvGmxzContent.setText(""+ content);
            tvGmxzContent.setVisibility(StringUtils.isEmpty(rule.content) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public GiftCardContract.Presenter createPresenter() {
        return new GiftCardPresenter();
    }
}
