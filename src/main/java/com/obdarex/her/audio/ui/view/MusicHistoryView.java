/*
 * Play-history panel: the constructor inflates the layout, binds the RecyclerView and sets up a
 * two-column grid with a MusicHistoryAdapter, so bindData works as soon as the view exists.
 * bindData passes the list to the adapter, and tapping an item only shows a toast with its
 * position.
 */
package com.obdarex.her.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.R2;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.ui.adapter.MusicHistoryAdapter;
import com.obdarex.her.audio.util.GridSpacingItemDecoration;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.List;

public class MusicHistoryView extends RelativeLayout {

    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerView;
    MusicHistoryAdapter adapter;
    private LayoutInflater inflater;
    private Context mContext;

    public MusicHistoryView(Context context) {
        super(context);
        init(context);
    }

    public MusicHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MusicHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_music_history, this);
        // mRecyclerView is assigned here; initRecyclerView must come after this line or it would
        // meet a null field.
        ButterKnife.bind(this, view);
        initRecyclerView();

    }

    /**
     * 初始化 RecyclerView，播放历史
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The list has nested scrolling turned off, is marked fixed size and does not take focus
        // itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        // Two columns, with 27 dp of spacing converted to pixels.
        RecyclerView.ItemDecoration decoration = new GridSpacingItemDecoration(2, SizeUtils.dp2px(27), false);
        mRecyclerView.addItemDecoration(decoration);

        adapter = new MusicHistoryAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShortToast("position=" + position);
            }
        });


    }

    public void bindData(List<AudioAlbumInfoBean> list) {
        // Replaces whatever the adapter held; the positions shown in the toast follow this list.
        adapter.setNewData(list);
    }


}
