/*
 * Shows a centred card dialog with an avatar, a nickname, text and a picture taken from a
 * VipCardExchangeDetailResult passed in the arguments. newInstance serialises the result under
 * "bean", and onViewCreated reads it back and fills the views through GlideUtils and setText. Both
 * the confirm and cancel views call onClick, which hands the view to the optional caller listener
 * and then always dismisses. onResume makes the window fill the screen with a 0.6 dim behind it,
 * and show commits the add while allowing state loss.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipCardExchangeDetailResult;
import com.ixrotec.common.util.GlideUtils;

public class DzCardDialogFragment extends BlurDialogFragment implements View.OnClickListener {

    /**
     * Optional caller hook; it receives the clicked view, so callers tell confirm from cancel by
     * the view's id.
     */
    private View.OnClickListener onClickListener;
    private ImageView avatorImg;
    private TextView nickName;
    private TextView contentTv;
    private ImageView img;

    public static DzCardDialogFragment newInstance(VipCardExchangeDetailResult result) {
        DzCardDialogFragment fragment = new DzCardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", result);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        immersive();
        view.findViewById(R.id.confirm_tv).setOnClickListener(this);
        view.findViewById(R.id.cancle_tv).setOnClickListener(this);
        avatorImg = view.findViewById(R.id.avator_img);
        nickName = view.findViewById(R.id.nick_name);
        contentTv = view.findViewById(R.id.content_tv);
        img = view.findViewById(R.id.img);
        // Without arguments the views keep the content from the layout.
        if (getArguments() != null) {
            VipCardExchangeDetailResult bean = (VipCardExchangeDetailResult) getArguments().getSerializable("bean");
            GlideUtils.setImage(getContext(), avatorImg, bean.avatar, R.drawable.transparent);
            GlideUtils.setImage(getContext(), img, bean.imgUrl, R.drawable.transparent);
            nickName.setText(bean.nick);
            contentTv.setText(bean.content);

        }


    }

    private void immersive() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onClick(View v) {
        if (null != onClickListener) {
            onClickListener.onClick(v);
        }
        // Dismissal uses the state-loss-tolerant variant so a click after onSaveInstanceState does
        // not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            //设置窗口背景阴影程度
            WindowManager.LayoutParams params = window.getAttributes();
            // dimAmount ranges from 0 to 1, so 0.6 darkens the screen behind more than halfway;
            // FLAG_DIM_BEHIND is needed for it to apply, and the transparent background removes
            // the default dialog frame.
            params.dimAmount = 0.6f;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void show(FragmentActivity activity) {
        // isAdded skips the add when this instance is already attached.
        if (!isAdded()) {
            FragmentManager manager = activity.getSupportFragmentManager();
            show(manager, DzCardDialogFragment.class.getSimpleName().toString());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int onCreateView() {
        return R.layout.dz_card_dialog_fragment;
    }
}
