/*
 * Shows a non-cancelable dialog with a fixed notice in which the privacy-policy title is a
 * tappable link that opens the agreement page in WebViewActivity. Confirm and cancel both pass the
 * click to the caller's listener, which tells them apart by view id, and then close the dialog.
 * Views are found in onCreateView and the text is built in onViewCreated, so tv_content is already
 * set when refreshUI uses it.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

import com.blankj.utilcode.util.ColorUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.ui.activity.WebViewActivity;
import com.obdarex.her.herpension.util.SpannableStringUtils;

public class PrivacyThreeFragment extends DialogFragment implements View.OnClickListener {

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

        refreshUI("如果您不同意《隐私政策》，很遗憾我们将无法为您提供服务。您需要同意以上协议后，才能使用家圆养老。" +
                "\n" +
                "我们将严格按照相关法律法规要求，坚决保障您的个人隐私和信息安全。");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // With outside touches and the back key both disabled, only the two buttons can close the
        // dialog.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        View view = inflater.inflate(R.layout.fragment_privacy_three, container, false);

        tv_content = view.findViewById(R.id.tv_content_three);

        view.findViewById(R.id.privacy_three_confirm).setOnClickListener(this);
        view.findViewById(R.id.privacy_three_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        // Closes even when no listener is set.
        dismissAllowingStateLoss();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void show(FragmentActivity activity) {
        if (!isAdded()) {
            // The class name serves as the fragment tag.
            show(activity.getSupportFragmentManager(), this.getClass().getName());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Uses commitAllowingStateLoss so showing after the host has saved its state does not
        // throw.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    private void refreshUI(String content) {

        // Consuming long presses blocks the default long-press handling on the text, such as text
        // selection, while link taps still work.
        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // LinkMovementMethod is what routes taps on the text to ClickableSpan.onClick.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());


        SpannableStringUtils.getInstance()
                .setString(content)
                .addClickSpan(6, 12, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.actionStart(getActivity(), "《隐私政策》", ApiUtil.getBaseUrl() + WebViewActivity.aggreementUrl);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // The link takes its color from the hex string and loses its underline, so
                        // it stands out by color alone.
                        ds.setColor(ColorUtils.string2Int("#FFC000"));
                        ds.setUnderlineText(false);
                    }
                })
                .loadView(tv_content);
    }
}
