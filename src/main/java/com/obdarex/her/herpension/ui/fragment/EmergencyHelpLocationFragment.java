/*
 * Shows a confirm/cancel dialog inflated from fragment_emergency_help, with a transparent window
 * background and transparent system bars with dark icons. Both buttons route to onClick, which
 * passes the view to the listener set through setOnClickListener and then dismisses; with no
 * listener set, clicks leave the dialog open. show adds the dialog through a transaction committed
 * with state loss allowed and tagged with the full class name.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;

public class EmergencyHelpLocationFragment extends DialogFragment implements View.OnClickListener {

    private View.OnClickListener onClickListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_operate_message);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .navigationBarDarkIcon(true)
                .init();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is non-null here when the fragment is shown as a dialog, because
        // DialogFragment builds the dialog before inflating the view; the transparent background
        // drops the default frame so the layout's own shape shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View rootView = inflater.inflate(R.layout.fragment_emergency_help, container, false);
        rootView.findViewById(R.id.confirm_tv).setOnClickListener(this);
        rootView.findViewById(R.id.cancel_tv).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (null != onClickListener) {
            onClickListener.onClick(v);
            dismissAllowingStateLoss();
        }

    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void show(FragmentActivity activity) {
        if (!isAdded()) {
            FragmentManager manager = activity.getSupportFragmentManager();
            show(manager, this.getClass().getName());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
