/*
 * Shows audio album groups as pages of a pager with a tab strip, plus a scrolling marquee of hot
 * search words. Two presenter requests start the screen: initView asks for hot words and initData
 * asks for album groups. Each result callback fills lists that the click and page-selection
 * handlers later read by index. When play history exists, a synthetic group with id -1 is put
 * first and gets the history fragment instead of a group fragment. After the pages are built, the
 * pager jumps to the first group whose typeId matches the display type of the currently playing
 * entry, if there is one.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obdarex.her.audio.manager.AudioHistoryManager;
import com.obdarex.her.audio.model.AudioAlbumGroupResult;
import com.obdarex.her.audio.model.AudioHotWordResult;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.obdarex.her.audio.ui.titles.AudioMoreTitleView;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.AudioMoreContract;
import com.obdarex.her.herpension.presenter.AudioMorePresenter;
import com.obdarex.her.herpension.ui.adapter.CustomFragmentPagerAdapter;
import com.obdarex.her.herpension.ui.fragment.AudioHistoryFragment;
import com.obdarex.her.herpension.ui.fragment.MoreNewItemFragment;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.view.NoScrollViewPager;
import com.ixrotec.common.view.yc.ycbannerlib.marquee.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AudioMoreActivity extends BaseActivity<AudioMoreContract.Presenter> implements AudioMoreContract.View {
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.mqview)
    MarqueeView mqview;
    /**
     * Fragments in the same order as titleList, so pager index i and tab index i refer to the same
     * group.
     */
    List<Fragment> mFragmetnList = new ArrayList<>();
    /**
     * Hot-word entries with non-empty text, index-aligned with hotListShow so a marquee position
     * maps back to its entry.
     */
    List<AudioHotWordResult.AudioHotWordEntity> hotList = new ArrayList<>();
    /**
     * Display names handed to the marquee, kept parallel to hotList.
     */
    ArrayList<String> hotListShow = new ArrayList<>();
    private CustomFragmentPagerAdapter mExamplePagerAdapter;
    /**
     * Tab groups, replaced by each album group result, possibly with the synthetic history group
     * at index 0.
     */
    private List<AudioAlbumGroupResult.AudioAlbumGroupBean> titleList = new ArrayList<>();

    @Override
    public AudioMoreContract.Presenter createPresenter() {
        return new AudioMorePresenter();
    }

    @Override
    public void initView() {
        mViewPager.setNoScroll(true);
        // A tapped marquee item opens search with that hot word's text. If hotList is too short
        // for the position, for example when it is still empty, search opens with no word.
        mqview.setOnItemClickListener((position, textView) -> {
            if(!CollectionUtils.isEmpty(hotList)&&hotList.size()>position){
                AudioSearchActivity.jumpTo(AudioMoreActivity.this,hotList.get(position).text);
            }else{
                ActivityUtils.startActivity(AudioSearchActivity.class);
            }
        });
        // The answer comes back through getAudioHotWordResult.
        getPresenter().getAudioHotWord();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The answer comes back through onAlbumGroupListResult, which builds the pages.
        getPresenter().getAlbumGroupList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audiomore;
    }

    /**
     * Wired through the generated binding, which attaches debounced click listeners to these three
     * views.
     */
    @OnClick({R.id.tvLeft, R.id.tvHistory,R.id.tvSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvHistory:
                ActivityUtils.startActivity(AudioHistoryListActivity.class);
                break;
            case R.id.tvSearch:
                ActivityUtils.startActivity(AudioSearchActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAlbumGroupListResult(boolean success, AudioAlbumGroupResult info) {
        // The success flag is not consulted here, only whether a non-empty list came back. A null
        // or empty result leaves the screen with no pages.
        if (info != null) {
            if (CollectionUtils.isNotEmpty(info.list)) {
                titleList = info.list;
                // The history group is added only when the history list is non-empty. Its id of -1
                // tells initMagicIndicator7 to use the history fragment, and the analytics calls
                // report it as channel 0.
                if (!CollectionUtils.isEmpty(AudioHistoryManager.getInstance().getHistoryList())){
                    AudioAlbumGroupResult.AudioAlbumGroupBean bean = new AudioAlbumGroupResult.AudioAlbumGroupBean();
                    bean.groupName = "刚听过";
                    bean.id = -1;
                    titleList.add(0,bean);
                }
                // Pages are built before the setCurrentItem call below, so that selection has an
                // adapter to act on.
                initMagicIndicator7();
                AudioEntity audioEntity =  PlayListDataSource.getInstance().getCurrPlaySongCanNullInfo();
                // Selects the first matching group and returns. For example, if the typeIds are 2,
                // 5, 5 and the playing entry's display type is 5, the pager opens at index 1. With
                // no match, or nothing playing, the pager stays on its first page.
                if(audioEntity!=null&&!CollectionUtils.isEmpty(titleList)){
                    int size = titleList.size();
                    for(int i=0;i<size;i++){
                        if(titleList.get(i).typeId==audioEntity.getDisplayType()){
                            mViewPager.setCurrentItem(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    private void initMagicIndicator7() {
        if (!CollectionUtils.isEmpty(titleList)) {
            int size = titleList.size();
            // Fragment i is created from titleList entry i, and id -1 picks the history fragment.
            for (int i = 0; i < size; i++) {
                if(titleList.get(i).id==-1){
                    mFragmetnList.add(AudioHistoryFragment.getInstance());
                }else {
                    mFragmetnList.add(MoreNewItemFragment.getInstance(titleList.get(i)));
                }
            }
        }
        // Passes the androidx pager behavior flag that keeps only the visible fragment in the
        // resumed state.
        mExamplePagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmetnList);
        mViewPager.setAdapter(mExamplePagerAdapter);
        // The offscreen limit equals the page count, so once built, every page's fragment stays
        // alive while tabs are switched.
        mViewPager.setOffscreenPageLimit(mFragmetnList.size());
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts from titleList, the same list the fragments were built from, so tabs and
                // pages line up.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                AudioMoreTitleView commonPagerTitleView = new AudioMoreTitleView(context);
                // String concatenation turns a null groupName into the text "null" instead of
                // passing null.
                commonPagerTitleView.setText(""+titleList.get(index).groupName);
                commonPagerTitleView.setTextSize(18);
                commonPagerTitleView.setmSelectedBg(R.drawable.shape_title_sebg);
                commonPagerTitleView.setmNormalBg(R.drawable.shape_title_nobg);
                commonPagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                        // Reports the tapped group's id to analytics, with the history group
                        // reported as 0.
                        CountlyUtil.clickListnerChannel(""+(titleList.get(index).id==-1 ? 0:titleList.get(index).id));
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // No indicator is drawn. Selection shows only through the title view's background
                // and text colors.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the tab strip to the pager so tab highlighting follows page changes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same id mapping as the tab click, with history reported as 0.
                CountlyUtil.clickListnerChannel(""+(titleList.get(position).id==-1 ? 0:titleList.get(position).id));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only while the activity is started and is stopped again in onStop.
        mqview.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mqview.stopFlipping();
    }

    @Override
    public void getAudioHotWordResult(boolean success, AudioHotWordResult info) {
        // A failed or empty response is ignored, so the previously shown words stay on screen.
        if (success&&info!=null&&!CollectionUtils.isEmpty(info.list)){
            hotList.clear();
            hotListShow.clear();
            for (int i=0;i<info.list.size();i++){
                // Entries with empty text are skipped in both lists, which keeps them the same
                // length and order. For example, texts "a", "", "b" give two entries, and marquee
                // position 1 maps to "b".
                if(!StringUtils.isEmpty(info.list.get(i).text)){
                    hotList.add(info.list.get(i));
                    hotListShow.add(info.list.get(i).showName);
                }
            }
            // Restarts the marquee with the new names.
            mqview.startWithList(hotListShow);
        }

    }
}
