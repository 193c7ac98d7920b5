/*
 * Shows a bottom-sheet screen with a two-tab indicator. Each tab label maps to a channel key, 1 or
 * 3, and the screen shows one MusicFragment per key inside fragment_layout. A tab tap first moves
 * the indicator through FragmentContainerHelper, which works without a ViewPager, and then calls
 * showFragment. That method creates each key's fragment on first use, caches it and hides the
 * other visible ones. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy. A tap on the placeholder area closes the sheet, and the history button opens
 * AudioHistoryActivity.
 */
package com.obdarex.her.audio.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.ui.fragment.MusicFragment;
import com.ixrotec.common.widget.sheetbehavior.BaseSheetActivity;
import com.ixrotec.common.widget.sheetbehavior.SheetBehavior;

import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioCategoryActivity extends BaseSheetActivity {
    /**
     * Parallel to CHANNELS_KEY: tab i shows CHANNELS_TEXT[i] and selects key CHANNELS_KEY[i], so
     * tab 1 opens the fragment for key 3. The tab count comes from this array, so both arrays must
     * stay the same length.
     */
    private static final String[] CHANNELS_TEXT= new String[]{"音乐", "音频"};
    private static final Integer[] CHANNELS_KEY= new Integer[]{1, 3};

    @BindView(R.id.tv_history)
    View tv_history;

    @BindView(R.id.v_shadow_cover)
    View v_shadow_cover;


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.v_placeholder)
    View v_placeholder;

    /**
     * Drives the indicator's selection animation by hand, since no ViewPager reports page changes.
     */
    FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * Holds one fragment per channel key, filled lazily by showFragment. Switching back to a tab
     * reuses its fragment and the state it holds, and does not add a new one.
     */
    Map<Integer, MusicFragment> mFragments = new HashMap<Integer, MusicFragment>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_category);
        initMagicIndicator();
        // Starts on key 1, which matches the indicator's initial index 0.
        showFragment(CHANNELS_KEY[0]);
        v_placeholder.setOnClickListener(view -> finish());
        // Registration relies on this class having a @Subscribe method, which notifyTabSelect
        // provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void initMagicIndicator() {
        magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);

        CommonNavigatorAdapter mAdtagerAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS_TEXT.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(CHANNELS_TEXT[index]);
                titleView.setTextColor(Color.parseColor("#FFFFFFFF"));
                titleView.setClipColor(Color.parseColor("#FF2D1400"));
                titleView.setTextSize(SizeUtils.dp2px(32f));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The indicator moves before the fragment swap, so the highlight follows
                        // the tap even if the transaction fails and is caught.
                        mFragmentContainerHelper.handlePageSelected(index);
                        showFragment(CHANNELS_KEY[index]);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With a zero border the line height equals the full 64dp, and a radius of half
                // that height draws a pill shape behind the selected title.
                float indicatorHeight = SizeUtils.dp2px(64);
                float borderWidth = UIUtil.dip2px(context, 0);
                float lineHeight = indicatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setXOffset(borderWidth);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.parseColor("#FFFFC000"));
                return indicator;
            }
        };
        commonNavigator.setAdapter(mAdtagerAdapter);

        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }


    /**
     * Hides every cached fragment of another key that is visible, then either shows the cached
     * fragment for type or adds a new one. All of this happens in one transaction, so the swap
     * applies as a single step.
     */
    public void showFragment(Integer type) {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            MusicFragment fragment = mFragments.get(type);
            for(Integer key : mFragments.keySet()){
                if(key != type){
                    MusicFragment child = mFragments.get(key);
                    if(child == null){
                        continue;
                    }
                    if(child.isVisible()){
                        ft.hide(child);
                    }
                }
            }
            // On the first visit to a key, the fragment receives that key under "type" in its
            // arguments before it is added. Later visits only call show.
            if (fragment == null) {
                fragment = new MusicFragment();
                mFragments.put(type,fragment);
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                fragment.setArguments(bundle);
                ft.add(R.id.fragment_layout, fragment);
            }else{
                ft.show(fragment);
            }

            // Any exception from building or committing the transaction is printed and swallowed,
            // so a failed switch leaves the current fragment showing and does not crash.
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.tv_history)
    public void handleHistoryClick() {
        ActivityUtils.startActivity(AudioHistoryActivity.class);
    }

    @Override
    protected int getSlideMode(){
        // Tells the base sheet activity to open in the collapsed state.
        return SheetBehavior.STATE_COLLAPSED;
    };

    @OnClick(R.id.v_shadow_cover)
    public void handleSadowClick() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ClearTabSelectAnimEvent event) {

    }

}
