package com.obdarex.her.herpension.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.FeedListUpdateEvent;
import com.obdarex.her.herpension.model.FeedBean;
import com.obdarex.her.herpension.model.bean.FeedCommentBean;
import com.obdarex.her.herpension.model.result.FeedDetailResult;
import com.obdarex.her.herpension.model.section.AlbumSectionEntity;
import com.obdarex.her.herpension.presenter.DynamicContract;
import com.obdarex.her.herpension.presenter.DynamicPresenter;
import com.obdarex.her.herpension.ui.adapter.DynamicDetailsAdapter;
import com.obdarex.her.herpension.ui.dialog.NoteCommentFragmentDialog;
import com.obdarex.her.herpension.ui.dialog.SendMessageDialog;
import com.obdarex.her.herpension.ui.fragment.DynciaTextFragment;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情页：按 feedId 打开（动态列表、消息列表、新动态横幅“去看看”），显示这条动态和它的全部评论；
 * 可点赞、评论（文字或语音，经 NoteCommentFragmentDialog）、回复和删除评论、确认提醒/点播、删除自己的动态。
 */
public class DynamicDetailsActivity extends BaseActivity<DynamicContract.Presenter> implements DynamicContract.View {

    public static final String EXTRA_FEED_ID = "feedId";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private DynamicDetailsAdapter mAdapter;
    /**
     * -1 when the extra is missing or is not a number. Integer.parseInt throws
     * NumberFormatException on null as well.
     */
    private int feedId;
    /** 最近一次拿到的动态（点赞状态以它为准）。 */
    private FeedBean feed;

    public static void launcher(Context context, String feedId) {
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        intent.putExtra(EXTRA_FEED_ID, feedId);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public DynamicContract.Presenter createPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            feedId = Integer.parseInt(getIntent().getStringExtra(EXTRA_FEED_ID));
        } catch (NumberFormatException e) {
            feedId = -1;
        }
        // Registered here and unregistered in onDestroy, so FeedListUpdateEvent reaches
        // onFeedListUpdate only while the page exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.start_dynamic_details_title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DynamicDetailsAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumSectionEntity item = mAdapter.getItem(position);
                // Taps are ignored on rows that carry no feed, and when checkClick rejects a
                // repeated tap.
                if (item == null || item.t == null || !CommonUtils.checkClick()) return;
                onFeedChildClick(view.getId(), item.t, position);
            }
        });
        getPresenter().feedDetail(feedId);
    }

    private void onFeedChildClick(int id, FeedBean item, int position) {
        // Three views share the like action. The current state is read from the last fetched feed,
        // not from the row. With no feed loaded, this always sends 1.
        if (id == R.id.ivLike || id == R.id.linLike || id == R.id.tvLikeNum) {
            // 点赞类型 1；已赞时取消
            getPresenter().feedPraise(String.valueOf(feedId), 1, feed != null && feed.getPraise() ? 0 : 1, position);
        } else if (id == R.id.feed_comment_btn_tv) {
            // The dialog gets only feedId. Any new comment comes back through FeedListUpdateEvent,
            // which triggers a refetch.
            NoteCommentFragmentDialog.Companion.getInstance(feedId).show(getSupportFragmentManager());
        } else if (id == R.id.feed_comment_btn_tv1) {
            // Reply and comment-delete use the comment attached to the tapped row. Rows without
            // one do nothing.
            FeedCommentBean comment = item.getFeedCommentBean();
            if (comment != null) reply(comment);
        } else if (id == R.id.feed_delete_btn_tv1) {
            FeedCommentBean comment = item.getFeedCommentBean();
            if (comment == null) return;
            DialogUtils.generalDialogCommon(this, "删除该条评论？", "删除", "确定", new DialogUtils.OnCancleOrOkClickListener() {
                @Override
                public void onOkClick(String message) {
                    getPresenter().deleteFeedOperate(feedId, comment.id, position);
                }
            });
        } else if (id == R.id.feed_delete_btn_tv) {
            DialogUtils.generalDialogCommon(this, "确认删除这条动态吗？", "提示", "删除", new DialogUtils.OnCancleOrOkClickListener() {
                @Override
                public void onOkClick(String message) {
                    getPresenter().deleteContent(feedId);
                }
            });
        } else if (id == R.id.tv_remind_js || id == R.id.tvPointUseLook || id == R.id.tvPointUseListen) {
            // 收到的提醒/点播：确认“知道了”
            getPresenter().confirmFeed(feedId, position);
        }
    }

    /** 回复一条评论（文字）。 */
    private void reply(FeedCommentBean comment) {
        // Replies are text only. Both success callbacks render the returned detail directly
        // instead of fetching it again.
        SendMessageDialog dialog = new SendMessageDialog(this, SendMessageDialog.MESSAGE_TYPE_REPLY, SendMessageDialog.INPUTTYPE_TEXT,
                feedId, comment.getOperateId(), comment.getOperateNick());
        dialog.setSendMessageListener(new SendMessageDialog.SendMessageListener() {
            @Override
            public void onSendTextMessageSuccess(FeedDetailResult data) {
                feedDetailResult(true, data);
            }

            @Override
            public void onSendAudioMessageSuccess(FeedDetailResult data) {
                feedDetailResult(true, data);
            }
        });
        dialog.show();
    }

    @Override
    public void feedDetailResult(boolean result, FeedDetailResult msg) {
        // A failure, a null response or a missing detail clears the list and shows the empty hint.
        // feed becomes null, so a later like sends 1.
        if (!result || msg == null || msg.detail == null) {
            feed = null;
            mAdapter.setNewData(new ArrayList<>());
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        tvEmpty.setVisibility(View.GONE);
        feed = msg.detail;
        feed.fetchContent();
        List<AlbumSectionEntity> rows = new ArrayList<>();
        // The first row is always the feed itself. After it comes one comment row per comment, in
        // list order. A feed with 3 comments gives 4 rows, and one with none gives 1 row.
        rows.add(new AlbumSectionEntity(feed, AlbumSectionEntity.TEMPLATE_TYPE_1));
        if (!CollectionUtils.isEmpty(feed.getCommentList())) {
            for (FeedCommentBean comment : feed.getCommentList()) {
                rows.add(new AlbumSectionEntity(DynciaTextFragment.commentRow(feed, comment), AlbumSectionEntity.TEMPLATE_TYPE_2));
            }
        }
        mAdapter.setNewData(rows);
    }

    @Override
    public void deleteFeedOperateResult(boolean result, Integer type, Long mId, int position) {
        if (result) {
            // After a successful delete the whole detail is fetched again, instead of removing the
            // row locally.
            getPresenter().feedDetail(feedId);
        } else {
            // Every failed delete shows this same message, whatever the cause.
            showToast("只能删除自己发布的评论");
        }
    }

    /** 点赞、评论、确认（本页或评论弹窗里）之后重新取详情；动态被删除则关闭本页。 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedListUpdate(FeedListUpdateEvent event) {
        // Events for other feeds are ignored. Type 5 closes the page, and any other type refetches
        // this feed.
        if (event.feedId != feedId) return;
        if (event.updateType == 5) {
            finish();
        } else {
            getPresenter().feedDetail(feedId);
        }
    }

    @OnClick(R.id.tvLeft)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes first, so no event can be handled while the activity is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
