/*
 * Bottom-sheet dialog that loads the user's contacts from the API as soon as it is built and lets
 * one of them be chosen. getContactsList fetches on an IO thread and fills the adapter on the main
 * thread, either preselecting the first contact or showing an empty view. The item-click handler
 * leaves only the tapped entry's isCheck flag set, and confirm hands that entry to the listener.
 * The listener has to be set before the confirm or invite buttons are tapped, since both call it
 * without checking.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.ui.adapter.DemandSelectUserAdapter;
import com.ixrotec.common.bean.ContactResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DemandSelectUserDialog extends Dialog {

    private RecyclerView rcy;
    private TextView mCancelTv;
    private TextView confirmTv;
    private DialogClickListner dialogClickListner;
    private DemandSelectUserAdapter adapter;
    private TextView haveUserTv;
    private View empeyView;
    private TextView tvTitle;


    public DemandSelectUserDialog(@NonNull Context context) {
        super(context, R.style.AppTheme_PopupDialogTheme);
        setContentView(R.layout.dialog_demand_select_user);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        init();
    }

    private void init() {
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        setCanceledOnTouchOutside(true);
        // The empty view is inflated once here and reused by every failure path in
        // getContactsList.
        empeyView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_demand_select_user_empty, null);

        rcy = findViewById(R.id.rcy);
        mCancelTv = findViewById(R.id.search_on_demand_cancel_tv);
        haveUserTv = findViewById(R.id.have_user_tv);
        confirmTv = findViewById(R.id.search_on_demand_confirm_tv);
        tvTitle = findViewById(R.id.tvTitle);


        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first checked contact is delivered, and then the dialog closes. If
                // contacts exist but none is checked, nothing happens; the toast appears only when
                // the list is empty or there is no adapter.
                if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData())) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isCheck) {
                            dialogClickListner.forDamandUser(adapter.getData().get(i));
                            dismiss();
                            return;
                        }
                    }
                } else {
                    ToastUtils.showShort("请选择亲友");
                }
            }
        });

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.go_invite_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before goInvite runs.
                dismiss();
                dialogClickListner.goInvite();
            }
        });

        getWindow().setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);

        rcy.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DemandSelectUserAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already checked does nothing. Otherwise every flag is
                // cleared before the tapped one is set, and the whole list is redrawn so the old
                // row also updates. The outer field is named explicitly because the callback
                // parameter shadows it.
                if (DemandSelectUserDialog.this.adapter.getData().get(position).isCheck) {
                    return;
                }
                for (int i = 0; i < DemandSelectUserDialog.this.adapter.getData().size(); i++) {
                    DemandSelectUserDialog.this.adapter.getData().get(i).isCheck = false;
                }
                DemandSelectUserDialog.this.adapter.getData().get(position).isCheck = true;
                DemandSelectUserDialog.this.adapter.notifyDataSetChanged();
            }
        });
        rcy.setAdapter(adapter);
        // The contact request therefore starts during construction.
        getContactsList();
    }


    /**
     * A result code of 0 with a non-empty list checks the first contact before display, so confirm
     * works without a tap, and reveals haveUserTv. A non-zero code, an empty list or an error
     * shows the empty view instead.
     */
    public void getContactsList() {
        ApiUtil.getApiInstance()
                .contactsList(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactResultBaseResult -> {
                    if (contactResultBaseResult.getC() == 0) {
                        if (contactResultBaseResult != null && contactResultBaseResult.getD() != null &&
                                CollectionUtils.isNotEmpty(contactResultBaseResult.getD().list)) {
                            haveUserTv.setVisibility(View.VISIBLE);
                            contactResultBaseResult.getD().list.get(0).isCheck = true;
                            adapter.setNewData(contactResultBaseResult.getD().list);
                        } else {
                            adapter.setEmptyView(empeyView);
                        }
                    } else {
                        adapter.setEmptyView(empeyView);
                    }
                }, throwable -> adapter.setEmptyView(empeyView));
    }

    /**
     * This overloads Dialog.setTitle for String arguments and sets the layout's own title view,
     * not the window title.
     */
    public void setTitle(String title) {
        tvTitle.setText("" + title);
    }


    /**
     * Hides the invite button, so goInvite can no longer be triggered from the dialog.
     */
    public void setGoneInvite() {
        findViewById(R.id.go_invite_tv).setVisibility(View.GONE);
    }

    public void setHaveUserTvStr(String str) {
        haveUserTv.setText(str);
    }


    public void setDialogClickListner(DialogClickListner dialogClickListner) {
        this.dialogClickListner = dialogClickListner;
    }

    public interface DialogClickListner {
        void goInvite();

        void forDamandUser(ContactResult.ContactInfoBean bean);
    }

}
