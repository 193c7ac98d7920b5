/*
 * Binds a sectioned list in which header rows show a title and each content row hosts its own
 * nested RecyclerView, built fresh on every bind from the row entity's contentList. The item type
 * picks the nested layout and adapter: types 2 and 4 use MoreItem2Adapter in one- and two-row
 * horizontal grids, type 5 uses MoreItem5Adapter in three rows, type 6 uses MoreItem6Adapter in
 * one row, and type 3 uses MoreItem3Adapter in a vertical list. Each nested click is forwarded to
 * the single OnAdapterItemClickListener together with the section entity. Each nested adapter is
 * also stored back on its entity, so adapterNotifyDataSetChanged can later refresh them all.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.model.MusicNewSectionEntity;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.view.DZStickyNavLayouts;

public class MoreNewItemListAdapter extends
        BaseSectionMultiItemQuickAdapter<MusicNewSectionEntity, BaseViewHolder> {

    /**
     * Receives all forwarded clicks and may stay null, in which case the null checks drop every
     * nested click and group-open event. It is read inside the listeners at click time, so a
     * listener set after rows are bound still takes effect.
     */
    OnAdapterItemClickListener adapterItemClickListener;
    /**
     * Starting value only: the constructor replaces it with the real app screen width, which each
     * row then applies as the width of its sticky nav layout.
     */
    private int screenWidth = 375;
    /**
     * Recomputed from screenWidth on every bind of types 2, 4, 5 and 6, and each bind overwrites
     * the value left by the previous one.
     */
    private int template2Width;

    public MoreNewItemListAdapter() {
        // Header rows inflate item_moreaudioitem_header. The null data list leaves the adapter
        // empty until data is supplied.
        super(R.layout.item_moreaudioitem_header, null);
        screenWidth = ScreenUtils.getAppScreenWidth();
        // Types 2, 4, 5 and 6 share one row layout and differ only in the layout manager and
        // nested adapter chosen in convert. Type 3 has its own layout, but both layouts are read
        // through the id recyclerViewType2.
        addItemType(MusicNewSectionEntity.TEMPLATE_TYPE_2, R.layout.item_newmore_single2_layout);
        addItemType(MusicNewSectionEntity.TEMPLATE_TYPE_3, R.layout.item_newmore_sleep_layout);
        addItemType(MusicNewSectionEntity.TEMPLATE_TYPE_4, R.layout.item_newmore_single2_layout);
        addItemType(MusicNewSectionEntity.TEMPLATE_TYPE_5, R.layout.item_newmore_single2_layout);
        addItemType(MusicNewSectionEntity.TEMPLATE_TYPE_6, R.layout.item_newmore_single2_layout);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, final MusicNewSectionEntity item) {
        // Normalises a null header to an empty string, so setText never receives null. Note that
        // this writes to the entity's own field.
        if (TextUtils.isEmpty(item.header)){
            item.header = "";
        }
        helper.setText(R.id.tv_header, item.header);
        // The title view is visible only when the header is non-empty, and gone otherwise.
        helper.setGone(R.id.tv_header, !TextUtils.isEmpty(item.header));
    }

    @Override
    protected void convert(BaseViewHolder helper, final MusicNewSectionEntity item) {
        // Dispatches on the registered template type. Any other type matches no case and leaves
        // the row as inflated.
        switch (item.getItemType()) {
            case MusicNewSectionEntity.TEMPLATE_TYPE_3:
                bindTemplate3(helper, item);
                break;
            case MusicNewSectionEntity.TEMPLATE_TYPE_2:
                bindTemplate2(helper, item);
                break;
            case MusicNewSectionEntity.TEMPLATE_TYPE_4:
                bindTemplate4(helper, item);
                break;
            case MusicNewSectionEntity.TEMPLATE_TYPE_5:
                bindTemplate5(helper, item);
                break;
            case MusicNewSectionEntity.TEMPLATE_TYPE_6:
                bindTemplate6(helper, item);
                break;
        }
    }

    /**
     * Builds a single-row horizontal strip. The nested adapter and its listeners are recreated on
     * each bind, so a recycled row never keeps callbacks tied to a previous entity.
     */
    private void bindTemplate2(BaseViewHolder helper, final MusicNewSectionEntity item) {

        DZStickyNavLayouts head_home_layout = helper.getView(R.id.head_home_layout);
        ViewGroup.LayoutParams params = head_home_layout.getLayoutParams();
        // Example: with screenWidth 1080 px, (int)(0.448 * 1080) = 483, to which 10 dp converted
        // to pixels is added.
        template2Width = (int) (0.448 * screenWidth) + SizeUtils.dp2px(10);
        // Whatever width the row layout declares, the sticky nav layout is forced to the full
        // screen width.
        params.width = screenWidth;
        head_home_layout.setLayoutParams(params);

        RecyclerView recyclerView = helper.getView(R.id.recyclerViewType2);
        // Span count 1 with HORIZONTAL orientation lays the content out as one row that scrolls
        // sideways.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        MoreItem2Adapter adapter = new MoreItem2Adapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.t.contentList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != adapterItemClickListener) {
                    // getItem(position) looks up the clicked album in the nested adapter, while
                    // the captured item identifies the enclosing section.
                    adapterItemClickListener.onItemClick(adapter, ((MoreItem2Adapter)adapter).getItem(position), item);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iv_albumlist child is handled here; clicks on any other child view are
                // ignored.
                switch (view.getId()) {
                    case R.id.iv_albumlist:
                        if (null != adapterItemClickListener) {
                            adapterItemClickListener.onToAlbumListClick(adapter, ((MoreItem2Adapter)adapter).getItem(position), item);
                        }
                        break;
                }
            }
        });


        // Runs when the sticky nav layout signals a group open, and hands over the nested adapter
        // together with the section.
        head_home_layout.setOnStartActivity(new DZStickyNavLayouts.OnStartActivityListener() {
            @Override
            public void onStart() {
                if (null != adapterItemClickListener) {
                    adapterItemClickListener.onToGroupListClick(adapter, item);
                }
            }
        });

        // Replaces any adapter the entity held before, so adapterNotifyDataSetChanged refreshes
        // the list that is currently on screen.
        item.setAdapter(adapter);
    }

    /**
     * Vertical list variant. Unlike the other templates, it does not resize head_home_layout and
     * registers no group-open callback, so onToGroupListClick never comes from type 3 rows.
     */
    private void bindTemplate3(BaseViewHolder helper, final MusicNewSectionEntity item) {

        RecyclerView recyclerView = helper.getView(R.id.recyclerViewType2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        MoreItem3Adapter adapter3 = new MoreItem3Adapter();
        recyclerView.setAdapter(adapter3);
        adapter3.setNewData(item.t.contentList);
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != adapterItemClickListener) {
                    adapterItemClickListener.onItemClick(adapter, ((MoreItem3Adapter)adapter).getItem(position), item);
                }
            }
        });

        item.setAdapter(adapter3);

        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_albumlist:
                        if (null != adapterItemClickListener) {
                            adapterItemClickListener.onToAlbumListClick(adapter, ((MoreItem3Adapter)adapter).getItem(position), item);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Same flow as bindTemplate2 with MoreItem2Adapter, but laid out as a two-row grid.
     */
    private void bindTemplate4(BaseViewHolder helper, final MusicNewSectionEntity item) {

        DZStickyNavLayouts head_home_layout = helper.getView(R.id.head_home_layout);
        ViewGroup.LayoutParams params = head_home_layout.getLayoutParams();
        // Example: on a 1080 px screen, (int)(0.896 * 1080) = 967, plus 20 dp converted to pixels.
        template2Width = (int) (0.896 * screenWidth) + SizeUtils.dp2px(20);
        params.width = screenWidth;
        head_home_layout.setLayoutParams(params);

        RecyclerView recyclerView = helper.getView(R.id.recyclerViewType2);
        // Span count 2 with HORIZONTAL orientation gives two rows that scroll sideways together.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        MoreItem2Adapter adapter = new MoreItem2Adapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.t.contentList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != adapterItemClickListener) {
                    adapterItemClickListener.onItemClick(adapter, ((MoreItem2Adapter)adapter).getItem(position), item);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_albumlist:
                        if (null != adapterItemClickListener) {
                            adapterItemClickListener.onToAlbumListClick(adapter, ((MoreItem2Adapter)adapter).getItem(position), item);
                        }
                        break;
                }
            }
        });


        head_home_layout.setOnStartActivity(new DZStickyNavLayouts.OnStartActivityListener() {
            @Override
            public void onStart() {
                if (null != adapterItemClickListener) {
                    adapterItemClickListener.onToGroupListClick(adapter, item);
                }
            }
        });

        item.setAdapter(adapter);
    }

    /**
     * Three-row horizontal grid backed by MoreItem5Adapter; otherwise it follows the same steps as
     * bindTemplate2.
     */
    private void bindTemplate5(BaseViewHolder helper, final MusicNewSectionEntity item) {

        DZStickyNavLayouts head_home_layout = helper.getView(R.id.head_home_layout);
        ViewGroup.LayoutParams params = head_home_layout.getLayoutParams();
        // Example: on a 1080 px screen, (int)(0.705 * 1080) = 761, plus 30 dp converted to pixels.
        template2Width = (int) (0.705 * screenWidth) + SizeUtils.dp2px(30);
        params.width = screenWidth;
        head_home_layout.setLayoutParams(params);

        RecyclerView recyclerView = helper.getView(R.id.recyclerViewType2);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        MoreItem5Adapter adapter5 = new MoreItem5Adapter();
        recyclerView.setAdapter(adapter5);
        adapter5.setNewData(item.t.contentList);
        adapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != adapterItemClickListener) {
                    adapterItemClickListener.onItemClick(adapter, ((MoreItem5Adapter)adapter).getItem(position), item);
                }
            }
        });

        adapter5.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_albumlist:
                        if (null != adapterItemClickListener) {
                            adapterItemClickListener.onToAlbumListClick(adapter, ((MoreItem5Adapter)adapter).getItem(position), item);
                        }
                        break;
                }
            }
        });


        head_home_layout.setOnStartActivity(new DZStickyNavLayouts.OnStartActivityListener() {
            @Override
            public void onStart() {
                if (null != adapterItemClickListener) {
                    // onStart takes no arguments, so the captured adapter5 is what reaches the
                    // listener.
                    adapterItemClickListener.onToGroupListClick(adapter5, item);
                }
            }
        });

        item.setAdapter(adapter5);
    }

    /**
     * One-row horizontal strip like template 2, but backed by MoreItem6Adapter.
     */
    private void bindTemplate6(BaseViewHolder helper, final MusicNewSectionEntity item) {

        DZStickyNavLayouts head_home_layout = helper.getView(R.id.head_home_layout);
        ViewGroup.LayoutParams params = head_home_layout.getLayoutParams();
        // Example: on a 1080 px screen, (int)(0.747 * 1080) = 806, plus 10 dp converted to pixels.
        template2Width = (int) (0.747 * screenWidth) + SizeUtils.dp2px(10);
        params.width = screenWidth;
        head_home_layout.setLayoutParams(params);

        RecyclerView recyclerView = helper.getView(R.id.recyclerViewType2);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        MoreItem6Adapter adapter6 = new MoreItem6Adapter();
        recyclerView.setAdapter(adapter6);
        adapter6.setNewData(item.t.contentList);
        adapter6.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != adapterItemClickListener) {
                    adapterItemClickListener.onItemClick(adapter, ((MoreItem6Adapter)adapter).getItem(position), item);
                }
            }
        });

        adapter6.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_albumlist:
                        if (null != adapterItemClickListener) {
                            adapterItemClickListener.onToAlbumListClick(adapter, ((MoreItem6Adapter)adapter).getItem(position), item);
                        }
                        break;
                }
            }
        });


        head_home_layout.setOnStartActivity(new DZStickyNavLayouts.OnStartActivityListener() {
            @Override
            public void onStart() {
                if (null != adapterItemClickListener) {
                    adapterItemClickListener.onToGroupListClick(adapter6, item);
                }
            }
        });

        item.setAdapter(adapter6);
    }


    /**
     * Replaces any earlier listener. Passing null turns forwarding off for rows already bound as
     * well.
     */
    public void setOnAdapterItemClickListener (OnAdapterItemClickListener onAdapterItemClickListener) {
        this.adapterItemClickListener = onAdapterItemClickListener;
    }

    /**
     * Every callback carries the nested adapter that raised the event and the section entity. The
     * two album callbacks also carry the clicked album, while onToGroupListClick concerns the
     * whole section.
     */
    public interface OnAdapterItemClickListener{
        void onItemClick(BaseQuickAdapter adapter, AudioAlbumInfoBean data, MusicNewSectionEntity item);

        void onToAlbumListClick(BaseQuickAdapter adapter, AudioAlbumInfoBean data, MusicNewSectionEntity item);

        void onToGroupListClick(BaseQuickAdapter adapter, MusicNewSectionEntity item);
    }

    /**
     * Refreshes each nested list rather than this outer adapter, so shared item state can be
     * redrawn without rebinding the outer rows.
     */
    public void adapterNotifyDataSetChanged(){
        // Nothing to refresh when the outer list holds no entities.
        if(CollectionUtils.isEmpty(getData()) ){
            return;
        }

        for (MusicNewSectionEntity musicNewSectionEntity : getData()) {

            // Entities that were never bound, or whose stored object is not a BaseQuickAdapter,
            // are skipped.
            if(musicNewSectionEntity.getAdapter() != null && musicNewSectionEntity.getAdapter() instanceof BaseQuickAdapter){
                ((BaseQuickAdapter)musicNewSectionEntity.getAdapter()).notifyDataSetChanged();
            }

        }
    }
}
