/*
 * Builds a tabbed pager for one album group. The first time a view is created for a group, it adds
 * a placeholder tag with groupId -1 to the group's tagList, creates one child fragment per tag in
 * the same order, and links a MagicIndicator title strip to the ViewPager. The placeholder's page
 * shows the whole group through MoreItemFragment, and each real tag gets a MoreItemTagFragment.
 * Title clicks and page changes report the tag to CountlyUtil. onDestroyView removes the
 * placeholder and clears the fragment list, so the next view starts again from the original tags.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.audio.model.AudioAlbumGroupResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagResult;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.AudioMoreContract;
import com.obdarex.her.herpension.presenter.AudioMorePresenter;
import com.obdarex.her.herpension.ui.adapter.CustomFragmentPagerAdapter;
import com.obdarex.her.herpension.ui.titles.ColorFlipPagerTitleView;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CountlyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MoreTag2Fragment extends BaseFragment<AudioMoreContract.Presenter> implements AudioMoreContract.View {
    @BindView(R.id.mViewPagerTag)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator_tag)
    MagicIndicator magicIndicator;

    /**
     * Created anew by each initMagicIndicator7 call from the current mFragmetnList.
     */
    private CustomFragmentPagerAdapter mExamplePagerAdapter;
    /**
     * Read from the arguments in onViewCreated; initMagicIndicator7 adds to its tagList and
     * onDestroyView removes those additions.
     */
    private AudioAlbumGroupResult.AudioAlbumGroupBean groupBean;

    /**
     * Stores the group under "groupBean", the key onViewCreated reads.
     */
    public static MoreTag2Fragment getInstance(AudioAlbumGroupResult.AudioAlbumGroupBean groupBean) {
        MoreTag2Fragment fragment = new MoreTag2Fragment();
        Bundle args = new Bundle();
        args.putSerializable("groupBean", groupBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moretag2;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public AudioMoreContract.Presenter createPresenter() {
        return new AudioMorePresenter();
    }

    /**
     * Group ids set up on this view; cleared when the view is destroyed, so a recreated view on
     * the same instance builds the pager again.
     */
    private Map<Integer, Integer> pIds = new ConcurrentHashMap<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            groupBean = (AudioAlbumGroupResult.AudioAlbumGroupBean) getArguments().getSerializable("groupBean");
        }
        if (groupBean == null) {
            return;
        }
        // Runs only once per group id on this view.
        if (!pIds.containsKey(groupBean.id)) {
            initMagicIndicator7();
        }
        pIds.put(groupBean.id, groupBean.id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pIds.clear();
        // mFragmetnList is emptied so a rebuild does not append a second set of pages after the
        // old ones.
        mFragmetnList.clear();
        // Removes every placeholder tag that initMagicIndicator7 added, walking from the end so
        // that remove(i) does not shift entries not yet visited. For example, tags [A, B] become
        // [placeholder, A, B] while shown and return to [A, B] here, so a rebuild does not add a
        // second placeholder.
        if (groupBean != null && groupBean.tagList != null) {
            for (int i = groupBean.tagList.size() - 1; i >= 0; i--) {
                if (groupBean.tagList.get(i).groupId == -1) {
                    groupBean.tagList.remove(i);
                }
            }
        }
    }

    /**
     * Pages for the ViewPager, one for each entry of groupBean.tagList at the same index; the
     * title strip relies on this pairing.
     */
    List<Fragment> mFragmetnList = new ArrayList<>();
    /**
     * Does nothing when no group was passed.
     */
    private void initMagicIndicator7() {
        if (groupBean == null) {
            return;
        }
        // With n real tags the placeholder goes first, giving n + 1 titles and pages, and the
        // indicator is shown.
        if (!CollectionUtils.isEmpty(groupBean.tagList)) {
            magicIndicator.setVisibility(View.VISIBLE);

            AudioAlbumGroupTagResult.AudioAlbumGroupTagBean bean = new AudioAlbumGroupTagResult.AudioAlbumGroupTagBean();
            bean.groupId = -1;
            bean.tagName = "推荐";
            groupBean.tagList.add(0, bean);

            for (int i = 0, size = groupBean.tagList.size(); i < size; i++) {
                // Entries are told apart by groupId -1, not by position.
                if (groupBean.tagList.get(i).groupId == -1) {
                    mFragmetnList.add(MoreItemFragment.getInstance(groupBean));
                } else {
                    mFragmetnList.add(MoreItemTagFragment.getInstance(groupBean.tagList.get(i)));
                }
            }

        } else {
            // Without real tags there is a single page, so the strip is hidden. The placeholder is
            // still appended so getCount returns 1 and titles and pages stay paired.
            magicIndicator.setVisibility(View.GONE);
            //推荐
            if (groupBean.tagList == null) {
                groupBean.tagList = new ArrayList<>();
            }
            AudioAlbumGroupTagResult.AudioAlbumGroupTagBean bean = new AudioAlbumGroupTagResult.AudioAlbumGroupTagBean();
            bean.groupId = -1;
            bean.tagName = "推荐";
            groupBean.tagList.add(bean);

            mFragmetnList.add(MoreItemFragment.getInstance(groupBean));
        }
        //初始化适配器
        mExamplePagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmetnList);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is moved to
        // the resumed state.
        mViewPager.setAdapter(mExamplePagerAdapter);

        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());

        commonNavigator.setScrollPivotX(0.65f);
        // The count and titles read groupBean.tagList directly, so they must match mFragmetnList
        // built above.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return groupBean.tagList == null ? 0 : groupBean.tagList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(groupBean.tagList.get(index).tagName);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#99FFFFFF"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#FFC000"));
                colorFlipPagerTitleView.setTextSize(18);
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports "0" for the placeholder and the tag's outTagId otherwise, then
                        // switches pages.
                        CountlyUtil.clickListnerChannelTag(groupBean.tagList.get(index).groupId == -1 ? "0" : "" + groupBean.tagList.get(index).outTagId);
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FFC000"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards page scroll and selection to the indicator so the line
        // follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Logs the same tag value as a title click whenever a page becomes selected,
                // including by swipe.
                CountlyUtil.clickListnerChannelTag(groupBean.tagList.get(position).groupId == -1 ? "0" : "" + groupBean.tagList.get(position).outTagId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
