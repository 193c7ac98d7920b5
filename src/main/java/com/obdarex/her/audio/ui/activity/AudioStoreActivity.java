/*
 * Shows an audio album store: a row of group tabs, a two-column grid of tags for the current
 * group, and below them either that group's MusicFragment or a paged four-column grid of albums
 * matching the selected tag. initView starts everything by requesting the group list. Its callback
 * builds the tab indicator, shows the first group's fragment and requests that group's tags. Later
 * tab clicks reuse tags cached in mTags by group id. Selecting a tag swaps the fragment container
 * for the result layout and requests page one, and load-more requests the following pages. Album
 * check marks are kept in step through a ClearTabSelectAnimEvent that this activity both posts and
 * receives.
 */
package com.obdarex.her.audio.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.R2;
import com.obdarex.her.audio.event.AudioAlbumEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.model.AudioAlbumGroupResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagSearchResult;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.presenter.AudioStoreContract;
import com.obdarex.her.audio.presenter.AudioStorePresenter;
import com.obdarex.her.audio.ui.adapter.AudioTagListAdapter;
import com.obdarex.her.audio.ui.adapter.AudioTagResultListAdapter;
import com.obdarex.her.audio.ui.fragment.MusicFragment;
import com.obdarex.her.audio.ui.view.AudioAlbumGroupTitleView;
import com.obdarex.her.audio.util.OnTouchScaleListener;
import com.obdarex.her.audio.utils.LottieAnimUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ixrotec.common.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View side of AudioStoreContract; createPresenter supplies the presenter, which the
 * code reaches through getPresenter and whose callbacks land in the on...Result methods below.
 */
public class AudioStoreActivity extends BaseActivity<AudioStorePresenter> implements AudioStoreContract.View {
    @BindView(R2.id.tagRecyclerview)
    RecyclerView tagRecyclerview;
    @BindView(R2.id.tagResultRecyclerview)
    RecyclerView tagResultRecyclerview;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R2.id.tagresult_empty)
    View tagresult_empty;
    @BindView(R2.id.tagresult_anim)
    LottieAnimationView tagresult_anim;
    @BindView(R2.id.tagresult_layout)
    View tagresult_layout;
    @BindView(R2.id.fragment_layout)
    View fragment_layout;
    @BindView(R2.id.v_audio_history)
    View v_audio_history;
    @BindView(R2.id.v_audio_search)
    View v_audio_search;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Keeps the tab indicator's selected position in step with clicks; it is attached to
     * magicIndicator at the end of initMagicIndicator.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Replaced wholesale by the server's list in onAlbumGroupListResult; the indicator adapter
     * reads it by position for both its count and its titles.
     */
    private List<AudioAlbumGroupResult.AudioAlbumGroupBean> titleList = new ArrayList<>();
    /**
     * One MusicFragment per group id, created lazily by showFragment, so switching back to a tab
     * shows the existing fragment instead of adding another.
     */
    private Map<Integer, MusicFragment> mFragments = new HashMap<>();
    /**
     * Tag lists cached per group id, so returning to a tab needs no second request.
     */
    private Map<Integer, List<AudioAlbumGroupTagResult.AudioAlbumGroupTagBean>> mTags = new HashMap<>();

    private AudioTagListAdapter tagAdapter;
    private AudioTagResultListAdapter tagResultAdapter;
    /**
     * Current tag-search page, starting at 1. It is reset to 1 on every tag or tab change and
     * incremented by load-more. It is overwritten by the server's currentPage and stepped back
     * after a failed page.
     */
    private int tagSearchCurPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_store;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // After recreation the fragment manager already holds MusicFragments; registering them
        // again under their "type" argument lets showFragment hide and show them instead of adding
        // duplicates.
        for (androidx.fragment.app.Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MusicFragment) mFragments.put(f.requireArguments().getInt("type"), (MusicFragment) f);
        }
    }

    @Override
    public void initView() {
        initTagRecyclerView();
        initTagResultRecyclerView();
        // The group request goes out first; its result drives the indicator, the first fragment
        // and the first tag request.
        getPresenter().getAlbumGroupList();
        // Paired with unregister in onDestroy; needed for notifyTabSelect to receive events.
        EventBus.getDefault().register(this);

        // Clicks on these two views are handled by handleClick through the view binding; this
        // listener only adds the 0.95 touch-scale behaviour.
        v_audio_history.setOnTouchListener(new OnTouchScaleListener(0.95f) {
            @Override
            public boolean onTouchScale(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        v_audio_search.setOnTouchListener(new OnTouchScaleListener(0.95f) {
            @Override
            public boolean onTouchScale(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    private void initTagRecyclerView() {
        // Two columns of tag chips.
        tagRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        tagRecyclerview.setNestedScrollingEnabled(false);
        tagRecyclerview.setHasFixedSize(true);
        tagRecyclerview.setFocusable(false);
        tagAdapter = new AudioTagListAdapter();
        tagAdapter.bindToRecyclerView(tagRecyclerview);
        tagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AudioAlbumGroupTagResult.AudioAlbumGroupTagBean item = tagAdapter.getItem(position);
                // Only clicks on the tag text child act; other children of the row are ignored.
                if (view.getId() == R.id.tv_tag) {
                    // Selecting a new tag clears every other flag so that at most one tag is
                    // selected. It then empties old results, shows the loading animation and the
                    // result layout in place of the fragment, and requests page 1.
                    if (!item.isSelected) {
                        for (AudioAlbumGroupTagResult.AudioAlbumGroupTagBean tag : tagAdapter.getData()) {
                            tag.isSelected = false;
                        }
                        item.isSelected = true;
                        tagResultAdapter.setNewData(null);
                        tagresult_empty.setVisibility(View.GONE);
                        LottieAnimUtils.startFmLoadAnimal(tagresult_anim);
                        tagresult_layout.setVisibility(View.VISIBLE);
                        fragment_layout.setVisibility(View.GONE);
                        tagSearchCurPage = 1;
                        getPresenter().getAlbumListByTag(item.outTagId, item.typeId, tagSearchCurPage);
                    } else {
                        item.isSelected = false;
                        tagResultAdapter.setNewData(null);
                        tagSearchCurPage = 1;
                        refreshLayout.setEnableLoadMore(true);
                        tagresult_empty.setVisibility(View.GONE);
                        LottieAnimUtils.stopAnimal(tagresult_anim);
                        tagresult_layout.setVisibility(View.GONE);
                        fragment_layout.setVisibility(View.VISIBLE);
                    }
                    // Full refresh, because several items' selection flags may have changed.
                    tagAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initTagResultRecyclerView() {
        // Four columns of album cards.
        tagResultRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        tagResultRecyclerview.setNestedScrollingEnabled(false);
        tagResultRecyclerview.setHasFixedSize(true);
        tagResultRecyclerview.setFocusable(false);
        tagResultRecyclerview.postInvalidate();
        tagResultAdapter = new AudioTagResultListAdapter();
        tagResultAdapter.bindToRecyclerView(tagResultRecyclerview);
        tagResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AudioAlbumInfoBean item = tagResultAdapter.getItem(position);
                // Other albums are cleared only when the clicked one was not already checked,
                // leaving exactly one checked item either way.
                if (!item.isCheck) {
                    for (AudioAlbumInfoBean album : tagResultAdapter.getData()) {
                        album.isCheck = false;
                    }
                }
                item.isCheck = true;
                tagResultAdapter.notifyDataSetChanged();
                // This event also reaches notifyTabSelect here, which re-derives the checks by id
                // and sourceId. The album event is sticky, so a subscriber that registers later
                // still receives the last chosen album.
                EventBus.getDefault().post(new ClearTabSelectAnimEvent(item.id, item.sourceId));
                EventBus.getDefault().postSticky(new AudioAlbumEvent(item));
            }
        });

        // Only load-more paging is used; pull-to-refresh is turned off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                AudioAlbumGroupTagResult.AudioAlbumGroupTagBean selectedItem = tagAdapter.getSelectedItem();
                if (selectedItem != null) {
                    // The page is bumped before the request; onAlbumListByTagResult then either
                    // adopts the server's page or rolls this back on failure.
                    tagSearchCurPage++;
                    getPresenter().getAlbumListByTag(selectedItem.outTagId, selectedItem.typeId, tagSearchCurPage);
                }
            }
        });
    }

    /**
     * Called only after the group list arrives, because the tab count and titles come from
     * titleList.
     */
    private void initMagicIndicator() {
        CommonNavigator tagNavigator = new CommonNavigator(this);
        tagNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                AudioAlbumGroupTitleView titleView = new AudioAlbumGroupTitleView(context);
                titleView.setText(titleList.get(index).groupName);
                titleView.setTextSize(16);
                titleView.setmNormalBg(R.drawable.transparent);
                titleView.setNormalColor(Color.parseColor("#FFFFFF"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab click moves the indicator, then restores this group's cached tags
                        // with their selection cleared, or requests them on a cache miss. It then
                        // shows the group's fragment and resets the result area to its hidden,
                        // page-1 state.
                        mFragmentContainerHelper.handlePageSelected(index);
                        List<AudioAlbumGroupTagResult.AudioAlbumGroupTagBean> tags = mTags.get(titleList.get(index).id);
                        if (CollectionUtils.isNotEmpty(tags)) {
                            for (AudioAlbumGroupTagResult.AudioAlbumGroupTagBean tag : tags) {
                                tag.isSelected = false;
                            }
                            tagAdapter.setNewData(tags);
                        } else {
                            // Sent as a string; the response is cached under its first tag's
                            // groupId in onAlbumGroupTagListResult.
                            getPresenter().getAlbumGroupTagList(titleList.get(index).id + "");
                        }

                        showFragment(titleList.get(index).id);
                        tagResultAdapter.setNewData(null);
                        tagSearchCurPage = 1;
                        refreshLayout.setEnableLoadMore(true);
                        LottieAnimUtils.stopAnimal(tagresult_anim);
                        tagresult_layout.setVisibility(View.GONE);
                        fragment_layout.setVisibility(View.VISIBLE);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // borderWidth is dip2px(0) = 0, so lineWidth equals 64dp in pixels and becomes the
                // line height, with a radius of half that and zero offsets; at density 2.0 that
                // gives 128px height and 64px radius.
                float lineHeight = SizeUtils.dp2px(64);
                float borderWidth = UIUtil.dip2px(context, 0);
                float lineWidth = lineHeight - 2 * borderWidth;
                indicator.setLineHeight(lineWidth);
                indicator.setRoundRadius(lineWidth / 2);
                indicator.setXOffset(borderWidth);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.parseColor("#FFC000"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(tagNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Builds one transaction that hides every other visible group fragment, then either shows the
     * cached fragment or adds a new one into fragment_layout; any exception from the transaction
     * is printed and swallowed.
     */
    public void showFragment(Integer type) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();

            MusicFragment fragment = mFragments.get(type);
            // 隐藏显示的其他fragment
            for (Integer key : mFragments.keySet()) {
                if (key != type) {
                    MusicFragment fragemnt = mFragments.get(key);
                    if (fragemnt != null && fragemnt.isVisible()) {
                        ft.hide(fragemnt);
                    }
                }
            }

            // The new fragment is stored before commit and carries the group id as its "type"
            // argument, which is what initData reads back after recreation.
            if (fragment == null) {
                fragment = new MusicFragment();
                mFragments.put(type, fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                fragment.setArguments(bundle);
                ft.add(R.id.fragment_layout, fragment);
            } else {
                ft.show(fragment);
            }
            // commit throws IllegalStateException if called after the activity state is saved; the
            // surrounding catch absorbs it.
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R2.id.ll_close, R2.id.v_audio_search, R2.id.v_audio_history})
    public void handleClick(View view) {
        if (view.getId() == R.id.ll_close) {
            finish();
        } else if (view.getId() == R.id.v_audio_search) {
            ActivityUtils.startActivity(AudioSearchActivity.class);
        } else if (view.getId() == R.id.v_audio_history) {
            ActivityUtils.startActivity(AudioHistoryActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ClearTabSelectAnimEvent event) {
        List<AudioAlbumInfoBean> data = tagResultAdapter.getData();
        for (AudioAlbumInfoBean t : data) {
            if (t.id == event.id && TextUtils.equals(event.sourceId, t.sourceId)) {
                t.isCheck = true;
            } else {
                t.isCheck = false;
            }
        }
        tagResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAlbumGroupListResult(boolean isSuccess, AudioAlbumGroupResult data) {
        if (data != null && CollectionUtils.isNotEmpty(data.list)) {
            titleList = data.list;
            initMagicIndicator();
            showFragment(titleList.get(0).id);
            getPresenter().getAlbumGroupTagList(titleList.get(0).id + "");
        }
    }

    @Override
    public void onAlbumGroupTagListResult(boolean isSuccess, AudioAlbumGroupTagResult data) {
        if (data != null && CollectionUtils.isNotEmpty(data.list)) {
            // Cached under the groupId of the first tag in the list. An empty response clears the
            // grid but caches nothing, so the same tab requests again on its next click.
            mTags.put(data.list.get(0).groupId, data.list);
            tagAdapter.setNewData(data.list);
        } else {
            tagAdapter.setNewData(null);
        }
    }

    @Override
    public void onAlbumListByTagResult(boolean isSuccess, AudioAlbumGroupTagSearchResult data) {
        // The animation is stopped and load-more finished (after 300 ms) whatever the outcome.
        LottieAnimUtils.stopAnimal(tagresult_anim);
        refreshLayout.finishLoadMore(300);
        if (data != null && data.list != null) {
            tagresult_empty.setVisibility(View.GONE);
            // The server's page becomes the local page, and load-more is disabled once lastPage is
            // true.
            tagSearchCurPage = data.list.currentPage;
            refreshLayout.setEnableLoadMore(!data.list.lastPage);
            // Page 1 replaces the list; later pages append only non-empty results.
            if (data.list.currentPage == 1) {
                tagResultAdapter.setNewData(data.list.result);
            } else {
                if (CollectionUtils.isNotEmpty(data.list.result)) {
                    tagResultAdapter.addData(data.list.result);
                }
            }
        } else {
            // Undoes load-more's increment, never going below 1; for example, a failed page 3 sets
            // the page back to 2, so the next load-more asks for 3 again. The empty view appears
            // only when no results are listed.
            if (tagSearchCurPage > 1) {
                tagSearchCurPage--;
            }
            if (CollectionUtils.isEmpty(tagResultAdapter.getData())) {
                tagresult_empty.setVisibility(View.VISIBLE);
            } else {
                tagresult_empty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public AudioStorePresenter createPresenter() {
        return new AudioStorePresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView; the animation is also stopped so it does not
        // outlive the screen.
        EventBus.getDefault().unregister(this);
        LottieAnimUtils.stopAnimal(tagresult_anim);
    }
}
