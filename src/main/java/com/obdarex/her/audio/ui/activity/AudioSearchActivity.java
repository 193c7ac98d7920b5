/*
 * Drives an audio search screen: submitting text or tapping a past query puts the screen into
 * result mode and records the query, a row of category tabs switches between recommendation
 * fragments, and a voice panel shows an animated level meter. initData runs setup in a fixed
 * order, then asks the presenter for categories; getCategoryListResult later rebuilds the tabs and
 * shows the first category. Past queries live in historyList, newest first, and are saved as a
 * JSON list in SharedPreferences after each recorded search. EventBus carries mute-state events
 * when the voice panel opens or closes, and a selection event when a result is picked.
 */
package com.obdarex.her.audio.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.reflect.TypeToken;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.R2;
import com.obdarex.her.audio.event.AsrRecognizeResult;
import com.obdarex.her.audio.event.AudioTypeSelectedEvent;
import com.obdarex.her.audio.model.AudioAlbumTabResult;
import com.obdarex.her.audio.model.AudioAlbumTabnfoBean;
import com.obdarex.her.audio.model.MusicContentBean;
import com.obdarex.her.audio.presenter.AudioSearchContract;
import com.obdarex.her.audio.presenter.AudioSearchPresenter;
import com.obdarex.her.audio.ui.adapter.AudioSearchHistoryAdapter;
import com.obdarex.her.audio.ui.adapter.AudioSearchResultAdapter;
import com.obdarex.her.audio.ui.fragment.SearchRecommendFragment;
import com.ixrotec.common.event.MuteStateEvent;
import com.ixrotec.common.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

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
import org.json.JSONException;
import org.json.JSONObject;

public class AudioSearchActivity extends BaseActivity<AudioSearchPresenter> implements AudioSearchContract.View {

    /**
     * SharedPreferences key for the JSON history list; cleanSearchHistory stores an empty string
     * here, which both readers treat as no history.
     */
    public static final String SEARCH_HISTORY = "search_history_audio";

    /**
     * The history keeps at most this many entries.
     */
    public static final int HISTORY_MAX_SIZE = 50;

    @BindView(R2.id.back_ok)
    TextView back_ok;

    @BindView(R2.id.etScrean)
    EditText etScrean;

    @BindView(R2.id.iv_asrtitle)
    ImageView iv_asrtitle;

    @BindView(R2.id.iv_search_history_clean)
    TextView iv_search_history_clean;

    @BindView(R2.id.loading_view)
    ProgressBar loadingView;

    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R2.id.no_result_button)
    TextView noResultButton;

    @BindView(R2.id.no_result_ly)
    LinearLayout noResultLy;

    @BindView(R2.id.no_result_tv)
    TextView noResultTv;

    @BindView(R2.id.nsv_view)
    NestedScrollView nsvView;

    @BindView(R2.id.rl_recordvoice)
    RelativeLayout relRecordvoice;
    /**
     * Created in initResultRecy, so it stays null until initData has run.
     */
    private AudioSearchResultAdapter resultAdapter;

    @BindView(R2.id.rl_search_history)
    RelativeLayout rl_search_history;

    @BindView(R2.id.rv_search_history)
    RecyclerView rv_search_history;

    @BindView(R2.id.rv_search_result)
    RecyclerView rv_search_result;

    @BindView(R2.id.voiceLineView)
    VoiceLineView voiceLineView;

    private String keyword = "";
    /**
     * The current query; the keyboard action and a history tap set it before calling
     * searchByKeyword, which reads it.
     */
    private String searchKey = "";
    private AudioSearchHistoryAdapter historyAdapter = new AudioSearchHistoryAdapter();
    /**
     * Newest entry at index 0; initHistory may replace this with a ten-item view of the loaded
     * list.
     */
    private List<String> historyList = new ArrayList();
    /**
     * Moves the tab indicator when a tab is clicked, since no ViewPager drives it.
     */
    FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * One recommendation fragment per category id, taken from the fragment's "type" argument.
     */
    Map<Integer, SearchRecommendFragment> mFragments = new HashMap();
    /**
     * Runs the self-repeating setVolume loop on the main thread; removing its callbacks is the
     * only way that loop stops.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Empty until categories arrive, so the first tab strip built in initData has no titles.
     */
    List<AudioAlbumTabnfoBean> titles = new ArrayList();

    private int mode;

    @Override
    public AudioSearchPresenter createPresenter() {
        return new AudioSearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_search;
    }

    @Override
    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; EventBus accepts the
        // registration because the class declares a @Subscribe method.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // If the voice panel is still open on exit, posts the same event a history tap posts when
        // it closes the panel, to pair with the two events posted when it opened.
        if (this.relRecordvoice.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().postSticky(new MuteStateEvent(2, 1.0f, 2));
        }
        super.onDestroy();
        // Stops the setVolume loop, which would otherwise keep reposting itself and touching views
        // after destroy.
        this.mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.mode = 0;
        // After the activity is recreated, the fragment manager restores its
        // SearchRecommendFragments; putting them back into mFragments by their "type" argument
        // lets showFragment show them instead of adding second copies.
        for (androidx.fragment.app.Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchRecommendFragment) mFragments.put(f.requireArguments().getInt("type"), (SearchRecommendFragment) f);
        }
        initKeyWord();
        initHistory();
        initResultRecy();
        initMagicIndicator();
        // The reply arrives through getCategoryListResult.
        getPresenter().getCategoryList();
    }

    private void initKeyWord() {
        this.etScrean.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false lets other actions
                // get their default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                String spnKey = etScrean.getText().toString().trim();
                // Blank or whitespace-only text leaves searchKey unchanged, but the keyboard is
                // still hidden and the action consumed.
                if (!StringUtils.isEmpty(spnKey)) {
                    searchKey = spnKey;
                    searchByKeyword(true);
                }
                KeyboardUtils.hideSoftInput(etScrean);
                return true;
            }
        });
    }

    private void initResultRecy() {
        // Five-column grid; with nested scrolling off, the list leaves scrolling to its enclosing
        // scroll view.
        this.rv_search_result.setLayoutManager(new GridLayoutManager(mContext , 5));
        this.rv_search_result.setNestedScrollingEnabled(false);
        this.rv_search_result.setHasFixedSize(true);
        this.rv_search_result.setFocusable(false);
        this.rv_search_result.postInvalidate();
        this.resultAdapter = new AudioSearchResultAdapter();
        this.resultAdapter.bindToRecyclerView(this.rv_search_result);
        // Single selection: tapping an unchecked item clears every flag, checks that item, redraws
        // and posts a sticky AudioTypeSelectedEvent with type 1 and a fixed label; tapping the
        // checked item does nothing.
        this.resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            MusicContentBean musicContentBean = this.resultAdapter.getItem(position);
            if (!musicContentBean.isCheck) {
                Iterator<MusicContentBean> it = this.resultAdapter.getData().iterator();
                while (it.hasNext()) {
                    it.next().isCheck = false;
                }
                musicContentBean.isCheck = true;
                resultAdapter.notifyDataSetChanged();
                EventBus.getDefault().postSticky(new AudioTypeSelectedEvent(1, "歌曲"));
            }
        });
    }

    /**
     * Hides every other visible category fragment and shows the one for index, creating it if
     * needed, all in one transaction; any exception from building or committing it is printed and
     * dropped.
     */
    public void showFragment(Integer index) {
        SearchRecommendFragment otherFrag;
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            SearchRecommendFragment show = this.mFragments.get(index);
            for (Integer i : this.mFragments.keySet()) {
                if (i != index && (otherFrag = this.mFragments.get(i)) != null && otherFrag.isVisible()) {
                    ft.hide(otherFrag);
                }
            }
            // The new fragment goes into mFragments before commit, so a later call for the same id
            // shows it instead of adding another.
            if (show == null) {
                SearchRecommendFragment newFrag = new SearchRecommendFragment();
                this.mFragments.put(index, newFrag);
                Bundle bundle = new Bundle();
                bundle.putInt("type" , index);
                newFrag.setArguments(bundle);
                ft.add(R.id.fragment_layout, newFrag);
            } else {
                ft.show(show);
            }
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initHistory() {
        String historyJson = SPUtils.getInstance().getString(SEARCH_HISTORY);
        // SPUtils returns an empty string when the key is absent, so a first launch keeps the
        // empty list.
        if (!TextUtils.isEmpty(historyJson)) {
            this.historyList = GsonUtils.fromJson(historyJson, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        // The history panel is shown only when stored entries exist.
        if (CollectionUtils.isNotEmpty(this.historyList)) {
            this.rl_search_history.setVisibility(View.VISIBLE);
        } else {
            this.rl_search_history.setVisibility(View.GONE);
        }
        // Lays the history entries out left to right, wrapping onto new rows as each row fills.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        this.rv_search_history.setLayoutManager(flexboxLayoutManager);
        this.rv_search_history.setAdapter(this.historyAdapter);
        // Only the first ten entries are shown. subList returns a view, so later updates change
        // this ten-item view, and the older stored entries are merged back in on each save.
        if (this.historyList.size() > 10) {
            this.historyList = this.historyList.subList(0, 10);
        }
        this.historyAdapter.setNewData(this.historyList);
        this.historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A history tap first closes an open voice panel: it hides the panel, stops the
                // meter loop and posts the closing mute event.
                if (AudioSearchActivity.this.relRecordvoice.getVisibility() == View.VISIBLE) {
                    AudioSearchActivity.this.relRecordvoice.setVisibility(View.GONE);
                    AudioSearchActivity.this.voiceLineView.setVisibility(View.GONE);
                    AudioSearchActivity.this.mHandler.removeCallbacksAndMessages(null);
                    EventBus.getDefault().postSticky(new MuteStateEvent(2, 1.0f, 2));
                }
                // Passing true moves the tapped entry to the front of the history.
                AudioSearchActivity.this.searchKey = AudioSearchActivity.this.historyAdapter.getItem(position);
                AudioSearchActivity.this.searchByKeyword(true);
            }
        });
    }

    private void searchByKeyword(boolean updateHistory) {
        // Puts searchKey into the field with the cursor at its end, so a tapped history entry
        // shows as typed text.
        this.etScrean.setText(this.searchKey);
        this.etScrean.setSelection(this.etScrean.getText().length());
        KeyboardUtils.hideSoftInput(this.etScrean);
        this.etScrean.clearFocus();
        if (updateHistory) {
            updateSearchHistory(this.searchKey);
        }
        // Enters result mode: loading view on, result grid shown but emptied, recommendations
        // hidden; handleClick checks the result grid's visibility to decide whether back leaves
        // this mode or finishes.
        this.rl_search_history.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.VISIBLE);
        this.rv_search_result.setVisibility(View.VISIBLE);
        this.resultAdapter.setNewData(new ArrayList());
        this.nsvView.setVisibility(View.GONE);
    }

    /**
     * For history [a,b,c], searching c removes it from index 2 and reinserts it at 0, giving
     * [c,a,b], then refreshes rows 0 to 2 (index + 1 = 3 rows); a new key is inserted at the
     * front, and when the list already holds HISTORY_MAX_SIZE entries the last one is dropped to
     * keep the size.
     */
    private void updateSearchHistory(String key) {
        if (this.historyList.contains(key)) {
            int index = this.historyList.indexOf(key);
            this.historyList.remove(index);
            this.historyList.add(0, key);
            this.historyAdapter.notifyItemRangeChanged(0, index + 1);
        } else if (this.historyList.size() < HISTORY_MAX_SIZE) {
            this.historyList.add(0, key);
            this.historyAdapter.notifyItemInserted(0);
        } else {
            this.historyList.add(0, key);
            List<String> list = this.historyList;
            list.remove(list.size() - 1);
            this.historyAdapter.notifyItemRangeChanged(0, this.historyList.size());
        }
        // Saves the merged list rather than historyList alone, so stored entries beyond the ten
        // shown survive the save.
        SPUtils.getInstance().put(SEARCH_HISTORY, GsonUtils.toJson(mergeStoredHistory()));
    }

    /**
     * Starts from a copy of the in-memory list, then appends stored entries it lacks, in stored
     * order, until HISTORY_MAX_SIZE is reached; in-memory [x,a] with stored [a,b,c] gives
     * [x,a,b,c].
     */
    private List<String> mergeStoredHistory() {
        List<String> merged = new ArrayList<>(this.historyList);
        String historyJson = SPUtils.getInstance().getString(SEARCH_HISTORY);
        if (!TextUtils.isEmpty(historyJson)) {
            List<String> stored = GsonUtils.fromJson(historyJson, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (stored != null) {
                for (String s : stored) {
                    if (merged.size() >= HISTORY_MAX_SIZE) {
                        break;
                    }
                    if (!merged.contains(s)) {
                        merged.add(s);
                    }
                }
            }
        }
        return merged;
    }


    private void initMagicIndicator() {
        this.magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg40);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The adapter reads titles live, so getCategoryListResult calls initMagicIndicator
                // again to rebuild the strip once titles is replaced.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(index).typeName);
                clipPagerTitleView.setPadding(SizeUtils.dp2px(40.0f), 0, SizeUtils.dp2px(40.0f), 0);
                clipPagerTitleView.setTextColor(Color.parseColor("#FFFFFFFF"));
                clipPagerTitleView.setClipColor(Color.parseColor("#FF2D1400"));
                clipPagerTitleView.setTextSize(SizeUtils.dp2px(32.0f));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator to the clicked position, then shows the fragment for
                        // that tab's category id, not its position.
                        AudioSearchActivity.this.mFragmentContainerHelper.handlePageSelected(index);
                        AudioSearchActivity.this.showFragment(titles.get(index).id);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Every dip2px of 0 here is 0, so the line is 80dp high with a radius of half
                // that, giving fully rounded ends, and it sits with no offset.
                float lineHeight = SizeUtils.dp2px(80.0f) - ((UIUtil.dip2px(context, 0.0d) * 2.0f));
                linePagerIndicator.setLineHeight(lineHeight);
                linePagerIndicator.setLineWidth(SizeUtils.dp2px(200.0f));
                linePagerIndicator.setRoundRadius(lineHeight / 2.0f);
                linePagerIndicator.setXOffset(UIUtil.dip2px(context, 0.0d));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 0.0d));
                linePagerIndicator.setColors(Color.parseColor("#FFFFC000"));
                return linePagerIndicator;
            }
        });
        this.magicIndicator.setNavigator(commonNavigator);
        this.mFragmentContainerHelper.attachMagicIndicator(this.magicIndicator);
    }

    private void cleanSearchHistory() {
        // An empty string rather than removing the key; initHistory and mergeStoredHistory both
        // read it as no stored history.
        SPUtils.getInstance().put(SEARCH_HISTORY, "");
        this.historyList.clear();
        this.historyAdapter.notifyDataSetChanged();
        this.rl_search_history.setVisibility(View.GONE);
    }

    @Override
    public void getCategoryListResult(boolean success, AudioAlbumTabResult data) {
        // A failed, null or empty result leaves the tabs and fragments as they were.
        if (!success || data == null || CollectionUtils.isEmpty(data.list)) {
            return;
        }
        this.titles = data.list;
        initMagicIndicator();
        // Shows the first category's fragment by its id.
        showFragment(this.titles.get(0).id);
    }

    @OnClick({R2.id.iv_asrtitle, R2.id.back_ok, R2.id.iv_search_history_clean, R2.id.no_result_button})
    public void handleClick(View view) {
        // Back works in two steps: in result mode it clears the field and returns to
        // recommendations, otherwise it closes the screen.
        if (view.getId() == R.id.back_ok) {
            if (this.rv_search_result.getVisibility() == View.VISIBLE) {
                this.etScrean.setText("");
                this.nsvView.setVisibility(View.VISIBLE);
                this.loadingView.setVisibility(View.GONE);
                this.rv_search_result.setVisibility(View.GONE);
                this.noResultLy.setVisibility(View.GONE);
            } else {
                finish();
            }
        } else if (view.getId() == R.id.no_result_button) {
            // Returns to recommendations like back does, but leaves the loading view's visibility
            // untouched.
            this.etScrean.setText("");
            this.nsvView.setVisibility(View.VISIBLE);
            this.noResultLy.setVisibility(View.GONE);
            this.rv_search_result.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_search_history_clean) {
            cleanSearchHistory();
        } else if (view.getId() == R.id.iv_asrtitle) {
            // Opens the voice panel only when it is hidden, so a second tap while it is open does
            // nothing; it then posts two sticky MuteStateEvents.
            if (this.relRecordvoice.getVisibility() == View.GONE) {
                KeyboardUtils.hideSoftInput(this.etScrean);
                this.relRecordvoice.setVisibility(View.VISIBLE);
                this.voiceLineView.setVisibility(View.VISIBLE);
                this.startAsrListen();
                EventBus.getDefault().postSticky(new MuteStateEvent(1, 1.0f, 1));
                EventBus.getDefault().postSticky(new MuteStateEvent(1, 0.2f, 2));
            }
        }
    }

    private void startAsrListen() {
        // Starts the meter animation loop before the request parameters are built.
        setVolume();
        JSONObject json = new JSONObject();
        try {
            json.put("startAsrMode", "1");
            json.put("request_method", "start_asr_mode");
            json.put("hanler_skill", true);
            json.put("hanler_service", "translate");
            json.put("hanler_spp", "launcher_asr");
            json.put("show_water_animal", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Animates the voice line with random volume values until the handler is cleared
    private void setVolume() {
        // Picks a level from 0 to 99 and reschedules itself after 50 to 99 ms; the loop runs until
        // the handler's callbacks are removed in onDestroy or by a history tap.
        int size = new Random().nextInt(100);
        this.voiceLineView.setVolume(size);
        this.voiceLineView.setVisibility(View.VISIBLE);
        this.mHandler.postDelayed(() -> setVolume(), new Random().nextInt(50) + 50);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAsrResult(AsrRecognizeResult event) {
    }

}
