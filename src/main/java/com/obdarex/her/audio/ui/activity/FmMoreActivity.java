/*
 * Shows FM station lists as swipeable pages, one per province, with a favorites page in front.
 * initData asks the presenter for the province list, and the presenter answers through
 * getRadioProvinceListResult. That method rebuilds titleList and calls initMagicIndicator, which
 * rebuilds the fragments, the pager adapter and the tab strip, then opens the tab of the last
 * cached city. titleList is shared by these methods and by the navigator adapter, which reads it
 * each time it draws a title, so page i and tab i always describe titleList.get(i).
 */
package com.obdarex.her.audio.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.model.FmCityResult;
import com.obdarex.her.audio.presenter.FmContract;
import com.obdarex.her.audio.presenter.FmPresenter;
import com.obdarex.her.audio.ui.adapter.CustomFragmentPagerAdapter;
import com.obdarex.her.audio.ui.fragment.FmItemFragment;
import com.obdarex.her.audio.ui.titles.FmTitleView;
import com.ixrotec.common.manager.FmLastCityCacheDataManager;
import com.ixrotec.common.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class FmMoreActivity extends BaseActivity<FmContract.Presenter>  implements FmContract.View{

    /**
     * Holds one FmItemFragment per titleList entry, in the same order, so a page index is also a
     * title index.
     */
    List<Fragment> mFragmetnList = new ArrayList<>();
    /**
     * Entry 0 is the favorites entry built locally; the entries after it are the presenter's
     * provinces, in the order they came.
     */
    private List<FmCityResult.FmCityEntity> titleList = new ArrayList<>();
    private CustomFragmentPagerAdapter mExamplePagerAdapter;

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.rel_title)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fmmore;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle extras) {
        // No tabs exist until the presenter calls getRadioProvinceListResult.
        getPresenter().getRadioProvinceList();
    }

    @NonNull
    @Override
    public FmContract.Presenter createPresenter() {
        return new FmPresenter();
    }

    @OnClick({R.id.ivClose})
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose){
            finish();
        }
    }

    @Override
    public void getRadioProvinceListResult(boolean isSuccess, FmCityResult result) {
        if (result == null){
            return;
        }
        if (CollectionUtils.isNotEmpty(result.list)){
            if (titleList == null){
                titleList = new ArrayList<>();
            }else {
                titleList.clear();
            }
            // The favorites tab has id "-1" and always sits first: for example, 3 provinces from
            // the presenter give 4 titles, with favorites at index 0.
            FmCityResult.FmCityEntity  entity = new FmCityResult.FmCityEntity();
            entity.province = "我的收藏";
            entity.id = "-1";
            titleList.add(entity);
            titleList.addAll(result.list);
            // Each non-empty result rebuilds titleList, and initMagicIndicator clears and
            // refills mFragmetnList, so a second result keeps one fragment per title.
            initMagicIndicator();
        }

    }
    private void initMagicIndicator() {
        // Cleared before refilling so the fragment count matches titleList after every rebuild.
        mFragmetnList.clear();
        if (!CollectionUtils.isEmpty(titleList)){
            for (int i = 0; i < titleList.size();i++){
                mFragmetnList.add(FmItemFragment.getInstance(titleList.get(i)));
            }
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed;
        // the neighbouring pages the pager keeps are held at started.
        mExamplePagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmetnList);
        mViewPager.setAdapter(mExamplePagerAdapter);
        // Alpha 0, so the strip takes its look from the layout behind it.
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, each title keeps its own width and the strip scrolls instead of
        // dividing the screen evenly.
        commonNavigator.setAdjustMode(false); // 是否自动平分宽度
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                FmTitleView titleView = new FmTitleView(context);
                titleView.setText(titleList.get(index).province + "");
                titleView.setTextSize(18);
                titleView.setmSelectedBg(R.drawable.shape_title_sebg);
                titleView.setmNormalBg(R.drawable.shape_title_nobg);
                titleView.setNormalColor(Color.parseColor("#FFFFFF"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap moves the pager; ViewPagerHelper.bind then carries the page change
                        // back to the strip so the tapped title shows as selected.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the selected tab shows only through FmTitleView's
                // selected background and text colour.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the strip, so swiping also
        // moves the highlighted title.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        // The cached value is compared with province names, not ids; the first match becomes the
        // current page, and an empty cache or no match leaves the page as setAdapter set it.
        String fmCityData = FmLastCityCacheDataManager.getInstance().getFmCityData();
        if (!StringUtils.isEmpty(fmCityData)){
            if (!CollectionUtils.isEmpty(titleList)) {
                for (int i = 0; i < titleList.size(); i++) {
                    if (StringUtils.equals(titleList.get(i).province, fmCityData)) {
                        mViewPager.setCurrentItem(i);
                        return;
                    }
                }
            }
        }
    }
}
