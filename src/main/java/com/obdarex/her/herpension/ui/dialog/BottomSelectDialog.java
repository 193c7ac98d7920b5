/*
 * Shows a full-width dialog at the bottom of the screen, with a ListView of strings and a cancel
 * button. The constructor sets the content view and window placement, then init binds the views,
 * fills the list through an ArrayAdapter and wires cancel. Callers register the item and cancel
 * callbacks afterwards.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obdarex.her.herpension.R;

import java.util.List;

public class BottomSelectDialog extends Dialog {


    private ListView mListView;
    private TextView mCancelTv;
    private List<String> mSelectList;
    private View.OnClickListener mOnCancelListener;

    public BottomSelectDialog(Context context,List<String> selectList) {
        super(context, R.style.AppTheme_PopupDialogTheme);
        setContentView(R.layout.dialog_bottom_select);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;

        mSelectList = selectList;
        // init must run after setContentView, because it looks up the list and cancel views in
        // that layout.
        init();
    }

    private void init() {
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        setCanceledOnTouchOutside(true);
        mListView = findViewById(R.id.dialog_select_list);
        mCancelTv = findViewById(R.id.dialog_select_cancel);

        // With a null list the ListView gets no adapter and stays empty.
        if (mSelectList != null) {
            ListAdapter adapter = new ArrayAdapter<>(getContext(),R.layout.item_dialog_select,R.id.item_select_tv,mSelectList);

            mListView.setAdapter(adapter);
        }

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's cancel callback runs before dismiss, and with no callback set the
                // button just dismisses.
                if (mOnCancelListener != null) {
                    mOnCancelListener.onClick(v);
                }
                dismiss();
            }
        });

        // This call comes after the one at the start of init, so this style is the window
        // animation in effect.
        getWindow().setWindowAnimations(R.style.PictureThemeDialogFragmentAnim); //添加动画
    }

    public void setOnCancelListener(View.OnClickListener onClickListener) {
        mOnCancelListener = onClickListener;
    }

    /**
     * The position passed to the listener indexes the list given to the constructor, since the
     * ArrayAdapter wraps that list directly.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        if (mListView != null) {
            mListView.setOnItemClickListener(itemClickListener);
        }
    }
}
