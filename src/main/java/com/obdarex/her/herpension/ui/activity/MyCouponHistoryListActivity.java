/*
 * Shows the user's past coupon records in a vertical list, and lets the user call customer service
 * from the right title button. initData builds the list and then asks the presenter for the
 * history. The presenter answers through getMyCouponHistroyListCallBack, which fills the adapter,
 * or shows the empty view when the request fails or returns no records. The call flow runs in
 * order: a confirm dialog, then a SIM card check, then the call permission check, then the dial. A
 * refused permission leads to toSettingPer.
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

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.MyCouponHistoryListResult;
import com.obdarex.her.herpension.presenter.MyCouponContract;
import com.obdarex.her.herpension.presenter.MyCouponPresenter;
import com.obdarex.her.herpension.ui.adapter.MyCouponHistoryItemListAdapter;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.Constants;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.ActivityManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.DialogUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;

public class MyCouponHistoryListActivity extends BaseActivity<MyCouponContract.Presenter>
    implements MyCouponContract.View {

  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;

  @BindView(R.id.tvTitle)
  TextView tvTitle;

  @BindView(R.id.tvRight)
  TextView tvRight;

  private MyCouponHistoryItemListAdapter adapter;

  /**
   * Inflated once in initRecyclerView and set as the adapter's empty view whenever the history
   * comes back empty or the request fails.
   */
  private View empeyView;

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_coupon_history_list;
  }

  @Override
  public MyCouponContract.Presenter createPresenter() {
    return new MyCouponPresenter();
  }

  @Override
  public void initView() {
    tvTitle.setText("历史记录");
    tvRight.setText("客服");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initRecyclerView();
    // Runs after initRecyclerView, so adapter and empeyView already exist whenever the result
    // callback uses them.
    getPresenter().getMyCouponHistroyList();
  }

  private void initRecyclerView() {
    // Inflated with a null parent, so the root's layout_ attributes take no effect until the view
    // is attached to a container.
    empeyView = LayoutInflater.from(this).inflate(R.layout.my_coupon_list_empty,null);
    ((TextView)empeyView.findViewById(R.id.coupon_name_tv)).setText("暂无记录");
    // the shared empty view's link leads to this very screen
    empeyView.findViewById(R.id.look_all_coupon_history).setVisibility(View.GONE);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false);

    mRecyclerView.setLayoutManager(linearLayoutManager);
    // Nested scrolling is off and the size is declared fixed, so changes to the adapter's contents
    // don't re-measure the RecyclerView itself.
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setFocusable(false);
    mRecyclerView.postInvalidate();

    adapter = new MyCouponHistoryItemListAdapter();
    // Attaches the adapter to mRecyclerView; the later setNewData and setEmptyView calls act on
    // this list.
    adapter.bindToRecyclerView(mRecyclerView);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      }
    });
  }

  /**
   * One handler serves both title buttons, which the generated binding routes here: tvLeft closes
   * the screen and tvRight starts the call flow.
   */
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
                    // Without a ready SIM card the permission is never requested; a toast is shown
                    // instead.
                    if (PhoneUtils.isSimCardReady()) {
                      // The callback decides the outcome: onSuccess dials directly, and onError
                      // opens the dialog that offers the app's permission settings.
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
   * Offers two choices: dismiss, or open the system permission settings through AndPermission with
   * request code 0, starting from the activity ActivityManager reports as foremost.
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
   * A failed request and a successful one with a null result or empty list end the same way. The
   * data is replaced with a fresh empty list, so old rows are cleared, and empeyView is shown. For
   * example, success with result.list empty takes the inner else branch.
   */
  @Override
  public void getMyCouponHistroyListCallBack(boolean isSuccess, MyCouponHistoryListResult result) {
    if (isSuccess) {
      if (null != result && CollectionUtils.isNotEmpty(result.list)) {
        adapter.setNewData(result.list);
      } else {
        adapter.setNewData(new ArrayList<>());
        adapter.setEmptyView(empeyView);
      }
    }else{
      adapter.setNewData(new ArrayList<>());
      adapter.setEmptyView(empeyView);
    }
  }
}
