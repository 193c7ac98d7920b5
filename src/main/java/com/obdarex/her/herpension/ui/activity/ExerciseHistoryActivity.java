/*
 * Shows step history on two ViewPager tabs: a chart fragment for the last seven days and a history
 * list fragment, with a MagicIndicator tab strip above them. The tab labels are stored as
 * FmCityResult.FmCityEntity objects from the audio module, with the label in province and a tab id
 * in id; each fragment is given its own entity. initData builds everything through initTAb. The
 * pager gets its adapter before the indicator is bound to it, so the tab strip and the pages can
 * be kept in step.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.audio.model.FmCityResult;
import com.obdarex.her.audio.ui.adapter.CustomFragmentPagerAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.ExerciseContract;
import com.obdarex.her.herpension.presenter.ExercisePresenter;
import com.obdarex.her.herpension.ui.fragment.ExerciseHistoryListFragment;
import com.obdarex.her.herpension.ui.fragment.ExerciseStepChatFragment;
import com.obdarex.her.herpension.ui.titles.ColorFlipPagerTitleView;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ExerciseHistoryActivity extends BaseActivity<ExerciseContract.Presenter> implements ExerciseContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @Override
    public ExerciseContract.Presenter createPresenter() {
        return new ExercisePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTAb();
    }

    @Override
    public void initView() {
        tvTitle.setText("历史数据");
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.rel_title)
                .init();
    }

    /**
     * Both title views are bound here, but only the left one acts: it closes the screen. A
     * right-side click passes checkClick and then does nothing.
     */
    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onClick(View view) {
        if (!CommonUtils.checkClick()) {
            return;
        }
        if (view.getId() == R.id.tvLeft) {
            finish();
        }
    }

    private void initTAb() {
        List<Fragment> listFragment = new ArrayList<>();
        // The position in this list matches the fragment position in listFragment, and both the
        // indicator titles and the fragments read from it by index.
        List<FmCityResult.FmCityEntity> titleList = new ArrayList<>();

        FmCityResult.FmCityEntity Entity1 = new FmCityResult.FmCityEntity();
        Entity1.id = "1";
        Entity1.province = "最近7天";

        FmCityResult.FmCityEntity Entity2 = new FmCityResult.FmCityEntity();
        Entity2.province = "历史数据";
        Entity2.id = "2";
        titleList.add(Entity1);
        titleList.add(Entity2);

        listFragment.add(ExerciseStepChatFragment.getInstance(titleList.get(0)));
        listFragment.add(ExerciseHistoryListFragment.getInstance(titleList.get(1)));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment is resumed;
        // the other stays started but not resumed.
        CustomFragmentPagerAdapter mAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, listFragment);
        mViewPager.setAdapter(mAdapter);

        // The tab strip has a fully transparent background, so the layout behind it shows through.
        magicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off the titles keep their own widths instead of being stretched across
        // the strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A title click moves the pager to its index; swiping pages moves the title
                // selection through the binding made at the end of initTAb.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index).province);
                simplePagerTitleView.setNormalColor(Color.parseColor("#99FFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFC000"));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 30dp width set below, whatever the
                // title width. The start and end interpolators make the two ends of the line move
                // at different rates while swiping.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#FFC000"));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator; it has to run after
        // the navigator is set.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exerciser_history;
    }
}
