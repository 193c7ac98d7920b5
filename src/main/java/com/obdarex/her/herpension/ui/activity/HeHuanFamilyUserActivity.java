/*
 * Shows a family member list capped at two real members and lets the user invite or remove
 * members. The presenter loads members through getHhFamliyUser and answers in heHuanFamliyUser,
 * which marks each returned member as real and passes the list to checkSetData; that method pads
 * any list it sets with placeholder rows so at least two rows appear. Removing a member goes
 * through a confirm dialog to deleteHhFamliyUser and, on success, reloads the list. The invite
 * buttons share one rule: with two real members a "family full" dialog appears, otherwise a share
 * popup opens, using cached share data or fetching it first.
 */
package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.HhFamliyUserBean;
import com.obdarex.her.herpension.model.bean.HhFamliyUserChildBean;
import com.obdarex.her.herpension.model.bean.ShareMsgBean;
import com.obdarex.her.herpension.model.bean.ShareMsgHhBean;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.share.entity.ShareBundle;
import com.obdarex.her.herpension.share.manager.ShareManager;
import com.obdarex.her.herpension.share.weights.CustomPopWindow;
import com.obdarex.her.herpension.share.weights.QyShareView;
import com.obdarex.her.herpension.ui.adapter.HeHuanFamliyUserAdapter;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class HeHuanFamilyUserActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private HeHuanFamliyUserAdapter adapter;

    /**
     * Share content cached from the first successful getShareHeHuanDataResult; while null, each
     * invite tap asks the presenter for it again.
     */
    private ShareMsgBean shareBean;
    /**
     * Popup returned by showShare, kept so the share callbacks can dismiss it.
     */
    CustomPopWindow shareWidown;
    View empeyView;

    @Override
    public int getLayoutId() {
        return R.layout.he_huan_famliy_user_layout;
    }

    @Override
    public void initView() {
        empeyView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.item_hehuan_user_empty, null);
        // Same invite rule as the tvRight and tvAddUser handlers: full-family dialog first, then
        // share popup or share-data request.
        empeyView.findViewById(R.id.invite2).setOnClickListener((View v) -> {
            if (memberCount() >= 2) {
                DialogUtils.generalDialogCommonStyle(v.getContext(), "当前家庭成员已满，请先移除现有成员后再邀请"
                        , "提示", "确认", null,
                        "", false, true, null);
                return;
            }
            if (shareBean != null) {
                showShare(shareBean);
            } else {
                // The popup opens later, from getShareHeHuanDataResult, once the data arrives.
                getPresenter().getShareHeHuanData(2);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        getPresenter().getHhFamliyUser();
    }

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public void heHuanFamliyUser(boolean result, HhFamliyUserBean hhFamliyUserBean) {
        if (result) {
            // Only rows returned by the server get isValidData set, which is what memberCount
            // counts; placeholder rows added by checkSetData are never marked here.
            if (hhFamliyUserBean != null && CollectionUtils.isNotEmpty(hhFamliyUserBean.memberList)) {
                for (int i = 0; i < hhFamliyUserBean.memberList.size(); i++) {
                    hhFamliyUserBean.memberList.get(i).isValidData = true;
                }
                checkSetData(hhFamliyUserBean.memberList);
            } else {
                // A successful call with no members and a failed call both fall back to the two
                // placeholder rows.
                checkSetData(null);
            }
        } else {
            checkSetData(null);
        }
    }

    @Override
    public void deleteHhFamliyUserResult(boolean result) {
        if (result) {
            // The list is emptied at once and refilled when heHuanFamliyUser answers the reload;
            // on a failed removal the rows stay as they were.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            getPresenter().getHhFamliyUser();
        }
    }

    @Override
    public void getShareHeHuanDataResult(boolean result, ShareMsgHhBean shareMsgHhBean) {
        if (result) {
            try {
                // Caching here lets later invite taps open the popup without another request; if
                // data is null nothing is shown and the next tap requests again.
                shareBean = shareMsgHhBean.data;
                if (shareBean != null) {
                    showShare(shareBean);
                }
            } catch (Exception e) {

            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRecyclerView.getContext(),
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();
        adapter = new HeHuanFamliyUserAdapter();
        // The adapter must exist before any invite tap, because memberCount reads
        // adapter.getData().
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (view.getId() == R.id.right_remove_tv) {
                    DialogUtils.generalDialogCommonStyle(view.getContext(), "确认要移除吗？移除后该成员将无法使用视频",
                            "提示", "确认", "取消", "", false, true
                            , new DialogUtils.OnCancleOrOkClickListener() {
                                @Override
                                public void onOkClick(String str) {
                                    // The uid is read from the row at the tapped position when OK
                                    // is pressed; the outcome arrives in deleteHhFamliyUserResult.
                                    getPresenter().deleteHhFamliyUser(adapter.getData().get(position).uid);
                                }
                            });

                } else if (view.getId() == R.id.tvAddUser) {
                    // Only real members count toward the limit of two: one member plus one
                    // placeholder counts 1, so inviting is still allowed.
                    if (memberCount() >= 2) {
                        DialogUtils.generalDialogCommonStyle(view.getContext(), "当前家庭成员已满，请先移除现有成员后再邀请"
                                , "提示", "确认", null,
                                "", false, true, null);
                        return;
                    }
                    if (shareBean != null) {
                        showShare(shareBean);
                    } else {
                        getPresenter().getShareHeHuanData(2);
                    }
                }
            }
        });
        // Fills the list with the two placeholders until the first member fetch returns.
        checkSetData(null);

    }

    /** The real members listed, placeholders not counted. */
    private int memberCount() {
        // Counts rows with isValidData set; for example, the list [member, placeholder2] gives 1,
        // so inviting is still allowed.
        int dataNum = 0;
        for (HhFamliyUserChildBean row : adapter.getData()) {
            if (row.isValidData) {
                dataNum++;
            }
        }
        return dataNum;
    }

    /**
     * Ensures at least two rows: null or empty input becomes [placeholder1, placeholder2], one
     * member becomes [member, placeholder2], and two or more members are shown unchanged.
     */
    private void checkSetData(List<HhFamliyUserChildBean> data) {
        HhFamliyUserChildBean placeholder1 = new HhFamliyUserChildBean();
        placeholder1.resounceId = R.mipmap.bg_default1;
        HhFamliyUserChildBean placeholder2 = new HhFamliyUserChildBean();
        placeholder2.resounceId = R.mipmap.bg_default2;
        if (data == null || CollectionUtils.isEmpty(data)) {
            data = new ArrayList<>();
            data.add(placeholder1);
            data.add(placeholder2);
        } else {
            if (data.size() == 1) {
                // Appends to the list passed in, so the bean's own memberList gains the
                // placeholder too.
                data.add(placeholder2);
            }

        }
        // Replaces all adapter rows with the padded list.
        adapter.setNewData(data);
    }

    @OnClick({R.id.tvRight, R.id.tvLeft})
    public void handleClick(View v) {
        if (v.getId() == R.id.tvLeft) {
            finish();
        } else if (v.getId() == R.id.tvRight) {
            //邀请
            if (memberCount() >= 2) {
                DialogUtils.generalDialogCommonStyle(v.getContext(), "当前家庭成员已满，请先移除现有成员后再邀请"
                        , "提示", "确认", null,
                        "", false, true, null);
                return;
            }
            if (shareBean != null) {
                showShare(shareBean);
            } else {
                getPresenter().getShareHeHuanData(2);
            }
        }
    }

    private void showShare(ShareMsgBean data) {
        ShareBundle shareBundle = new ShareBundle();
        // The returned popup is stored before any share callback can run, so both callbacks can
        // dismiss it.
        shareWidown = ShareManager.with(HeHuanFamilyUserActivity.this)
                .shareType(1)
                .shareImage(data.friendAvatar)
                .setTitleContent(data.headContent)
                .shareUrl(data.shareUrl)
                .shareTitle(data.title)
                .setHeadImgUrl(data.headImgUrl)
                .setDescribtion(data.content)
                .shareBundle(shareBundle)
                .setShareSuccessListener(new QyShareView.ShareSuccessListener() {
                    @Override
                    public void shareSuccess(int state) {
                        // A finished share and a tap on a share target both close the popup.
                        shareWidown.dissmiss();
                    }

                    @Override
                    public void shareClick() {
                        shareWidown.dissmiss();
                    }
                })
                .setIsBack(true)
                .startShareLayout();
    }

}
