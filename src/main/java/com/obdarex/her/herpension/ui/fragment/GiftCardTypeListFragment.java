/*
 * Lists gift card types in a sectioned RecyclerView and lets the user redeem a code. initData sets
 * up the list and asks the presenter for the card list; getNewVipCardListCallBack turns the result
 * into header and item rows and stores the rule object that item clicks pass to GiftCardActivity.
 * The right title button opens an input dialog whose confirm button sends the code to exchangeCdk,
 * and exchangeCdkResult closes that dialog on success, refreshes the user config and posts a VIP
 * update event. onResume and onPause bracket an analytics stay measurement when the host is
 * MainActivity on the KEY_CIRCLE tab.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.VipCardListChildBean;
import com.obdarex.her.herpension.model.result.VipCardListResult;
import com.obdarex.her.herpension.model.section.VipCardSectionEntity;
import com.obdarex.her.herpension.presenter.GiftCardContract;
import com.obdarex.her.herpension.presenter.GiftCardPresenter;
import com.obdarex.her.herpension.ui.activity.GiftCardActivity;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.herpension.ui.adapter.GiftCardTypeListAdapter;
import com.obdarex.her.herpension.ui.view.AppMainBootomBar;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 礼品卡列表
 */
public class GiftCardTypeListFragment extends BaseFragment<GiftCardContract.Presenter> implements GiftCardContract.View {

    GiftCardTypeListAdapter mAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Rule object from the last successful list response; it stays null until then, and item
     * clicks do nothing while it is null.
     */
    VipCardListResult.RuleBean ruleBean;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Kept so exchangeCdkResult can close the dialog after a successful redemption.
     */
    private Dialog cdkDialog;
    @BindView(R.id.tvRight)
    TextView tvRight;


    public static GiftCardTypeListFragment newInstance() {
        GiftCardTypeListFragment fragment = new GiftCardTypeListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public GiftCardContract.Presenter createPresenter() {
        return new GiftCardPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_giftcard_typelist;
    }

    @Override
    public void initView() {
        tvTitle.setText("礼品卡");
        tvRight.setText("兑换");

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        getPresenter().getNewVipCardList();
    }

    private void initRecyclerView() {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.postInvalidate();

        mAdapter = new GiftCardTypeListAdapter();
        // bindToRecyclerView sets this adapter on the RecyclerView, so setNewData later refreshes
        // this list.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VipCardSectionEntity entity = mAdapter.getItem(position);
                // Header rows carry only a title, so only item rows with a card bean open the
                // detail screen, and only once ruleBean has arrived.
                if (!entity.isHeader) {
                    VipCardListChildBean bean = entity.t;
                    if (ruleBean != null && bean != null)
                        GiftCardActivity.jumoTo(getActivity(), bean, ruleBean);
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // The measurement starts only when the host is MainActivity showing the KEY_CIRCLE tab;
        // onPause repeats the same check before ending it.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.getCurrentFragmentKey() != null && mainActivity.getCurrentFragmentKey().equals(AppMainBootomBar.KEY_CIRCLE)) {
                CountlyUtil.stayAlbumStart();

            }


        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.getCurrentFragmentKey() != null && mainActivity.getCurrentFragmentKey().equals(AppMainBootomBar.KEY_CIRCLE)) {
                CountlyUtil.stayAlbumEnd();
            }


        }
    }

    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                // The back button closes the whole host activity rather than popping this
                // fragment.
                getActivity().finish();
                break;
            case R.id.tvRight:
                //兑换功能
                cdkDialog = DialogUtils.generalDialogCommonInputStyle(getActivity(),
                        "请输入兑换码", "兑换", "立即兑换", "", false, new DialogUtils.OnCancleOrOkClickListener() {
                            @Override
                            public void onOkClick(String inputString) {
                                // A false result from CommonUtils.checkClick drops the tap without
                                // sending any request.
                                if (!CommonUtils.checkClick()) {
                                    return;
                                }
                                // Empty input only shows a hint and keeps the dialog open;
                                // non-empty input shows a loading indicator that exchangeCdkResult
                                // dismisses.
                                if (StringUtils.isEmpty(inputString)) {
                                    ToastUtils.showShortToast("请输入兑换码");
                                } else {
                                    showLoading("兑换中...");
                                    getPresenter().exchangeCdk(inputString);
                                }
                            }
                        });

                break;
        }
    }


    @Override
    public void exchangeCdkResult(boolean success, String message) {
        dismissLoading();
        // The server message is shown on both success and failure; concatenating with an empty
        // string shows a null message as "null".
        ToastUtils.showShortToast("" + message);
        if (success) {
            // On failure the dialog is left open so the code can be entered again.
            if (cdkDialog != null && cdkDialog.isShowing())
                cdkDialog.dismiss();
            CountlyUtil.codeVipSuccessEvent();
            // The user config is fetched again after redemption, and the VIP update event is
            // posted from the fetch callback, only after the new config has been delivered.
            UserManager.getInstance().getNetUserConfig(new UserManager.UserMessageListener() {
                @Override
                public void onUserConfig(TestSnResult data) {
                    EventBus.getDefault().post(UserInfoUpdateEvent.VIPUPDATE);
                }
            });
        }


    }

    @Override
    public void getNewVipCardListCallBack(boolean success, VipCardListResult data) {
        // A failed or null response leaves the current rows and ruleBean as they were.
        if (success && data != null) {
            List<VipCardSectionEntity> mList = new ArrayList<>();
            // A response without a rule keeps any earlier ruleBean.
            if (data.rule != null) {
                ruleBean = data.rule;
            }
            // Each non-empty group adds a header row followed by its cards; an empty or null group
            // adds nothing, not even its header. Example: two electronic cards and no physical
            // cards give three rows, one header and two TEMPLATE_TYPE_1 items.
            if (!CollectionUtils.isEmpty(data.electronicList)) {
                mList.add(new VipCardSectionEntity(true, "选择电子礼品卡"));
                int subSize = data.electronicList.size();
                for (int i = 0; i < subSize; i++) {
                    mList.add(new VipCardSectionEntity(data.electronicList.get(i), VipCardSectionEntity.TEMPLATE_TYPE_1));
                }
            }
            if (!CollectionUtils.isEmpty(data.physicalList)) {
                mList.add(new VipCardSectionEntity(true, "选择实体卡"));
                int subSize = data.physicalList.size();
                for (int i = 0; i < subSize; i++) {
                    mList.add(new VipCardSectionEntity(data.physicalList.get(i), VipCardSectionEntity.TEMPLATE_TYPE_2));
                }
            }
            // Replaces the whole list, so a repeat callback does not append duplicate sections.
            mAdapter.setNewData(mList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
