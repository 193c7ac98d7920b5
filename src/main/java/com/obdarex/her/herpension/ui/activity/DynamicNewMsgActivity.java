package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.DynamicMsgChildBean;
import com.obdarex.her.herpension.model.result.DynamicMsgResult;
import com.obdarex.her.herpension.model.section.FeedMsgSectionEntity;
import com.obdarex.her.herpension.presenter.DynamicContract;
import com.obdarex.her.herpension.presenter.DynamicPresenter;
import com.obdarex.her.herpension.ui.adapter.DynamicNewMsgAdapter;
import com.ixrotec.common.event.UnReadUpdateEvent;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态消息列表：别人对我的动态的点赞、评论和回复；点一条进入该动态详情，右上角“清空”清除全部消息。
 */
public class DynamicNewMsgActivity extends BaseActivity<DynamicContract.Presenter> implements DynamicContract.View, View.OnClickListener {

    /**
     * Looked up in initData. initView dereferences them, so it has to run after initData.
     */
    TextView tvTitle;
    TextView tvRight;
    TextView tvEmpty;
    RecyclerView mRecyclerView;
    private DynamicNewMsgAdapter mAdapter;

    @Override
    public DynamicContract.Presenter createPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_new_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvRight);
        tvEmpty = findViewById(R.id.tvEmpty);
        mRecyclerView = findViewById(R.id.recyclerview);
    }

    @Override
    public void initView() {
        tvTitle.setText("消息列表");
        tvRight.setText("清空");
        findViewById(R.id.tvLeft).setOnClickListener(this);
        tvRight.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DynamicNewMsgAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FeedMsgSectionEntity item = mAdapter.getItem(position);
                // Header rows and rows without data do nothing. launcher takes the id as a string.
                if (item != null && !item.isHeader && item.t != null && CommonUtils.checkClick()) {
                    DynamicDetailsActivity.launcher(DynamicNewMsgActivity.this, String.valueOf(item.t.feedId));
                }
            }
        });
        getPresenter().getFeedMsgList();
        // Posted as soon as the page opens, whether or not the list load succeeds, so the unread
        // state clears on entry.
        EventBus.getDefault().post(UnReadUpdateEvent.CLEAN_DYNCIA_UODATE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvLeft) {
            finish();
        } else if (v.getId() == R.id.tvRight) {
            // With no rows loaded, Clear only shows a toast and sends no request.
            if (CollectionUtils.isEmpty(mAdapter.getData())) {
                showToast("暂无消息");
                return;
            }
            DialogUtils.generalDialogCommon(this, "清空全部消息？", "提示", "清空", new DialogUtils.OnCancleOrOkClickListener() {
                @Override
                public void onOkClick(String message) {
                    getPresenter().clearFeedMsg();
                }
            });
        }
    }

    @Override
    public void getFeedMsgListResult(boolean result, DynamicMsgResult msg) {
        List<FeedMsgSectionEntity> rows = new ArrayList<>();
        // A failure, a null result or a null list gives zero rows, which shows the empty hint.
        if (result && msg != null && msg.list != null) {
            for (DynamicMsgChildBean bean : msg.list) {
                rows.add(new FeedMsgSectionEntity(bean));
            }
        }
        mAdapter.setNewData(rows);
        tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearFeedMsgResult(boolean result) {
        if (result) {
            // After a successful clear, the list is emptied locally by reusing the failure path,
            // with no refetch.
            getFeedMsgListResult(false, null);
        } else {
            showToast("清空失败，请重试");
        }
    }
}
