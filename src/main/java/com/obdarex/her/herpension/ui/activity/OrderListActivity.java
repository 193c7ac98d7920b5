package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.fragment.OrderTabFragment;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

/**
 * 我的订单：标题栏加一个 OrderTabFragment（全部订单）。
 */
public class OrderListActivity extends BaseActivity<IPresent> {

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, OrderListActivity.class));
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On recreation the restored fragment is kept rather than adding a second one into the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, OrderTabFragment.getInstance(0))
                    .commitNow();
        }
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("我的订单");
        // Back only closes this screen; the list fragment goes with it.
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
    }
}
