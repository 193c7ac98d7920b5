package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.FeedListUpdateEvent;
import com.obdarex.her.herpension.event.FeedUpdateEvent;
import com.obdarex.her.herpension.model.FeedBean;
import com.obdarex.her.herpension.model.bean.FeedCommentBean;
import com.obdarex.her.herpension.model.bean.ShareMsgBean;
import com.obdarex.her.herpension.model.bean.ShareMsgHhBean;
import com.obdarex.her.herpension.model.result.FeedTextResult;
import com.obdarex.her.herpension.model.section.AlbumSectionEntity;
import com.obdarex.her.herpension.presenter.DynamicContract;
import com.obdarex.her.herpension.presenter.DynamicPresenter;
import com.obdarex.her.herpension.share.manager.ShareManager;
import com.obdarex.her.herpension.share.weights.CustomPopWindow;
import com.obdarex.her.herpension.share.weights.QyShareView;
import com.obdarex.her.herpension.ui.activity.DynamicDetailsActivity;
import com.obdarex.her.herpension.ui.adapter.DynciaTextListAdapter;
import com.obdarex.her.herpension.ui.dialog.SendMessageDialog;
import com.obdarex.her.herpension.model.result.FeedDetailResult;
import com.ixrotec.common.event.UnReadUpdateEvent;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 亲友动态（圈子第 1 页）：按时间倒序分页显示亲友的动态，每条动态下跟着它的评论行；
 * 点动态进入详情，可点赞、评论、删除自己的评论，顶部“新动态”条点击后刷新，分享按钮邀请亲友。
 */
public class DynciaTextFragment extends BaseFragment<DynamicContract.Presenter> implements DynamicContract.View {

    RecyclerView mRecyclerView;
    TextView tvLeft;
    TextView tvTitle;
    LinearLayout newMsgLy;
    RelativeLayout rel_title;

    private DynciaTextListAdapter mAdapter;
    private View emptyView;
    private CustomPopWindow shareWindow;
    private CircleFriendsFragment.CircleRefreshAndLoadMore circleListener;

    /** 分页游标：0 为第一页，否则是已显示的最后一条动态的结束时间。 */
    long requestFeedId = 0;

    public static DynciaTextFragment newInstanceSingle() {
        return new DynciaTextFragment();
    }

    @Override
    public DynamicContract.Presenter createPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dyncia_text;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initData can run more than once for the same instance, and EventBus throws on a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter is built only once and kept across reruns of initData.
        if (mAdapter == null) {
            initRecyclerView();
        }
        // Every initData starts again from the first page.
        requestFeedId = 0;
        getPresenter().textFeedList(requestFeedId);
    }

    @Override
    public void initView() {
        tvTitle.setText("亲友动态");
        // The new-feed banner stays hidden until showOrDismissFloatView(true).
        newMsgLy.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        emptyView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_dyncia_empty, null);
        mAdapter = new DynciaTextListAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumSectionEntity item = mAdapter.getItem(position);
                // Comment rows carry a copy of their feed with the same id, so tapping one opens
                // that feed's details.
                if (item == null || item.isHeader || item.t == null) return;
                DynamicDetailsActivity.launcher(view.getContext(), String.valueOf(item.t.getId()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumSectionEntity item = mAdapter.getItem(position);
                // checkClick drops rapid repeat taps on any child view.
                if (item == null || item.t == null || !CommonUtils.checkClick()) return;
                onFeedChildClick(view, item.t, position);
            }
        });
    }

    private void onFeedChildClick(View view, FeedBean feed, int position) {
        int id = view.getId();
        if (id == R.id.ivLike || id == R.id.linLike || id == R.id.tvLikeNum) {
            // 点赞类型 1；已赞时取消
            getPresenter().feedPraise(String.valueOf(feed.getId()), 1, feed.getPraise() ? 0 : 1, position);
        } else if (id == R.id.feed_comment_btn_tv) {
            // A top-level comment has no reply target.
            showCommentDialog(feed.getId(), null, null);
        } else if (id == R.id.feed_comment_btn_tv1) {
            FeedCommentBean comment = feed.getFeedCommentBean();
            if (comment != null) {
                // Replies go to the author of this row's comment, using operateId and operateNick.
                showCommentDialog(feed.getId(), comment.getOperateId().intValue(), comment.getOperateNick());
            }
        } else if (id == R.id.feed_delete_btn_tv) {
            getPresenter().deleteContent(feed.getId());
        } else if (id == R.id.feed_delete_btn_tv1) {
            FeedCommentBean comment = feed.getFeedCommentBean();
            if (comment != null) {
                // Addressed by feed id plus comment id. On success the whole list reloads, and
                // position is not used.
                getPresenter().deleteFeedOperate(feed.getId(), comment.id, position);
            }
        } else {
            // Any other child view opens the feed's details.
            DynamicDetailsActivity.launcher(view.getContext(), String.valueOf(feed.getId()));
        }
    }

    /**
     * A null toId makes a new comment; otherwise it is a reply to toId and toName.
     */
    private void showCommentDialog(int feedId, Integer toId, String toName) {
        SendMessageDialog dialog = toId == null
                ? new SendMessageDialog(getContext(), SendMessageDialog.MESSAGE_TYPE_COMMENT, SendMessageDialog.INPUTTYPE_TEXT, feedId)
                : new SendMessageDialog(getContext(), SendMessageDialog.MESSAGE_TYPE_REPLY, SendMessageDialog.INPUTTYPE_TEXT, feedId, toId, toName);
        dialog.setSendMessageListener(new SendMessageDialog.SendMessageListener() {
            @Override
            public void onSendTextMessageSuccess(FeedDetailResult result) {
                // After sending, the list reloads from the first page so the new comment row
                // appears.
                onRefresh();
            }

            @Override
            public void onSendAudioMessageSuccess(FeedDetailResult result) {
                onRefresh();
            }
        });
        dialog.show();
    }

    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.new_msg_ly) {
            // The banner is hidden and the unread mark cleared before scrolling to the top and
            // reloading.
            showOrDismissFloatView(false);
            EventBus.getDefault().post(UnReadUpdateEvent.CLEAN_DYNCIA_UODATE);
            mRecyclerView.scrollToPosition(0);
            onRefresh();
        } else if (id == R.id.tvShare) {
            if (CommonUtils.checkClick()) {
                // true asks for the share panel to open. Results without it are dropped in
                // getShareAppDataResult.
                getPresenter().getShareAppData(true);
            }
        }
    }

    public void setCircleListener(CircleFriendsFragment.CircleRefreshAndLoadMore circleListener) {
        this.circleListener = circleListener;
    }

    public void onLoadMore() {
        // The next page continues from the cursor left by the previous result.
        getPresenter().textFeedList(requestFeedId);
    }

    public void onRefresh() {
        requestFeedId = 0;
        getPresenter().textFeedList(requestFeedId);
    }

    /** 重绘当前列表（进行中的动态时长随时间变化）。 */
    public void notifyPageView() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void showOrDismissFloatView(boolean show) {
        if (newMsgLy != null) {
            newMsgLy.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void textFeedListResult(boolean success, FeedTextResult result) {
        if (circleListener != null) {
            // The refresh indicator stops whatever the result.
            circleListener.finishRefresh();
        }
        if (success && result != null && !CollectionUtils.isEmpty(result.list)) {
            List<AlbumSectionEntity> rows = new ArrayList<>();
            for (FeedBean feed : result.list) {
                if (feed == null) continue;
                // Runs before commentRow copies the feed, so comment rows get the same content
                // values.
                feed.fetchContent();
                rows.add(new AlbumSectionEntity(feed, AlbumSectionEntity.TEMPLATE_TYPE_1));
                if (!CollectionUtils.isEmpty(feed.getCommentList())) {
                    for (FeedCommentBean comment : feed.getCommentList()) {
                        rows.add(new AlbumSectionEntity(commentRow(feed, comment), AlbumSectionEntity.TEMPLATE_TYPE_2));
                    }
                }
            }
            // The first page, or a load into an empty list, replaces the rows; a later page is
            // appended.
            if (requestFeedId == 0 || CollectionUtils.isEmpty(mAdapter.getData())) {
                mAdapter.setNewData(rows);
            } else {
                mAdapter.addData(rows);
            }
            // The cursor becomes the end time of the last feed on this page, which is where the
            // next page starts.
            requestFeedId = result.list.get(result.list.size() - 1).getEndTime();
            mAdapter.loadMoreComplete();
        } else {
            // A failure or an empty page ends paging and hides the footer. A later page keeps its
            // rows and leaves the cursor unchanged.
            mAdapter.loadMoreEnd(true);
            if (requestFeedId == 0) {
                mAdapter.setNewData(new ArrayList<>());
            }
        }
        // Set on every result, but it is shown only while the adapter has no rows.
        mAdapter.setEmptyView(emptyView);
    }

    /** 评论行：带着所属动态（评论列表、id）和这一条评论（详情页也这样排评论）。 */
    public static FeedBean commentRow(FeedBean f, FeedCommentBean c) {
        // A copy of the feed whose single comment is c. Id, praise state and counts match the
        // parent, so row actions act on the parent feed.
        FeedBean row = new FeedBean(f.getId(), f.getUuid(), f.getFeedType(), f.getType(), f.getDeviceUid(), f.getConfirm(),
                f.getDeviceId(), f.getContent(), f.getCreateTime(), f.getUpdateTime(), f.getStatus(), f.getStartTime(),
                f.getEndTime(), f.getBehaviorState(), c, f.getCommentList(), f.getUserPraiseList(), f.getPraiseVo(),
                f.getNick(), f.getAvatar(), f.getUid(), f.getPraiseCount(), f.getCommentCount(), f.getAppid(),
                f.getPraise(), f.getShowMoreBtn());
        // The constructor does not take data, so it is copied separately.
        row.setData(f.getData());
        return row;
    }

    @Override
    public void deleteFeedOperateResult(boolean result, Integer type, Long mId, int position) {
        if (result) {
            onRefresh();
        }
    }

    @Override
    public void getShareAppDataResult(boolean result, ShareMsgHhBean shareMsgHhBean, boolean isReadATag) {
        if (!result || shareMsgHhBean == null || shareMsgHhBean.data == null || getActivity() == null) {
            // Failures are reported only when the panel was requested; otherwise they pass
            // silently.
            if (isReadATag) showToast("获取分享内容失败，请重试");
            return;
        }
        // A successful result without the flag does nothing.
        if (!isReadATag) return;
        ShareMsgBean data = shareMsgHhBean.data;
        shareWindow = ShareManager.with(getActivity())
                .shareType(1)
                .shareImage(data.friendAvatar)
                .setTitleContent(data.headContent)
                .shareUrl(data.shareUrl)
                .shareTitle(data.title)
                .setHeadImgUrl(data.headImgUrl)
                .setDescribtion(data.content)
                .setShareSuccessListener(new QyShareView.ShareSuccessListener() {
                    @Override
                    public void shareSuccess(int state) {
                        // The window closes both after a completed share and on tapping a share
                        // target.
                        shareWindow.dissmiss();
                    }

                    @Override
                    public void shareClick() {
                        shareWindow.dissmiss();
                    }
                })
                .startShareLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedListUpdate(FeedListUpdateEvent event) {
        // Any feed-list change reloads from the first page.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedUpdate(FeedUpdateEvent event) {
        if (event == FeedUpdateEvent.DATA_REFRESH) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in initData. Its isRegistered check allows registering again
        // once the view is rebuilt.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
