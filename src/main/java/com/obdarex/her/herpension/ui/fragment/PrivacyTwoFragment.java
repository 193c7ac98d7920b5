/*
 * Shows a non-cancelable consent dialog whose text and links come from a server config call.
 * getActConfig fetches on an IO thread and delivers on the main thread to refreshUI. refreshUI
 * renders the text and turns each configured key found in it into a link to its own page, or shows
 * a network-unavailable message when there is no data. The buttons check for that message: while
 * it is shown, a click only raises a toast and the dialog stays open. The request starts in
 * onViewCreated, after onCreateView has found tv_content.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.result.ActConfigResult;
import com.obdarex.her.herpension.ui.activity.WebViewActivity;
import com.obdarex.her.herpension.util.SpannableStringUtils;
import com.ixrotec.common.http.BaseResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivacyTwoFragment extends DialogFragment implements View.OnClickListener {

    private View.OnClickListener onClickListener;

    private TextView tv_content;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_operate_message);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .navigationBarDarkIcon(true)
                .init();

        getActConfig();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // With outside touches and the back key both disabled, only the two buttons can close the
        // dialog.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        View view = inflater.inflate(R.layout.fragment_privacy_two, container, false);

        tv_content = view.findViewById(R.id.tv_content);

        view.findViewById(R.id.privacy_two_confirm).setOnClickListener(this);
        view.findViewById(R.id.privacy_two_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click does nothing, not even closing the dialog.
        if (onClickListener != null) {
            // The error text set by refreshUI doubles as the offline flag: if the dialog text
            // contains it, the click is not forwarded.
            if (!tv_content.getText().toString().contains("当前网络不可用")) {
                onClickListener.onClick(v);
                dismissAllowingStateLoss();
            }else {
                ToastUtils.showShort("当前网络不可用");
            }
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void show(FragmentActivity activity) {
        if (!isAdded()) {
            show(activity.getSupportFragmentManager(), this.getClass().getName());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @SuppressLint("CheckResult")
    private void getActConfig() {
        Observable<BaseResult<ActConfigResult>> observable = ApiUtil.getApiInstance().actConfig();
        // The request runs on the IO scheduler and the callbacks run on the main thread, since
        // refreshUI changes views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {refreshUI(result.getD());
                                      }, throwable ->{ refreshUI(null);});
    }

    private void refreshUI(ActConfigResult result) {
        if (result != null) {
            // The server may send a backslash followed by n. It becomes a real line break before
            // the text is shown and before key offsets are computed, so the offsets match the
            // displayed text.
            if (result.data.contains("\\n")) {
                result.data = result.data.replace("\\n","\n");
            }
            tv_content.setText(result.data);
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });


            // With no configured links, the plain text set above stays as it is.
            if (CollectionUtils.isNotEmpty(result.list)) {
                SpannableStringUtils spannable = SpannableStringUtils.getInstance().setString(result.data);
                for ( ActConfigResult.H5Bean h5Bean : result.list) {
                    // Only the first occurrence of each key becomes a link, and a key that is not
                    // in the text is skipped.
                    int start = result.data.indexOf(h5Bean.repalceKey);
                    if (start == -1){
                        continue;
                    }
                    // For example, a six-character key found at index 6 gives the span 6 to 12.
                    int end = start+h5Bean.repalceKey.length();


                    // Each pass adds its span to one shared spannable, loaded into the view after
                    // the loop, so every matched key ends up clickable.
                    spannable.addClickSpan(start, end, new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // The tapped key doubles as the title of the web screen, which
                                    // opens that entry's href.
                                    WebViewActivity.actionStart(getActivity(), h5Bean.repalceKey, h5Bean.href);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(ColorUtils.string2Int("#FFC000"));
                                    ds.setUnderlineText(false);
                                }
                            });
                }
                spannable.loadView(tv_content);
            }
        }else {

            // The offline message is centered, and its text is what onClick looks for to block the
            // buttons.
            tv_content.setGravity(Gravity.CENTER);
            tv_content.setText("当前网络不可用\n请检查您的网络配置");
        }
    }
}
