/*
 * Shows the user's purchased vip card orders in a vertical list. The list is requested once
 * through GiftCardPresenter in initData and filled in by getVipCardOrderListCallBack. Tapping a
 * row opens a details screen chosen by the order's cardType. Between initView and onDestroyView
 * the fragment is registered on the default EventBus for SendDzVipCardEvent, which raises the
 * matching order's giveCount in place so the list updates without a reload.
 */
package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.SendDzVipCardEvent;
import com.obdarex.her.herpension.model.bean.VipCardOrderListChildBean;
import com.obdarex.her.herpension.model.result.VipCardOrderListResult;
import com.obdarex.her.herpension.presenter.GiftCardContract;
import com.obdarex.her.herpension.presenter.GiftCardPresenter;
import com.obdarex.her.herpension.ui.adapter.BuyGiftCardItemListAdapter;
import com.ixrotec.common.mvp.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买的会员卡订单列表
 */

public class BuyGiftCardListFragment extends BaseFragment<GiftCardContract.Presenter> implements GiftCardContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Owns the list data; the event handler changes its items in place.
     */
    private BuyGiftCardItemListAdapter adapter;
    /**
     * Inflated once in initRecyclerView and reused as the adapter's empty view whenever a load
     * returns no rows or fails.
     */
    private View empeyView;

    public static BuyGiftCardListFragment getInstance() {
        BuyGiftCardListFragment fragment = new BuyGiftCardListFragment();
        // The bundle is empty, and no arguments are read back.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_gift_card_list;
    }

    @Override
    public GiftCardContract.Presenter createPresenter() {
        return new GiftCardPresenter();
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroyView, so events are only delivered while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // Must run before the request because the callback writes to adapter and empeyView.
        initRecyclerView();
        getPresenter().getVipCardOrderList();
    }

    private void initRecyclerView() {
        empeyView = LayoutInflater.from(getActivity()).inflate(R.layout.buy_gift_card_list_empty, null);
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(horizontalLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Tells RecyclerView that changes to its items don't change its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();

        adapter = new BuyGiftCardItemListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The fragment's typed adapter field is used instead of the raw parameter, so get
                // returns a VipCardOrderListChildBean without a cast.
                VipCardOrderListChildBean itemData = BuyGiftCardListFragment.this.adapter.getData().get(position);
                // cardType 1 opens DzCardDetailsActivity; any other value opens
                // StCardDetailsActivity.
                if(itemData.cardType == 1){
                    DzCardDetailsActivity.launcher(getActivity(), itemData.id);
                }else {
                    StCardDetailsActivity.launcher(getActivity(), itemData.id);
                }
            }
        });
    }

    @Override
    public void getVipCardOrderListCallBack(boolean result, VipCardOrderListResult data) {
        // A success with a null result or empty list and a failed request end the same way: an
        // empty list plus the empty view.
        if (result) {
            if (data == null || CollectionUtils.isEmpty(data.list)) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(empeyView);
            } else {
                adapter.setNewData(data.list);
            }
        } else {
            adapter.setNewData(new ArrayList<>());
            adapter.setEmptyView(empeyView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendDzVipCardEvent(SendDzVipCardEvent event) {
        // Only the first order whose id matches event.orderId can change. If its giveCount already
        // equals buyCount it stays as it is: with buyCount 3, a giveCount of 3 stays 3 while a
        // giveCount of 2 becomes 3. If no order matches, the list is left untouched.
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).id == event.orderId) {
                    if(adapter.getData().get(i).giveCount == adapter.getData().get(i).buyCount){
                        return;
                    }
                    adapter.getData().get(i).giveCount++;
                    // Redraws the whole list rather than only row i.
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}
