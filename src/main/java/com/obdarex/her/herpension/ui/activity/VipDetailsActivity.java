package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipInfoConfigDTO;
import com.obdarex.her.herpension.ui.adapter.VipImgListAdapter;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员权益详情：会员中心/礼品卡页点中的那张权益图起，按顺序列出全部权益图。
 */
public class VipDetailsActivity extends BaseActivity<IPresent> {

    public static void actionStart(Context context, int position, List<VipInfoConfigDTO> list) {
        context.startActivity(new Intent(context, VipDetailsActivity.class)
                .putExtra("position", position)
                .putExtra("list", new ArrayList<>(list)));
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        List<VipInfoConfigDTO> list = (List<VipInfoConfigDTO>) getIntent().getSerializableExtra("list");
        int position = getIntent().getIntExtra("position", 0);
        // A missing list is treated as empty, which leads to the default title and no rows.
        if (list == null) {
            list = new ArrayList<>();
        }
        TextView tvTitle = findViewById(R.id.tvTitle);
        // A position past the end or a null title falls back to "会员权益".
        tvTitle.setText(position < list.size() && list.get(position).title != null ? list.get(position).title : "会员权益");
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        VipImgListAdapter adapter = new VipImgListAdapter();
        recyclerview.setAdapter(adapter);
        adapter.setNewData(list);
        // Opens scrolled to the item that was tapped, with every item still listed above it.
        recyclerview.scrollToPosition(position);
    }
}
