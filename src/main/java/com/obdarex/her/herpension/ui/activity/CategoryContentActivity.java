/*
 * Shows the albums of one tag group in a three-column grid and lets the user mark one album at a
 * time as selected for playback. actionStart passes the group as a serializable intent extra.
 * initData reads it, sets the title, builds the grid and asks the presenter for page 1 of that
 * tag's albums. The answer arrives in onAlbumListByTagResult, which fills the adapter. Item clicks
 * flip the isCheck flags on the adapter's data and broadcast EventBus events so other parts of the
 * app can react.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.event.AudioAlbumEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumGroupTagResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagSearchResult;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.AudioMoreContract;
import com.obdarex.her.herpension.presenter.AudioMorePresenter;
import com.obdarex.her.herpension.ui.adapter.CategoryContentAdapter;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.mvp.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class CategoryContentActivity extends BaseActivity<AudioMoreContract.Presenter> implements AudioMoreContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    CategoryContentAdapter adapter;

    private AudioAlbumGroupTagResult.AudioAlbumGroupTagBean groupBean;

    /**
     * The extra key "groupTagBean" must match the key read in initData, or the screen gets no
     * group.
     */
    public static void actionStart(Context context, AudioAlbumGroupTagResult.AudioAlbumGroupTagBean data) {
        Intent intent = new Intent(context, CategoryContentActivity.class);
        intent.putExtra("groupTagBean", data);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public AudioMoreContract.Presenter createPresenter() {
        return new AudioMorePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // There is no null check here, so starting this screen without the extra makes the next
        // line throw.
        groupBean = (AudioAlbumGroupTagResult.AudioAlbumGroupTagBean) getIntent().getSerializableExtra("groupTagBean");
        // Concatenating with "" shows a null tagName as the text "null" instead of throwing.
        tvTitle.setText("" + groupBean.tagName);

        // The adapter is created before the request is sent, so onAlbumListByTagResult always has
        // an adapter to fill.
        initRecy();

        // The page argument is fixed at 1, and this screen never asks for further pages.
        getPresenter().getAlbumListByTag(groupBean.outTagId, groupBean.typeId, 1);

    }

    private void initRecy() {
        adapter = new CategoryContentAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AudioAlbumInfoBean data = CategoryContentActivity.this.adapter.getItem(position);
                // Clicking the album that is already checked deselects it. It posts
                // ClearTabSelectAnimEvent(-1, "-1") and AudioEvent(false), then redraws the grid.
                if (data.isCheck){
                    data.isCheck = false;
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1,"-1"));
                    EventBus.getDefault().post(new AudioEvent(false));

                    CategoryContentActivity.this.adapter.notifyDataSetChanged();
                    return;
                }

                // Choosing a new album depends on checkClickAudition. When that returns false, no
                // flags change and no events are posted.
                if(!(VipAudioTimeManager.getInstance().checkClickAudition())) return;

                if (!data.isCheck) {
                    // Every item is cleared before the clicked one is set, so at most one album
                    // stays checked. Null entries are skipped.
                    for (AudioAlbumInfoBean itemData : CategoryContentActivity.this.adapter.getData()) {
                        if (itemData != null) {
                            itemData.isCheck = false;
                        }
                    }
                    data.isCheck = true;
                    CategoryContentActivity.this.adapter.notifyDataSetChanged();

                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(data.id, data.sourceId));
                    // A sticky post keeps this AudioAlbumEvent, so subscribers that register later
                    // still receive the last chosen album.
                    EventBus.getDefault().postSticky(new AudioAlbumEvent(data));
                }

            }
        });
    }

    @Override
    public void onAlbumListByTagResult(boolean success, AudioAlbumGroupTagSearchResult data) {
        // Only the data is checked, not the success flag. A null or empty result leaves the
        // current list as it is.
        if (data != null && data.list != null && !CollectionUtils.isEmpty(data.list.result)) {
            adapter.setNewData(data.list.result);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_categorycontent;
    }


    /**
     * A click on the left title view closes this screen.
     */
    @OnClick(R.id.tvLeft)
    public void onClick(View view) {
        if (view.getId() == R.id.tvLeft) {
            finish();
        }
    }
}
