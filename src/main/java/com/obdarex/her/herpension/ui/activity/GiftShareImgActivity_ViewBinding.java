/*
 * Connects GiftShareImgActivity's annotated fields to views found by id in a source view, by
 * default the window's decor view. Clicks on the close, WeChat share and save views are routed to
 * the activity's onClick. The three clickable views are kept so that unbind can remove their
 * listeners. unbind also nulls the activity's view fields and may be called only once.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.view.DividerEditText;

public class GiftShareImgActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private GiftShareImgActivity target;

    private View linImgCloseView;

    private View linShareWxView;

    private View linSaveLocalView;



    public GiftShareImgActivity_ViewBinding(GiftShareImgActivity target) {
        // Binds against the whole window, so the activity's content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GiftShareImgActivity_ViewBinding(final GiftShareImgActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is not in the layout. A
        // layout change that drops a view therefore fails at bind time rather than later through a
        // null field.
        view = Utils.findRequiredView(source, R.id.linImgClose, "field 'linImgClose' and method 'onClick'");
        target.linImgClose = Utils.castView(view, R.id.linImgClose, "field 'linImgClose'", LinearLayout.class);
        linImgCloseView = view;
        // The debouncing listener ignores further clicks until the current one has cleared through
        // the main thread, which stops a rapid double tap from sharing or saving twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linPlacard = Utils.findRequiredViewAsType(source,R.id.linPlacard,"field 'linPlacard'",LinearLayout.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
        target.add_diary_et_content = Utils.findRequiredViewAsType(source, R.id.add_diary_et_content, "field 'add_diary_et_content'", DividerEditText.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvMyNick = Utils.findRequiredViewAsType(source, R.id.tvMyNick, "field 'tvMyNick'", TextView.class);
        target.tvVipCardName = Utils.findRequiredViewAsType(source, R.id.tvVipCardName, "field 'tvVipCardName'", TextView.class);
        // The share and save views have no field, only a listener, so just the local reference is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.linShareWx, "method 'onClick'");
        linShareWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linSaveLocal, "method 'onClick'");
        linSaveLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GiftShareImgActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linImgClose = null;
        target.linPlacard = null;
        target.ivQrCode = null;
        target.bgImg = null;
        target.add_diary_et_content = null;
        target.tvTime = null;
        target.tvMyNick = null;
        target.tvVipCardName = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listener classes.
        linImgCloseView.setOnClickListener(null);
        linImgCloseView = null;
        linShareWxView.setOnClickListener(null);
        linShareWxView = null;
        linSaveLocalView.setOnClickListener(null);
        linSaveLocalView=null;
    }
}
