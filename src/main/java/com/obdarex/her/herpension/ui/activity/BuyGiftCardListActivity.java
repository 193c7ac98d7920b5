/*
 * Lists the user's buy-and-gift card records in a vertical list loaded through the presenter, and
 * keeps each record's given count in step through EventBus. initView registers for events and
 * onDestroy unregisters; initData builds the list, then requests the orders. The callback either
 * fills the list or shows a single empty view, for failure and for no data alike. Tapping a record
 * opens one of two detail screens chosen by cardType.
 */
package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.SendDzVipCardEvent;
import com.obdarex.her.herpension.model.bean.VipCardOrderListChildBean;
import com.obdarex.her.herpension.model.result.VipCardOrderListResult;
import com.obdarex.her.herpension.presenter.GiftCardContract;
import com.obdarex.her.herpension.presenter.GiftCardPresenter;
import com.obdarex.her.herpension.ui.adapter.BuyGiftCardItemListAdapter;
import com.ixrotec.common.mvp.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyGiftCardListActivity extends BaseActivity<GiftCardContract.Presenter> implements GiftCardContract.View {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;

  private BuyGiftCardItemListAdapter adapter;
  /**
   * Inflated once and reused for every empty or failed load.
   */
  private View empeyView;
  @Override
  public GiftCardContract.Presenter createPresenter() {
    return new GiftCardPresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_buy_gift_card_list;
  }

  @Override
  public void initView() {
    // Registration must come before any SendDzVipCardEvent arrives, and it is paired with the
    // unregister in onDestroy.
    EventBus.getDefault().register(this);
    tvTitle.setText("买赠记录");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initRecyclerView();
    getPresenter().getVipCardOrderList();
  }

  private void initRecyclerView() {
    empeyView = LayoutInflater.from(this).inflate(R.layout.buy_gift_card_list_empty,null);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setFocusable(false);
    mRecyclerView.postInvalidate();
    adapter = new BuyGiftCardItemListAdapter();
    adapter.bindToRecyclerView(mRecyclerView);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VipCardOrderListChildBean itemData = BuyGiftCardListActivity.this.adapter.getData().get(position);
        // cardType 1 opens DzCardDetailsActivity and any other value opens StCardDetailsActivity,
        // both with the record id.
        if(itemData.cardType == 1){
          DzCardDetailsActivity.launcher(BuyGiftCardListActivity.this,itemData.id);
        }else{
          StCardDetailsActivity.launcher(BuyGiftCardListActivity.this,itemData.id);
        }

      }
    });
  }

  @OnClick({R.id.tvLeft})
  public void onClick(View v){
    switch (v.getId()){
      case R.id.tvLeft:
         finish();
         break;
    }
  }

  @Override
  public void getVipCardOrderListCallBack(boolean isSuccess, VipCardOrderListResult result) {
    // Failure and a null or empty list end the same way: the data is cleared and empeyView is
    // shown.
    if(isSuccess){
      if(result!=null&&CollectionUtils.isNotEmpty(result.list)){
        adapter.setNewData(result.list);
     }else{
        adapter.setNewData(new ArrayList<>());
        adapter.setEmptyView(empeyView);
      }
    }else{
      adapter.setNewData(new ArrayList<>());
      adapter.setEmptyView(empeyView);
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void sendDzVipCardEvent(SendDzVipCardEvent event) {
    // Finds the first record whose id equals event.orderId and adds one to giveCount unless it
    // already equals buyCount. For example, buyCount 3 with giveCount 2 becomes 3, and a further
    // event for that record changes nothing.
    if(CollectionUtils.isNotEmpty(adapter.getData())){
      for(int i = 0;i < adapter.getData().size();i++){
        if(adapter.getData().get(i).id == event.orderId){
          if(adapter.getData().get(i).giveCount == adapter.getData().get(i).buyCount){
              return;
          }
          adapter.getData().get(i).giveCount = adapter.getData().get(i).giveCount+1;
          adapter.notifyDataSetChanged();
          return;
        }
      }
    }
  }
}
