package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipInfoConfigDTO;
import com.obdarex.her.herpension.model.result.VipInfoListResult;
import com.obdarex.her.herpension.model.section.VipImageSectionEntity;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.ui.adapter.VipUpgradesImgListAdapter;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员升级：体验/低等级会员（MY 页会员行 vipLevel 2–98、收听时长弹窗）看到的升级页，列出会员套餐的权益图，
 * "立即升级"进入会员中心开通（续费规则在那里检查；和 VipAudioTimeManager 一样按类名启动）。
 */
public class VipUpgradesActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {

    private VipUpgradesImgListAdapter adapter;
    private TextView tvPlan;

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_upgrades;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("会员升级");
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        tvPlan = findViewById(R.id.tvPlan);
        // This button only opens the member center; nothing is bought on this page.
        findViewById(R.id.tvUpgrade).setOnClickListener(v -> ActivityUtils.startActivity(VipCenterActivity.class));
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipUpgradesImgListAdapter();
        recyclerview.setAdapter(adapter);
        // Each result replaces the whole list, so a repeated result never duplicates rows.
        getPresenter().vipInfoList(this);
    }

    @Override
    public void vipInfoListResult(boolean isSuccess, VipInfoListResult.ListBean bean) {
        // On failure the list stays empty and the plan line keeps its layout text.
        if (!isSuccess || bean == null) {
            ToastUtils.showShortToast("获取会员信息失败");
            return;
        }
        // Two spaces separate name and price. For example, name "年卡" and price 99 show "年卡  ¥99".
        tvPlan.setText(String.format("%s  ¥%s", bean.name, bean.price));
        List<VipImageSectionEntity> list = new ArrayList<>();
        // The header row is always added, so a plan without images still shows the heading with
        // nothing under it.
        list.add(new VipImageSectionEntity(true, "升级后可享"));
        if (bean.imgArrayListV2 != null) {
            for (VipInfoConfigDTO dto : bean.imgArrayListV2) {
                // Each benefit image becomes its own template-1 row under the header, in server
                // order.
                list.add(new VipImageSectionEntity(dto, VipImageSectionEntity.TEMPLATE_TYPE_1));
            }
        }
        adapter.setNewData(list);
    }
}
