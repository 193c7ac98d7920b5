/*
 * Drives an audio album search screen with two stacked panels: a recommendation grid topped by a
 * search-history header, and a results grid. On start it wires both adapters, restores history
 * from SPUtils, asks the presenter for recommendations and may prefill a keyword passed in through
 * the launching Intent. A search submitted from the keyboard or from a history tag sets searchKey,
 * moves the keyword to the front of the persisted history and calls the presenter. The presenter
 * answers through yunTingAlbumRecommend and yunTingAlbumSearchResult, which fill the grids and
 * swap panel visibility. Tapping an album toggles one checked item and broadcasts it on EventBus,
 * and back steps from results to recommendations before finishing.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioAlbumEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.ui.activity.AudioAlbumDetailActivity;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.section.Album1SectionEntity;
import com.obdarex.her.herpension.presenter.AudioSearchContract;
import com.obdarex.her.herpension.presenter.AudioSearchPresenter;
import com.obdarex.her.herpension.ui.adapter.AudioSearchHistoryAdapter;
import com.obdarex.her.herpension.ui.adapter.RecommendAdapter;
import com.obdarex.her.herpension.ui.adapter.SearchItemAdapter;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CountlyUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索
 */

public class AudioSearchActivity extends BaseActivity<AudioSearchContract.Presenter> implements AudioSearchContract.View  {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Backs recyclerview; its rows begin with a section header row followed by album rows, and the
     * history view is added as an adapter header outside that data.
     */
    RecommendAdapter adapter;
    @BindView(R.id.recyclerviewResult)
    RecyclerView recyclerviewResult;
    /**
     * Backs recyclerviewResult and holds plain album beans from the search call.
     */
    SearchItemAdapter resultAdapter;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    /**
     * Set to INVISIBLE, not GONE, when results appear; onBack reads that INVISIBLE state to tell
     * that the result panel is showing.
     */
    @BindView(R.id.rel_recommend)
    RelativeLayout rel_recommend;
    @BindView(R.id.rel_result)
    RelativeLayout rel_result;

    /**
     * defaultKeyword travels as an Intent extra and is read back in initData, where a null or
     * empty value leaves the search box blank.
     */
    public static void jumpTo(Context context, String defaultKeyword){
        context.startActivity(new Intent(context, AudioSearchActivity.class)
                .putExtra("defaultKeyword", defaultKeyword));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public AudioSearchContract.Presenter createPresenter() {
        return new AudioSearchPresenter();
    }

    @Override
    public void initView() {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Adapters must exist before initHistory runs, because it adds the history header to
        // adapter.
        initRecy();

        initKeyWord();
        initHistory();

        //开始请求接口
        getPresenter().yunTingAlbumRecommend();
        //带入的关键词填入搜索框
        defaultKeyword = getIntent().getStringExtra("defaultKeyword");
        // Prefilling only puts the text in the box with the cursor at the end and opens the
        // keyboard; no search runs until the user submits.
        if(!StringUtils.isEmpty(defaultKeyword)){
            searchKey = defaultKeyword;
            edtSearch.setText(searchKey);
            edtSearch.setSelection(edtSearch.getText().length());
            KeyboardUtils.showSoftInput(edtSearch);
        }

    }

    private void initRecy(){
        adapter = new RecommendAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // When the audition check fails, the tap is ignored entirely.
                if (!VipAudioTimeManager.getInstance().checkClickAudition()) return;
                Album1SectionEntity entity = adapter.getItem(i);
                // The section header row has t == null (see yunTingAlbumRecommend), so taps on it
                // do nothing.
                if (entity.t == null)
                    return;
                // Tapping the checked album unchecks it and posts AudioEvent(false). Otherwise
                // every album is unchecked first, leaving only the tapped one checked, and it is
                // announced with a ClearTabSelectAnimEvent and a sticky AudioAlbumEvent.
                if(entity.t.isCheck) {
                    entity.t.isCheck = false;
                    EventBus.getDefault().post(new AudioEvent(false));

                    adapter.notifyDataSetChanged();
                    return;
                }
                if (!entity.t.isCheck) {
                    for (Album1SectionEntity data: adapter.getData()) {
                        if (data == null || data.t == null)
                            continue;
                        data.t.isCheck = false;
                    }
                    entity.t.isCheck = true;
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(entity.t.id, entity.t.sourceId));
                    EventBus.getDefault().postSticky(new AudioAlbumEvent(entity.t));
                    // The value stored under cacheSourceId differs by list: this recommendation
                    // grid writes "6" and the result grid writes "3".
                    SPUtils.getInstance().put("cacheSourceId", "6");
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                Album1SectionEntity entity = adapter.getItem(i);
                if (entity.t == null)
                    return;
                AudioAlbumInfoBean itemBean = entity.t;
                // Only the album-list icon reacts; it opens the album detail screen for that row.
                switch (view.getId()){
                    case R.id.iv_albumlist:
                        SPUtils.getInstance().put("cacheSourceId", "6");
                        AudioAlbumDetailActivity.jumpTo(AudioSearchActivity.this, itemBean);
                        break;
                }
            }
        });

        //结果
        GridLayoutManager managerResult = new GridLayoutManager(this, 2);
        resultAdapter = new SearchItemAdapter();
        recyclerviewResult.setLayoutManager(managerResult);
        // Attaches and sets the adapter in one call, unlike the recommendation grid above, which
        // uses setAdapter.
        resultAdapter.bindToRecyclerView(recyclerviewResult);

        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (!VipAudioTimeManager.getInstance().checkClickAudition()) return;
                AudioAlbumInfoBean itemBean = resultAdapter.getItem(i);
                // Same single-check toggle as the recommendation grid, but over plain beans, so
                // there are no header rows to skip.
                if(itemBean.isCheck) {
                    itemBean.isCheck = false;
                    EventBus.getDefault().post(new AudioEvent(false));

                    resultAdapter.notifyDataSetChanged();
                    return;
                }
                if (!itemBean.isCheck) {
                    for (AudioAlbumInfoBean data: resultAdapter.getData()) {
                        data.isCheck = false;
                    }
                    itemBean.isCheck = true;
                    resultAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(itemBean.id, itemBean.sourceId));
                    EventBus.getDefault().postSticky(new AudioAlbumEvent(itemBean));
                    SPUtils.getInstance().put("cacheSourceId", "3");
                }
            }
        });

        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                AudioAlbumInfoBean itemBean = resultAdapter.getItem(i);

                if (itemBean == null)
                    return;
                switch (view.getId()){
                    case R.id.iv_albumlist:
                        SPUtils.getInstance().put("cacheSourceId", "3");
                        AudioAlbumDetailActivity.jumpTo(AudioSearchActivity.this, itemBean);
                        break;
                }
            }
        });

    }


    /**
     * 输入法 搜索按钮点击
     */
    private void initKeyWord(){
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Other actions return false so default
                // editor handling still runs, and a blank or whitespace-only entry just hides the
                // keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //查询数据
                    String inputStr = edtSearch.getText().toString().trim();
                    if(!StringUtils.isEmpty(inputStr)){
                        //点击搜索
                        searchKey = inputStr;
                        searchByKeyword(true);
                    }
                    KeyboardUtils.hideSoftInput(edtSearch);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 关键词 搜索调用接口。
     * @param isNeedRefreshHistory
     */
    private void searchByKeyword(boolean isNeedRefreshHistory){
        //搜索关键词
        edtSearch.setText(searchKey);
        // Writes the keyword back into the box, which matters when it came from a history tag, and
        // moves the cursor to the end.
        edtSearch.setSelection(edtSearch.getText().length());

        KeyboardUtils.hideSoftInput(edtSearch);
        edtSearch.clearFocus();
        // Both callers in this class pass true, so every search reorders the history.
        if (isNeedRefreshHistory){
            //刷新历史记录
            updateSearchHistory(searchKey);
        }
        CountlyUtil.listenSearchEventNumber();
        // The answer arrives later in yunTingAlbumSearchResult.
        getPresenter().yunTingAlbumSearch(searchKey);
    }

    /**
     * 更新历史记录
     */
    private void updateSearchHistory(String recordTitle){
        //更新列表
        if (historyList.contains(recordTitle)){
            // An existing keyword moves to the front. For example, [a,b,c] searched with c becomes
            // [c,a,b], and oldPos+1 = 3 rows starting at 0 are redrawn.
            int oldPos = historyList.indexOf(recordTitle);
            historyList.remove(oldPos);
            historyList.add(0, recordTitle);
            historyAdapter.notifyItemRangeChanged(0, oldPos+1);
        }else {
            // A new keyword below HISTORY_MAX_SIZE is inserted at 0. At the cap it is inserted and
            // the last entry dropped, so 10 entries become 11 and then 10 again, with the oldest
            // gone.
            if (historyList.size()<HISTORY_MAX_SIZE){
                //在第一位前面添加一个新数据
                historyList.add(0, recordTitle);
                historyAdapter.notifyItemInserted(0);
            }else {
                //超过十个
                historyList.add(0, recordTitle);
                historyList.remove(historyList.size()-1);
                //范围更新
                historyAdapter.notifyItemRangeChanged(0, historyList.size());
            }
        }

        // With no header, reuse the header inflated earlier if one exists, as after
        // cleanSearchHistory; otherwise initHistory builds it now, which finds a non-empty
        // historyList because the keyword was just added.
        if (adapter.getHeaderLayoutCount() == 0){
            if (historyHeadView!=null){
                adapter.addHeaderView(historyHeadView, 0);
                adapter.notifyDataSetChanged();
            }else {
                //重新加载以下
                initHistory();
            }
        }

        //存储数据
        SPUtils.getInstance().put(SEARCH_HISTORY, GsonUtils.toJson(historyList));
    }


    @OnClick({R.id.tvLeft, R.id.tvCancle})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tvLeft:
            case R.id.tvCancle:
                onBack();
                break;
        }
    }

    private void onBack(){
        // Back first closes an open keyboard, then returns from results to recommendations, and
        // finishes only after that.
        if (KeyboardUtils.isSoftInputVisible(this)){
            //打开着
            KeyboardUtils.hideSoftInput(edtSearch);
        }else {
            // Only yunTingAlbumSearchResult makes rel_recommend INVISIBLE, so this state means the
            // result panel is up.
            if(rel_recommend.getVisibility() == View.INVISIBLE){
                rel_result.setVisibility(View.GONE);
                rel_recommend.setVisibility(View.VISIBLE);
            }else{
                finish();
            }
        }
    }

    /**
     * The system back key follows the same steps as the two toolbar buttons.
     */
    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * SPUtils key holding the history as a JSON array of strings; cleanSearchHistory stores an
     * empty string there.
     */
    public static final String SEARCH_HISTORY = "search_history_audio";
    private String defaultKeyword;  //进来的搜索关键词
    private String searchKey; //下面输入的关键词
    /**
     * Keywords, most recent first, shared by updateSearchHistory, the adapter data and the stored
     * JSON; initHistory may replace this instance with the loaded list.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Stays null until initHistory finds saved history, and is kept after clearing so it can be
     * re-added.
     */
    private View historyHeadView;
    private AudioSearchHistoryAdapter historyAdapter = new AudioSearchHistoryAdapter();
    /**
     * Cap used by updateSearchHistory; initHistory trims to the same count of ten.
     */
    public static final int HISTORY_MAX_SIZE = 10;

    private void initHistory() {
        // An empty stored string leaves the current in-memory list in place.
        String temp = SPUtils.getInstance().getString(SEARCH_HISTORY);
        if (!TextUtils.isEmpty(temp)) {
            historyList = GsonUtils.fromJson(temp, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        // With no history nothing is inflated and no header is added; updateSearchHistory calls
        // back here once the first keyword exists.
        if (CollectionUtils.isEmpty(historyList)){
            return;
        }

        historyHeadView = LayoutInflater.from(this).inflate(R.layout.layout_search_headview,
                recyclerview, false);
        hRecyclerview = historyHeadView.findViewById(R.id.hRecyclerview);
        ivDelHistoryTag = historyHeadView.findViewById(R.id.ivDelHistoryTag);


        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(1);

        flexboxLayoutManager.setFlexDirection(0);

        flexboxLayoutManager.setAlignItems(4);

        flexboxLayoutManager.setJustifyContent(0);

        hRecyclerview.setLayoutManager(flexboxLayoutManager);


        hRecyclerview.setAdapter(historyAdapter);
        // Shows at most the first ten saved entries.
        if (historyList.size() > 10) {
            historyList = historyList.subList(0,10);
        }
        historyAdapter.setNewData(historyList);

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //搜索关键词
                searchKey = historyAdapter.getItem(i);
                searchByKeyword(true);
            }
        });
        //清除历史
        ivDelHistoryTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清除记录
                cleanSearchHistory();
            }
        });
        // Puts the history block at header index 0, above the recommendation rows.
        if (!CollectionUtils.isEmpty(historyList)){
            //历史列表加到头部
            adapter.addHeaderView(historyHeadView, 0);
        }
    }
    /**
     * 清除记录
     */
    private void cleanSearchHistory() {
        // Clears storage, the list and the header, but keeps historyHeadView, so the next search
        // re-adds that same view instead of inflating a new one.
        SPUtils.getInstance().put(SEARCH_HISTORY, "");
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        adapter.removeAllHeaderView();
    }


    /**
     * Taken from historyHeadView in initHistory and left null while no history has been loaded.
     */
    RecyclerView hRecyclerview;
    ImageView ivDelHistoryTag;
    @Override
    public void yunTingAlbumRecommend(boolean success, List<AudioAlbumInfoBean> result) {
        // A failed or empty answer leaves the current grid untouched.
        if (success && !CollectionUtils.isEmpty(result)) {
            List<Album1SectionEntity> allData = new ArrayList<>();

            if(result!=null && CollectionUtils.isNotEmpty(result)){
                // The first row is a section header with no album (t == null), which both
                // recommendation click listeners skip.
                allData.add(new Album1SectionEntity(true, "热门搜索"));
                for (int i = 0; i < result.size(); i++) {
                    AudioAlbumInfoBean entityChild = result.get(i);

                    String timelineId = "";
                    // Pre-checks the album now playing. The compared id is id for source types 1,
                    // 2 and 5 and sourceId for 3, 4 and 6; for example, sourceType 4 with sourceId
                    // 88 gives "88". Any other type leaves it as "".
                    if (AudioPlayerController.getInstance().isPlaying()) {
                        AudioEntity curEntity = AudioPlayerController.getInstance().getCurSongInfo();
                        switch (entityChild.sourceType) {
                            case 1:
                            case 2:
                            case 5:
                                timelineId = entityChild.id + "";
                                break;
                            case 3:
                            case 4:
                            case 6:
                                timelineId = entityChild.sourceId + "";
                                break;
                        }
                        if (curEntity != null && TextUtils.equals(curEntity.getAlbumId(), timelineId)) {
                            entityChild.isCheck = true;
                        } else {
                            entityChild.isCheck = false;
                        }
                    }else{
                        entityChild.isCheck = false;
                    }

                    allData.add(new Album1SectionEntity(entityChild, Album1SectionEntity.TEMPLATE_TYPE_1));
                }

            }

            // Replaces every row; the history header sits outside the data and stays.
            adapter.setNewData(allData);
        }
    }

    @Override
    public void yunTingAlbumSearchResult(boolean success, List<AudioAlbumInfoBean> result) {
        // Both branches show the result panel and make recommendations INVISIBLE, which onBack
        // depends on. A failure or an empty list clears the data and shows an empty view inflated
        // anew on each call.
        if(!success || CollectionUtils.isEmpty(result)){
            //返回空布局，或者异常
            rel_result.setVisibility(View.VISIBLE);
            rel_recommend.setVisibility(View.INVISIBLE);
            resultAdapter.setNewData(new ArrayList<>());
            View view = LayoutInflater.from(this).inflate(R.layout.item_audio_search_empty, null);
            resultAdapter.setEmptyView(view);
        }else{
            //正常请求
            CountlyUtil.listenSearchSuccessEvent(defaultKeyword, searchKey);
            rel_result.setVisibility(View.VISIBLE);
            rel_recommend.setVisibility(View.INVISIBLE);
            resultAdapter.setNewData(result);
        }
    }
}
