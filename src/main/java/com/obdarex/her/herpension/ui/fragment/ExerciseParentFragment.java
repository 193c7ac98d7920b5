/*
 * Builds a two-tab pager screen: initView creates hard-coded FmCityEntity values, wraps each one
 * in an FmItemFragment page and hands the pages to a CustomFragmentPagerAdapter. A MagicIndicator
 * CommonNavigator reads the same titleList for its tab count and labels, so tab i always labels
 * page i. Tab clicks move the ViewPager, and ViewPagerHelper.bind sends pager scrolling back to
 * the indicator so the highlight follows swipes. initView uses mViewPager and magicIndicator, so
 * it relies on the Butter Knife binding having filled them first.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obdarex.her.audio.model.FmCityResult;
import com.obdarex.her.audio.ui.adapter.CustomFragmentPagerAdapter;
import com.obdarex.her.audio.ui.fragment.FmItemFragment;
import com.obdarex.her.audio.ui.titles.FmTitleView;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.ContactsContract;
import com.obdarex.her.herpension.presenter.ContactsPresenter;
import com.ixrotec.common.mvp.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ExerciseParentFragment extends BaseFragment<ContactsContract.Presenter> {


    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    public ExerciseParentFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty arguments Bundle; nothing is read from it in this class, so callers pass
     * no parameters.
     */
    public static ExerciseParentFragment newInstance() {
        ExerciseParentFragment fragment = new ExerciseParentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContactsContract.Presenter createPresenter() {
        return new ContactsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_parent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void initView() {

        List<Fragment> fragmentList = new ArrayList<>();
        // Fixed tab entities with ids "1" and "2"; their province strings become the tab labels in
        // getTitleView, in list order.
        List<FmCityResult.FmCityEntity> titleList = new ArrayList<>();
        FmCityResult.FmCityEntity entity = new FmCityResult.FmCityEntity();
        entity.id = "1";
        entity.province = "北京";
        FmCityResult.FmCityEntity entity2 = new FmCityResult.FmCityEntity();
        entity2.province = "中央";
        entity2.id = "2";
        titleList.add(entity);
        titleList.add(entity2);
        if (!CollectionUtils.isEmpty(titleList)) {
            int size = titleList.size();
            // Pages are added in titleList order, which keeps each page's position equal to the
            // tab index used by getTitleView and the click listener.
            for (int i = 0; i < size; i++) {//循环式将返回的电台地区结果集包装成fragment
                FmCityResult.FmCityEntity cityEntity = titleList.get(i);
                fragmentList.add(FmItemFragment.getInstance(cityEntity));
            }
        }
        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows this fragment rather than the activity.
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager(), 1, fragmentList);
        mViewPager.setAdapter(adapter);
        // Fully transparent ARGB value, so whatever lies behind the indicator shows through around
        // the tabs.
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs keep their own width and the strip scrolls instead of
        // splitting the available width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                FmTitleView simplePagerTitleView = new FmTitleView(context);
                // Prefixing an empty string makes a null province appear as the text "null".
                simplePagerTitleView.setText("" + titleList.get(index).province);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setmSelectedBg(R.drawable.shape_title_sebg);
                simplePagerTitleView.setmNormalBg(R.drawable.shape_title_nobg);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only moves the pager; the selected-tab styling then follows through the
                        // ViewPagerHelper binding made at the end of initView.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float viewHeight = SizeUtils.dp2px(56);
                float borderPadding = SizeUtils.dp2px(3);
                // The indicator is a rounded bar inset by borderPadding on each side. Example:
                // where 1dp is 2px, viewHeight is 112 and borderPadding 6, so the line height is
                // 100 and roundRadius 50, which gives a pill whose ends are full semicircles.
                float roundRadius = (viewHeight - (borderPadding * 2)) / 2;
                indicator.setLineHeight(viewHeight - (borderPadding * 2));
                indicator.setRoundRadius(roundRadius);
                // The X and Y offsets push the bar in from the tab edges by the same padding that
                // was taken off its height above.
                indicator.setXOffset(borderPadding);
                indicator.setYOffset(borderPadding);
                indicator.setColors(Color.parseColor("#FFC000"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Runs after setNavigator so the indicator already has a navigator to forward page scroll
        // and selection events to.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }
}
