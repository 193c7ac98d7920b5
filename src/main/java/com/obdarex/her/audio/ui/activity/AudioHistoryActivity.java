/*
 * Shows the play history from AudioHistoryManager as a bottom-sheet list with a browse mode and an
 * edit mode. In browse mode, a tap on a row that is not playing marks it as the only playing row,
 * asks AudioPlayerManager to resume it and posts a sticky AudioTypeSelectedEvent. In edit mode, a
 * tap toggles the row's check box, and the edit bar offers select-all, remove and cancel. Each
 * action refreshes the count, select-all label and bar visibility through refreshCheckUI and
 * refreshBarUI. The adapter's per-item mode, set by switchMode, decides what a row tap does.
 */
package com.obdarex.her.audio.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.event.AudioTypeSelectedEvent;
import com.obdarex.her.audio.manager.AudioHistoryManager;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.ui.adapter.AudioHistoryAdapter;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.widget.sheetbehavior.BaseSheetActivity;
import com.ixrotec.common.widget.sheetbehavior.SheetBehavior;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudioHistoryActivity extends BaseSheetActivity {

    @BindView(R.id.browse_bar)
    View browse_bar;

    @BindView(R.id.edit_bar)
    View edit_bar;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.tv_all)
    TextView tv_all;

    @BindView(R.id.tv_remove)
    TextView tv_remove;

    @BindView(R.id.tv_history_count)
    TextView tv_history_count;

    @BindView(R.id.tv_check_count)
    TextView tv_check_count;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.v_placeholder)
    View v_placeholder;

    private int mode;

    private AudioHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_history);
        mode = AudioEntity.MODE_BROWSE;
        initRecyclerView();

        v_placeholder.setOnClickListener(view -> finish());
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();
        adapter = new AudioHistoryAdapter();
        // Binding the adapter to the RecyclerView lets the later setEmptyView(layout id) inflate
        // its layout against this list.
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the activity's adapter field, which is the same object
                // the callback receives.
                AudioEntity item = AudioHistoryActivity.this.adapter.getItem(position);
                // Switches on the item's own mode, which adapter.switchMode sets. There is no
                // default branch, so any other mode value does nothing.
                switch (item.mode) {
                    case AudioEntity.MODE_EDIT://编辑ui

                        item.isCheck = !item.isCheck;
                        AudioHistoryActivity.this.adapter.notifyDataSetChanged();
                        refreshCheckUI();
                        break;
                    case AudioEntity.MODE_BROWSE://普通ui(可以播放)
                        // A tap on the row already playing does nothing. resetPlayState clears the
                        // flag on the other rows first, so at most one row is marked as playing.
                        if(!item.isPlay){
                            AudioHistoryActivity.this.adapter.resetPlayState();
                            item.isPlay = true;
                            AudioHistoryActivity.this.adapter.notifyDataSetChanged();
                            AudioPlayerManager.getInstance().preparePlay4ResumeHistory(item);
                            QLogUtil.logD("testsss", "history");
                            AudioTypeSelectedEvent event = new AudioTypeSelectedEvent(item.getDisplayType(), item.getDisplayName());
                            // Posted as sticky, so a subscriber that registers later still gets
                            // the most recent history selection.
                            EventBus.getDefault().postSticky(event);
                        }
                        break;
                }
                System.out.println("itemclick.position=" + position + " | selected=" + item.isCheck);
            }
        });
        mockData();
    }

    private void mockData() {
        List<AudioEntity> historyList = AudioHistoryManager.getInstance().getHistoryList();
        adapter.setNewData(historyList);

        // The count sits in full-width parentheses, so 5 entries show as "（5）".
        tv_history_count.setText("（" + adapter.getData().size() + "）");
        adapter.setEmptyView(R.layout.item_audio_history_empty);
        // Runs only when the list is empty, which at start hides the edit entry point.
        refreshBarUI();
    }

    /**
     * tv_back and tv_cancel have no fields and are told apart here only by view id.
     */
    @OnClick({R.id.tv_edit, R.id.tv_all, R.id.tv_back, R.id.tv_cancel, R.id.tv_remove})
    public void handleClick(View view) {
        if (view.getId() == R.id.tv_edit) {//编辑
            browse_bar.setVisibility(View.GONE);
            edit_bar.setVisibility(View.VISIBLE);
            mode = AudioEntity.MODE_EDIT;
            adapter.switchMode(AudioEntity.MODE_EDIT);
        } else if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.tv_all) {
            // Acts as a toggle: if every row is already checked, all checks are cleared, and
            // otherwise every row is checked.
            if (adapter.isCheckAll()) {//是否全选
                adapter.resetCheckState();
                adapter.notifyDataSetChanged();
            } else {
                adapter.allCheck();
                adapter.notifyDataSetChanged();
            }
            refreshCheckUI();
        } else if (view.getId() == R.id.tv_cancel) {//退出编辑状态
            // The count is refreshed on leaving edit mode because removals change it, and removal
            // updates the count only when the list becomes empty.
            tv_history_count.setText("（" + adapter.getData().size() + "）");
            edit_bar.setVisibility(View.GONE);
            browse_bar.setVisibility(View.VISIBLE);
            mode = AudioEntity.MODE_BROWSE;
            adapter.switchMode(AudioEntity.MODE_BROWSE);
        } else if (view.getId() == R.id.tv_remove) {
            // After removal, refreshCheckUI updates the label and the remove button, and
            // refreshBarUI falls back to the browse bar if nothing is left.
            adapter.remove();
            refreshCheckUI();
            refreshBarUI();
        }
    }

    private void refreshBarUI() {
        // For an empty list, this forces the browse bar back, hides the edit button so edit mode
        // cannot be entered again, and shows "（0）".
        if (CollectionUtils.isEmpty(adapter.getData())) {
            browse_bar.setVisibility(View.VISIBLE);
            edit_bar.setVisibility(View.GONE);
            tv_edit.setVisibility(View.GONE);
            tv_history_count.setText("（" + adapter.getData().size() + "）");
        }
    }

    private void refreshCheckUI() {
        // The label flips to the cancel-all text when every row is checked, so the next tap on
        // tv_all clears the checks.
        if (adapter.isCheckAll()) {
            tv_all.setText("取消全选");
        } else {
            tv_all.setText("全选");
        }
        int checkCount = adapter.getCheckCount();
        // The remove button is shown only when something is checked. With zero checked it is
        // hidden and the counter shows "0".
        if (checkCount > 0) {
            tv_remove.setVisibility(View.VISIBLE);
        } else {
            tv_remove.setVisibility(View.GONE);
        }
        tv_check_count.setText("" + checkCount);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected int getSlideMode(){
        return SheetBehavior.STATE_COLLAPSED;
    };

}
