/*
 * Shows a bottom-sheet dialog with a two-tab indicator above a child fragment area, holding one
 * MusicFragment per tab. Each title tap moves the indicator through mFragmentContainerHelper and
 * then calls showFragment with that tab's key. showFragment hides any visible cached fragment,
 * then either shows the cached one for the key or creates, caches and adds a new one. The dialog
 * registers with EventBus when its view is created and unregisters when the view is destroyed, and
 * the history label opens AudioHistoryActivity.
 */
package com.obdarex.her.audio.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.R2;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.ui.activity.AudioHistoryActivity;
import com.ixrotec.common.widget.sheetbehavior.BaseSheetDialogFragment;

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

public class CategoryDialogFragment extends BaseSheetDialogFragment {

    /**
     * Runs parallel to CHANNELS_KEY: the title at index i selects the fragment keyed by
     * CHANNELS_KEY[i]. Both arrays must keep the same length, because the tab count comes from
     * this array while clicks index the other.
     */
    private static final String[] CHANNELS_TEXT = new String[]{"音乐", "音频"};
    private static final Integer[] CHANNELS_KEY = new Integer[]{1, 3};

    FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Holds one MusicFragment per channel key, filled lazily by showFragment, so the current keys
     * give at most two entries; these are the fragments added to the child manager.
     */
    Map<Integer, MusicFragment> mFragments = new HashMap<>();

    /**
     * The arguments bundle is empty; it only makes getArguments non-null.
     */
    public static CategoryDialogFragment newInstance() {
        CategoryDialogFragment fragment = new CategoryDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R2.id.tv_history)
    View tv_history;

    @BindView(R2.id.v_shadow_cover)
    View v_shadow_cover;

    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R2.id.v_placeholder)
    View v_placeholder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroyView, so a recreated view does not register twice.
        EventBus.getDefault().register(this);
        // Views must be bound before initMagicIndicator and the placeholder listener use them.
        ButterKnife.bind(this, view);
        initMagicIndicator();
        // Opens the first channel (key 1) so the content area is filled before any tab is tapped.
        showFragment(CHANNELS_KEY[0]);
        // A tap on the placeholder area closes the dialog.
        v_placeholder.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ClearTabSelectAnimEvent event) {

    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS_TEXT.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS_TEXT[index]);
                clipPagerTitleView.setTextColor(Color.parseColor("#FFFFFFFF"));
                clipPagerTitleView.setClipColor(Color.parseColor("#FF2D1400"));
                clipPagerTitleView.setTextSize(SizeUtils.dp2px(32f));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator moves first, then the content switches to the matching
                        // key; index i maps to CHANNELS_KEY[i], so tapping the second title shows
                        // key 3.
                        mFragmentContainerHelper.handlePageSelected(index);
                        showFragment(CHANNELS_KEY[index]);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With yOffset 0 the line height is the full 64 dp and the radius is half of that,
                // 32 dp, which gives fully rounded ends. A non-zero yOffset would take twice the
                // offset off the height and set radius = (64dp - 2*yOffset)/2.
                float mIndicatorHeight = SizeUtils.dp2px(64f);
                float yOffset = UIUtil.dip2px(context, 0);
                float radius = (mIndicatorHeight - yOffset * 2) / 2;
                indicator.setLineHeight(mIndicatorHeight - yOffset * 2);
                indicator.setRoundRadius(radius);
                indicator.setXOffset(yOffset);
                indicator.setYOffset(yOffset);
                indicator.setColors(Color.parseColor("#FFFFC000"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Attaching here lets handlePageSelected in the title click listener drive the indicator's
        // selection.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Hides every visible cached fragment except the one for key. It then shows that one, or on
     * first use creates a MusicFragment with the key as int argument "type", caches it and adds it
     * to fragment_layout, all in one transaction. Example: a first tap on key 3 while key 1 is
     * visible hides fragment 1 and adds fragment 3; a later tap on key 1 hides 3 and shows the
     * cached 1.
     */
    public void showFragment(Integer key) {
        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            MusicFragment showFragment = mFragments.get(key);

            // Only fragments that are currently visible are queued for hiding, so already hidden
            // ones are left alone.
            for (Integer mKey : mFragments.keySet()) {
                if (mKey != key) {
                    MusicFragment tmpFragment = mFragments.get(mKey);
                    if (tmpFragment != null && tmpFragment.isVisible()) {
                        transaction.hide(tmpFragment);
                    }
                }
            }

            if (showFragment == null) {
                MusicFragment musicFragment = new MusicFragment();
                // Cached before commit so that a second call for the same key shows this instance
                // instead of adding another.
                mFragments.put(key, musicFragment);
                Bundle bundle = new Bundle();
                bundle.putInt("type", key);
                musicFragment.setArguments(bundle);
                transaction.add(R.id.fragment_layout, musicFragment);
            } else {
                transaction.show(showFragment);
            }

            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R2.id.tv_history)
    public void handleHistoryClick() {
        // Launched through ActivityUtils without passing this fragment's context.
        ActivityUtils.startActivity(AudioHistoryActivity.class);
    }

    @OnClick(R2.id.v_shadow_cover)
    public void handleSadowClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public int getStyle() {
        return R.style.Translucent;
    }

    @Override
    public int getSlideMode() {
        return 4;
    }
}
