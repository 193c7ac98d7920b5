package com.obdarex.her.herpension.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdarex.her.herpension.R;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

/**
 * 动态详情页（新动态横幅“去看看”打开）：按 feedId 打开；这里只有标题栏，详情内容由亲友圈部分补上。
 */
public class DynamicDetailsActivity extends BaseActivity<IPresent> {

    public static final String EXTRA_FEED_ID = "feedId";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String feedId;

    public static void launcher(Context context, String feedId) {
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        intent.putExtra(EXTRA_FEED_ID, feedId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        feedId = getIntent().getStringExtra(EXTRA_FEED_ID);
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.start_dynamic_details_title);
    }

    public String getFeedId() {
        return feedId;
    }

    @OnClick(R.id.tvLeft)
    public void onClick(View view) {
        finish();
    }
}
