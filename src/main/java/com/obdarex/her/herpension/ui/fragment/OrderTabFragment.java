/*
 * Shows a vertical list of on-site orders fetched through the presenter and opens a detail screen
 * for a tapped order. initData shows a loading dialog, asks the presenter for the list and sets up
 * the adapter. onResume asks again, so the list is refetched each time the fragment returns to the
 * front. The presenter answers through orderListResult, which closes the dialog and switches
 * between the list container and the no-data view. The loading dialog is created lazily and shared
 * by showLoading and dismissLoading.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.OnsiteOrderListResult;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.ui.activity.OrderDetailsActivity;
import com.obdarex.her.herpension.ui.adapter.OrderItemListAdapter;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.view.LoadingDialog;

public class OrderTabFragment extends BaseFragment<OnSiteContract.Presenter> implements OnSiteContract.View  {

    /**
     * Created on the first showLoading call and reused after that; it stays null until then.
     */
    public LoadingDialog mLoadingDialog;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;
    @BindView(R.id.relContntAll)
    LinearLayout relContntAll;

    static public final String emptyStr = "";
    OrderItemListAdapter adapter;

    private OnsiteOrderListResult.OrderListBean selectOrder;


    /**
     * Stores the tab type in the fragment's arguments under the "tabType" key, so it is kept along
     * with them when the fragment is recreated.
     */
    public static OrderTabFragment getInstance(int tabType) {
        OrderTabFragment fragment = new OrderTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabType", tabType);
        fragment.setArguments(bundle);
        return fragment;
    }




    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog opens before the request so it covers the wait; orderListResult closes it.
        showLoading(emptyStr);
        getPresenter().orderList();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // Nested scrolling is off, so the list scrolls with an enclosing scroll parent rather than
        // on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();
        adapter = new OrderItemListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the bean through the fragment's adapter field, not the callback parameter
                // of the same name, and passes only its id to the detail screen.
                OrderDetailsActivity.jumpTo(view.getContext(),((OnsiteOrderListResult.OrderListBean)(OrderTabFragment.this.adapter.getData().get(position))).id);

            }
        });
    }


    @Override
    public void orderListResult(OnsiteOrderListResult result, boolean isSuccess) {
        dismissLoading();
        // The list is shown only for a successful, non-null result with at least one order. A
        // failure, a null result and an empty list all go to the no-data view.
        if (isSuccess && result != null && !CollectionUtils.isEmpty(result.orderList)) {
            linNoData.setVisibility(View.GONE);
            relContntAll.setVisibility(View.VISIBLE);
            // setNewData replaces the adapter's whole data set, so a refetch from onResume does
            // not append duplicates.
            adapter.setNewData(result.orderList);
        } else {

            linNoData.setVisibility(View.VISIBLE);
            relContntAll.setVisibility(View.GONE);


        }

    }

    @OnClick({})
    public void onClick(View v) {
        int id = v.getId();
        // Only the back_ok view is handled; clicks on any other view do nothing.
        if (id == R.id.back_ok) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showLoading(String txt) {
        try {
            // Returns without touching the dialog when CommonUtils.isDestroy reports the host
            // activity gone.
            if (CommonUtils.isDestroy(getActivity())) {
                return;
            }
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(getContext());
            }
            // A call while the dialog is already visible leaves it and its text unchanged, so
            // back-to-back requests show one dialog.
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.showTxt(txt);
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            if (CommonUtils.isDestroy(getActivity())) {
                return;
            }
            if (mLoadingDialog.isShowing())  {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ordertab;
    }

    @Override
    public void  onResume() {
        super.onResume();
        getPresenter().orderList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still open when the fragment goes away, for example when no
        // result ever arrived.
        dismissLoading();
    }

}
