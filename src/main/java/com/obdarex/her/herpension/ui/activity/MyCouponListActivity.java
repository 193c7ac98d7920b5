/*
 * Lists the user's current coupons, with a footer link to the coupon history that appears once any
 * history exists. It also offers the same customer-service call flow from the right title button.
 * onResume asks the presenter for both lists each time the screen comes to the front.
 * getMyCouponListCallBack fills the adapter or shows the empty view, while
 * getMyCouponHistroyListCallBack only decides whether to attach the footer. Row taps on the rules
 * area open CouponUserRulesDialog for that coupon, and the use button opens ServiceGoodsActivity
 * with the coupon's couponId.
 */
package com.obdarex.her.herpension.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.MyCouponHistoryListResult;
import com.obdarex.her.herpension.model.result.MyCouponListResult;
import com.obdarex.her.herpension.presenter.MyCouponContract;
import com.obdarex.her.herpension.presenter.MyCouponPresenter;
import com.obdarex.her.herpension.ui.adapter.MyCouponItemListAdapter;
import com.obdarex.her.herpension.ui.dialog.CouponUserRulesDialog;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.Constants;
import com.ixrotec.common.bean.MyCouponListBean;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.ActivityManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.DialogUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;

public class MyCouponListActivity extends BaseActivity<MyCouponContract.Presenter>
    implements MyCouponContract.View {

  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  @BindView(R.id.tvRight)
  TextView tvRight;

  private MyCouponItemListAdapter adapter;

  /**
   * Shown by getMyCouponListCallBack when there are no current coupons or the request fails; its
   * history link opens the history screen.
   */
  private View empeyView;

  /**
   * Added to the adapter only after a non-empty history response.
   */
  private View footView;

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_coupon_list;
  }

  @Override
  public MyCouponContract.Presenter createPresenter() {
    return new MyCouponPresenter();
  }

  @Override
  public void initView() {
    tvTitle.setText("我的卡券");
    tvRight.setText("客服");
  }

  /**
   * Requesting in onResume rather than initData refreshes both lists on every return, for example
   * after coming back from the history screen or ServiceGoodsActivity.
   */
  @Override
  protected void onResume() {
    super.onResume();
    getPresenter().getMyCouponList();
    getPresenter().getMyCouponHistroyList();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initRecyclerView();
  }

  private void initRecyclerView() {
    empeyView = LayoutInflater.from(this).inflate(R.layout.my_coupon_list_empty,null);

    footView = LayoutInflater.from(this).inflate(R.layout.my_coupon_list_foot_view,null);

    // One listener serves both links, so the footer and the empty view open the same history
    // screen.
    View.OnClickListener toHistory = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ActivityUtils.startActivity(MyCouponHistoryListActivity.class);
      }
    };
    footView.findViewById(R.id.look_all_coupon_history).setOnClickListener(toHistory);
    // the empty list links to the history too
    empeyView.findViewById(R.id.look_all_coupon_history).setOnClickListener(toHistory);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setFocusable(false);
    mRecyclerView.postInvalidate();

    adapter = new MyCouponItemListAdapter();
    adapter.bindToRecyclerView(mRecyclerView);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A false result from CommonUtils.checkClick() drops the tap before any dialog or screen
        // opens.
        if (CommonUtils.checkClick() == false) {
          return;
        }
         switch (view.getId()){
           // Both the rules area and the description fall through to the same rules dialog.
           case R.id.user_rules_ly:
           case R.id.desc_tv:
             // position comes from the adapter, so it indexes adapter.getData() directly; each
             // item is cast to MyCouponListBean.
             new CouponUserRulesDialog(MyCouponListActivity.this, ((MyCouponListBean) (MyCouponListActivity.this).adapter.getData().get(position))).show();
             break;
           case R.id.use_tv: //查看可用服务
             // The arguments passed are 0, the tapped coupon's couponId, and a title string.
             ServiceGoodsActivity.actionStart(MyCouponListActivity.this, 0, ((MyCouponListBean) (MyCouponListActivity.this).adapter.getData().get(position)).couponId,"可用服务");

             break;
         }

      }
    });
  }

  @OnClick({R.id.tvLeft, R.id.tvRight})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tvLeft:
        finish();
        break;
      case R.id.tvRight:
        DialogUtils
            .generalDialogCommon(mActivity, String.format("电话：%s", "400-0000000"), "联系客服", "确认",
                new DialogUtils.OnCancleOrOkClickListener() {

                  @Override
                  public void onOkClick(String s) {
                    if (PhoneUtils.isSimCardReady()) {
                      CommonUtils.checkPermission(false, Constants.PREMISSIONS_CALL_PHONE,
                          "电话权限使用说明：", "用于拨打客服电话,给好友拨打电话等场景", new CommonCallBack() {
                            @Override
                            public void onError(int code, String errorMessage) {
                              toSettingPer();
                            }

                            @Override
                            public void onSuccess(Object obj) {
                              PhoneUtils.call("4000000000");
                            }
                          });
                    } else {
                      ToastUtils.showShortToast("请插入sim卡或用手机拨叫");
                    }
                  }
                });
        break;
      default:
        break;
    }
  }

  /**
   * Matches the history screen's version: it offers either dismissing or opening the permission
   * settings through AndPermission with request code 0.
   */
  private void toSettingPer() {
    new AlertDialog.Builder(this).setMessage("拨打客服电话需要使用拨打电话权限")
        .setNegativeButton(getString(R.string.live_premission_cancel),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
        .setPositiveButton(getString(R.string.live_premission_setting),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                AndPermission.with(ActivityManager.getInstance().getForwardActivity()).runtime()
                    .setting().start(0);
              }
            }).show();
  }

  /**
   * As in the history screen, failure and an empty or null result both reset the data to an empty
   * list and show empeyView.
   */
  @Override
  public void getMyCouponListCallBack(boolean isSuccess, MyCouponListResult result) {
    if (isSuccess) {
      if (result != null && CollectionUtils.isNotEmpty(result.list)) {
        adapter.setNewData(result.list);
      } else {
        adapter.setNewData(new ArrayList<>());
        adapter.setEmptyView(empeyView);
      }
    } else {
      adapter.setNewData(new ArrayList<>());
      adapter.setEmptyView(empeyView);
    }
  }

  /**
   * A failed or empty history response leaves any footer already added in place; nothing here
   * removes it.
   */
  @Override
  public void getMyCouponHistroyListCallBack(boolean isSuccess, MyCouponHistoryListResult result) {
    if (isSuccess) {
      // the footer is requested on every onResume; add it only once
      if (null != result && CollectionUtils.isNotEmpty(result.list) && footView.getParent() == null) {
        adapter.addFooterView(footView);
      }
    }
  }
}
