/*
 * Shows a full-width dialog at the bottom of the screen, with strings listed in a RecyclerView
 * through CallSelectDialogAdapter and a cancel button that only dismisses. The constructor lays
 * out the window, then init binds the views and, if a list was given, attaches the adapter. Item
 * clicks are forwarded to that adapter.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.adapter.CallSelectDialogAdapter;

import java.util.List;

public class CallSelectDialog extends Dialog {

    private RecyclerView mListView;
    private TextView mCancelTv;
    private List<String> mSelectList;

    /**
     * Created only when the constructor receives a non-null list, and null otherwise.
     */
    private CallSelectDialogAdapter adapter;

    public CallSelectDialog(Context context, List<String> selectList) {
        super(context, R.style.AppTheme_PopupDialogTheme);
        setContentView(R.layout.dialog_call_select);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;

        mSelectList = selectList;
        init();
    }

    private void init() {
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        setCanceledOnTouchOutside(true);
        mListView = findViewById(R.id.dialog_select_list);
        mCancelTv = findViewById(R.id.dialog_select_cancel);

        if (mSelectList != null) {

            adapter = new CallSelectDialogAdapter();
            // A RecyclerView needs a layout manager before it can show rows, and this one stacks
            // them vertically.
            mListView.setLayoutManager(new LinearLayoutManager(getContext()));
            mListView.setAdapter(adapter);
            adapter.setNewData(mSelectList);

        }

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Called after the earlier setWindowAnimations in init, so this style is the one that
        // applies.
        getWindow().setWindowAnimations(R.style.PictureThemeDialogFragmentAnim); //添加动画
    }


    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        // With no list the adapter is null and the listener is dropped without notice.
        if (mListView != null && adapter!=null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
    }
}
