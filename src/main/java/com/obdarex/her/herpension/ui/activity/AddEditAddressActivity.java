package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.OnsiteAddressResult;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.DialogUtils;

/**
 * 新增或编辑一个地址（联系人、手机号、详细地址、默认地址），编辑时可删除；保存或删除后把结果交回调用方。
 */
public class AddEditAddressActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {

    static CommonCallBack<OnsiteAddressResult.AdressBean> callBack;
    private OnsiteAddressResult.AdressBean address;
    private EditText etName, etMobile, etAddress;
    private CheckBox cbDefault;

    /**
     * @param address 要编辑的地址，null 为新增
     */
    public static void jumpTo(Context context, OnsiteAddressResult.AdressBean address, CommonCallBack<OnsiteAddressResult.AdressBean> callBack) {
        AddEditAddressActivity.callBack = callBack;
        context.startActivity(new Intent(context, AddEditAddressActivity.class).putExtra("address", address));
    }

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_edit_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        address = (OnsiteAddressResult.AdressBean) getIntent().getSerializableExtra("address");
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.etName);
        etMobile = findViewById(R.id.etMobile);
        etAddress = findViewById(R.id.etAddress);
        cbDefault = findViewById(R.id.cbDefault);
        TextView tvDelete = findViewById(R.id.tvDelete);
        ((TextView) findViewById(R.id.tvTitle)).setText(address == null ? "新增地址" : "编辑地址");
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        findViewById(R.id.tvSave).setOnClickListener(v -> save());
        if (address != null) {
            etName.setText(address.name);
            etMobile.setText(address.mobile);
            etAddress.setText(address.address);
            cbDefault.setChecked(address.isDefault == 1);
            tvDelete.setVisibility(View.VISIBLE);
            tvDelete.setOnClickListener(v -> DialogUtils.generalDialogCommon(mActivity, "确定删除该地址吗？", "删除地址", "删除",
                    new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick(String value) {
                            getPresenter().delAddress(address);
                        }
                    }));
        } else {
            tvDelete.setVisibility(View.GONE);
        }
    }

    private void save() {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String addr = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast("请输入联系人");
            return;
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(addr)) {
            ToastUtils.showShortToast("请输入详细地址");
            return;
        }
        OnsiteAddressResult.AdressBean bean = address == null ? new OnsiteAddressResult.AdressBean() : address;
        bean.name = name;
        bean.mobile = mobile;
        bean.address = addr;
        bean.isDefault = cbDefault.isChecked() ? 1 : 0;
        showLoading("");
        if (address == null) {
            getPresenter().saveAddress(bean);
        } else {
            getPresenter().editAddress(bean);
        }
    }

    private void done(OnsiteAddressResult.AdressBean bean, boolean isSuccess, String failText) {
        dismissLoading();
        if (!isSuccess) {
            ToastUtils.showShortToast(failText);
            return;
        }
        if (callBack != null) {
            callBack.onSuccess(bean);
        }
        finish();
    }

    @Override
    public void saveAddressResult(OnsiteAddressResult.AdressBean bean, boolean isSuccess) {
        done(bean, isSuccess, "保存失败，请重试");
    }

    @Override
    public void editAddressResult(OnsiteAddressResult.AdressBean bean, boolean isSuccess) {
        done(bean, isSuccess, "保存失败，请重试");
    }

    @Override
    public void delAddressResult(OnsiteAddressResult.AdressBean bean, boolean isSuccess) {
        done(bean, isSuccess, "删除失败，请重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        callBack = null;
    }
}
