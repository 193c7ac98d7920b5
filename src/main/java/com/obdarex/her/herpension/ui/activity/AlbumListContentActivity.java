/*
 * Shows a paged two-column grid of albums for one tag, whose id and title arrive through the
 * intent extras written by actionStart. initData registers with EventBus, reads the extras, builds
 * the adapter and triggers the first load through onRefresh. onRefresh and onLoadMore ask the
 * presenter for a page, and onAlbumListByTagResult marks the album now playing, replaces or
 * appends the data and advances page. Tapping an item makes it the single checked album and posts
 * events so other screens match, while notifyTabSelect applies such events here. onDestroy
 * unregisters from EventBus.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioAlbumEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumGroupTagSearchResult;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.ui.activity.AudioAlbumDetailActivity;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.AudioMoreContract;
import com.obdarex.her.herpension.presenter.AudioMorePresenter;
import com.obdarex.her.herpension.ui.adapter.AlbumListContentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.mvp.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumListContentActivity extends BaseActivity<AudioMoreContract.Presenter> implements AudioMoreContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    //定义适配器
    AlbumListContentAdapter adapter;

    /**
     * Next page to request; reset to 1 on refresh and incremented only after a non-empty result,
     * so an empty or failed response leaves it unchanged for the next attempt.
     */
    private int page = 1;

    /**
     * Read from the "tagId" extra in initData, defaulting to 0 when the extra is missing.
     */
    private int tagId;


    @Override
    public AudioMoreContract.Presenter createPresenter() {
        return new AudioMorePresenter();
    }

    /**
     * The extra keys written here must match the ones read back in initData.
     */
    public static void actionStart(Context context, int tagId, String tagTitle) {
        Intent intent = new Intent(context, AlbumListContentActivity.class);
        intent.putExtra("tagId", tagId);
        intent.putExtra("tagTitle", tagTitle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }


    private void initRecy() {
        adapter = new AlbumListContentAdapter();
        //设置网格布局
        GridLayoutManager ngm = new GridLayoutManager(this, 2);
        recyclerview.setLayoutManager(ngm);
        recyclerview.setAdapter(adapter);


        //item点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AudioAlbumInfoBean item = AlbumListContentActivity.this.adapter.getItem(position);
                // A checked album is the one playing, so tapping it pauses: the check is cleared,
                // a selection of (-1, "-1") and AudioEvent(false) are posted, and the method
                // returns before the audition check.
                if (item.isCheck) { //点击暂停，相当于当前就是播放状态
                    item.isCheck = false;
                    //通知tab
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1,"-1"));
                    EventBus.getDefault().post(new AudioEvent(false));
                    AlbumListContentActivity.this.adapter.notifyDataSetChanged();
                    return;
                }
                // Starting an album first requires VipAudioTimeManager to allow it; if not,
                // nothing in the list changes.
                if (!VipAudioTimeManager.getInstance().checkClickAudition()) {
                    return;
                }
                if (!item.isCheck) {
                    // Every item is cleared before the tapped one is checked, so at most one album
                    // shows as checked.
                    for (AudioAlbumInfoBean viewInfoBean : AlbumListContentActivity.this.adapter.getData()) {
                        if (viewInfoBean != null) {
                            viewInfoBean.isCheck = false;
                        }

                    }
                    item.isCheck = true;
                    AlbumListContentActivity.this.adapter.notifyDataSetChanged();
                    // The id and sourceId let listeners, including notifyTabSelect, highlight the
                    // same album; the album itself goes out as a sticky event so a subscriber
                    // registering later still receives it.
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(item.id,item.sourceId));
                    EventBus.getDefault().postSticky(new AudioAlbumEvent(item));
                }

            }


        });


        //item中子控件点击监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_albumlist: //跳转到专辑详情
                        AudioAlbumDetailActivity.jumpTo(AlbumListContentActivity.this, AlbumListContentActivity.this.adapter.getItem(position));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onAlbumListByTagResult(boolean isSuccess, AudioAlbumGroupTagSearchResult result) {
        // Both loading indicators are finished whatever the outcome, so the refresh and load-more
        // spinners stop even on failure; load-more closes after a 300 ms delay.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh();
        if (result != null && result.list != null && !CollectionUtils.isEmpty(result.list.result)) {
            //处理check item
            for (AudioAlbumInfoBean item : result.list.result) {
                // When nothing is playing every item is unchecked; otherwise the id compared with
                // the playing album depends on sourceType.
                if (AudioPlayerController.getInstance().isPlaying()) {
                    AudioEntity audioEntity = AudioPlayerController.getInstance().getCurSongInfo();
                    String albumId = "";
                    int sourceType = item.sourceType;
                    // Types 1, 2 and 5 compare item.id, while types 3, 4 and 6 compare
                    // item.sourceId; for example an item with sourceType 3 and sourceId 42 is
                    // checked when the playing entity's album id is "42". Other types keep albumId
                    // as initialised.
                    switch (sourceType) {
                        case 1:
                        case 2:
                        case 5:
                            albumId = item.id + "";
                            break;
                        case 3:
                        case 4:
                        case 6:
                            albumId = item.sourceId + "";
                            break;
                    }

                    if (audioEntity != null && TextUtils.equals(audioEntity.getAlbumId(), albumId)) {
                        //check
                        item.isCheck = true;
                    } else {
                        //uncheck
                        item.isCheck = false;
                    }
                } else {
                    item.isCheck = false;
                }
            }

            // Page 1 replaces the list, so a pull-to-refresh discards earlier pages; later pages
            // are appended.
            if (this.page == 1) {
                adapter.setNewData(result.list.result);
            } else {
                adapter.addData(result.list.result);
            }
            // After page 1 loads, page becomes 2, so the next onLoadMore asks for page 2.
            page++;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ClearTabSelectAnimEvent event) {
        // An event can arrive before initRecy has built the adapter.
        if (adapter == null) {
            return;
        }
        for (AudioAlbumInfoBean viewInfoBean : adapter.getData()) {

            if (viewInfoBean == null) {
                continue;
            }
            if (viewInfoBean == null) {
                continue;
            }
            // Matching needs both id and sourceId; the pause event (-1, "-1") matches no album
            // here, so every item ends up unchecked.
            if (viewInfoBean.id == event.id&& TextUtils.equals(event.sourceId,viewInfoBean.sourceId)) {
                viewInfoBean.isCheck = true;

            } else {
                viewInfoBean.isCheck = false;
            }

        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvLeft)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page already points one past the last page loaded, so no increment is needed before the
        // request.
        getPresenter().getAlbumListByTag(tagId, page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getPresenter().getAlbumListByTag(tagId, page);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_albumlistcontent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered before the first load so selection events posted during loading are received.
        EventBus.getDefault().register(this);
        tagId = getIntent().getIntExtra("tagId", 0);
        String tagTitle = getIntent().getStringExtra("tagTitle");
        tvTitle.setText("" + tagTitle);

        // initRecy must run before onRefresh because the result callback writes into the adapter
        // it creates.
        initRecy();
        onRefresh(refreshLayout);
    }

}
