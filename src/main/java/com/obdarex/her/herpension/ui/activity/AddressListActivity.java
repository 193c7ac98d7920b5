package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.OnsiteAddressResult;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.ui.adapter.AddressListAdapter;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.mvp.BaseActivity;

import java.util.ArrayList;

/**
 * 我的地址：列出用户的服务/收货地址，点一条选中并交回调用方，编辑图标与"新增地址"进入 AddEditAddressActivity。
 */
public class AddressListActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvAddAddress)
    TextView tvAddAddress;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.have_address_rl)
    RelativeLayout haveAddressRl;
    @BindView(R.id.linEmptyView)
    LinearLayout linEmptyView;

    /** 选中地址的接收方；和 OnSiteGoodsPayActivity 一样用静态字段交给新开的页面，onDestroy 时清掉 */
    static CommonCallBack<OnsiteAddressResult.AdressBean> callBack;
    private AddressListAdapter adapter;
    private OnsiteAddressResult.AdressBean selectAddress;

    /**
     * The receiver is stored before the page starts. A later jumpTo replaces it, so only the most
     * recent caller gets the pick.
     */
    public static void jumpTo(Context context, OnsiteAddressResult.AdressBean selectAddress, CommonCallBack<OnsiteAddressResult.AdressBean> callBack) {
        AddressListActivity.callBack = callBack;
        context.startActivity(new Intent(context, AddressListActivity.class).putExtra("selectAddress", selectAddress));
    }

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null when the caller passes no address. Then no row is marked as selected.
        selectAddress = (OnsiteAddressResult.AdressBean) getIntent().getSerializableExtra("selectAddress");
    }

    @Override
    public void initView() {
        tvTitle.setText("我的地址");
        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new AddressListAdapter();
        adapter.bindToRecyclerView(recyclerview);
        // Tapping a row hands that address to the receiver, if one is set, and always closes the
        // page.
        adapter.setOnItemClickListener((a, view, position) -> {
            OnsiteAddressResult.AdressBean bean = adapter.getData().get(position);
            if (callBack != null) {
                callBack.onSuccess(bean);
            }
            finish();
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.ivEdit) {
                // Editing reloads the list through the callback. onResume also reloads it on
                // return.
                AddEditAddressActivity.jumpTo(mActivity, adapter.getData().get(position), values -> getPresenter().addressList());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every resume, so additions and edits made in AddEditAddressActivity
        // show up on return.
        getPresenter().addressList();
    }

    @OnClick({R.id.tvLeft, R.id.tvAddAddress})
    public void onClick(View v) {
        if (v.getId() == R.id.tvLeft) {
            finish();
        } else if (v.getId() == R.id.tvAddAddress) {
            AddEditAddressActivity.jumpTo(mActivity, null, values -> getPresenter().addressList());
        }
    }

    @Override
    public void addressListResult(OnsiteAddressResult result, boolean isSuccess) {
        if (isSuccess && result != null && CollectionUtils.isNotEmpty(result.memberAddressList)) {
            for (OnsiteAddressResult.AdressBean b : result.memberAddressList) {
                // Rows are matched to the passed-in address by id. The flag is recomputed on every
                // load, so an edited list stays consistent.
                b.isSelect = selectAddress != null && selectAddress.id == b.id;
            }
            adapter.setNewData(result.memberAddressList);
            haveAddressRl.setVisibility(View.VISIBLE);
            linEmptyView.setVisibility(View.GONE);
        } else {
            adapter.setNewData(new ArrayList<>());
            haveAddressRl.setVisibility(View.GONE);
            linEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static receiver is dropped here so it no longer holds a reference to the caller once
        // this page is gone.
        callBack = null;
    }
}
