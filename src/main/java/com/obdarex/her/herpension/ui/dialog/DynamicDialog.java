/*
 * Bottom-sheet dialog that shows a list of strings, with a cancel row that closes it. The adapter
 * exists only when the constructor receives a non-null list. setOnItemClickListener only forwards
 * to that adapter, so with a null list the listener is ignored. Item taps do not close the dialog
 * by themselves.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.adapter.DynamicDialogAdapter;

import java.util.List;

public class DynamicDialog extends Dialog {

    private RecyclerView mListView;
    private DynamicDialogAdapter adapter;
    private List<String> mSelectList;


    public DynamicDialog(@NonNull Context context, List<String> selectList) {
        super(context, R.style.AppTheme_PopupDialogTheme);
        setContentView(R.layout.dialog_dynamic);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.mSelectList = selectList;
        init();
    }


    private void init() {
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        setCanceledOnTouchOutside(true);
        mListView = findViewById(R.id.dialog_select_list);
        findViewById(R.id.dialog_select_cancel_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Without a list no adapter or layout manager is attached, and the list view stays empty.
        if (mSelectList != null) {
            adapter = new DynamicDialogAdapter();
            mListView.setLayoutManager(new LinearLayoutManager(getContext()));
            mListView.setAdapter(adapter);
            adapter.setNewData(mSelectList);
        }

        getWindow().setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);
    }

    /**
     * Call this after construction; it takes effect only if a list was given and an adapter was
     * built.
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onClickListener) {
        if (mListView != null && adapter != null) {
            adapter.setOnItemClickListener(onClickListener);
        }
    }
}
