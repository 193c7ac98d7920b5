package com.obdarex.her.herpension.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

/**
 * Links the bar's fields and its five click targets to the views in the inflated layout. The view
 * references are kept so unbind can detach the listeners again.
 */
public class AppMainBootomBar_ViewBinding implements Unbinder {

    private AppMainBootomBar target;

    private View viewIvCameraBg;
    private View viewTvAlbum;
    private View viewTvService;
    private View viewTvAudio;
    private View viewTvMy;

    public AppMainBootomBar_ViewBinding(AppMainBootomBar target) {
        this(target, target);
    }

    /**
     * Each required view is looked up in source; if an id is missing or has the wrong type, Utils
     * throws at bind time instead of leaving a null field.
     */
    public AppMainBootomBar_ViewBinding(final AppMainBootomBar target, View source) {
        this.target = target;

        View view;
        target.iv_album_bg = Utils.findRequiredViewAsType(source, R.id.iv_album_bg, "field 'iv_album_bg'", ImageView.class);
        target.iv_service_bg = Utils.findRequiredViewAsType(source, R.id.iv_service_bg, "field 'iv_service_bg'", ImageView.class);
        target.iv_audio_bg = Utils.findRequiredViewAsType(source, R.id.iv_audio_bg, "field 'iv_audio_bg'", ImageView.class);
        target.iv_my_bg = Utils.findRequiredViewAsType(source, R.id.iv_my_bg, "field 'iv_my_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_camera_bg, "field 'iv_camera_bg' and method 'onClick'");
        target.iv_camera_bg = Utils.castView(view, R.id.iv_camera_bg, "field 'iv_camera_bg'", ImageView.class);
        viewIvCameraBg = view;
        // The debouncing listener drops extra clicks that come in a rapid burst, so a double tap
        // calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_album, "field 'tv_album' and method 'onClick'");
        target.tv_album = Utils.castView(view, R.id.tv_album, "field 'tv_album'", TextView.class);
        viewTvAlbum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
        target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
        viewTvService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tv_audio' and method 'onClick'");
        target.tv_audio = Utils.castView(view, R.id.tv_audio, "field 'tv_audio'", TextView.class);
        viewTvAudio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my, "field 'tv_my' and method 'onClick'");
        target.tv_my = Utils.castView(view, R.id.tv_my, "field 'tv_my'", TextView.class);
        viewTvMy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvUnread = Utils.findRequiredView(source, R.id.tvUnread, "field 'tvUnread'");
        target.tvMyUnread = Utils.findRequiredView(source, R.id.tvMyUnread, "field 'tvMyUnread'");
    }

    @Override
    public void unbind() {
        AppMainBootomBar target = this.target;
        // unbind may run only once. A second call throws, because the target and the stored views
        // have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_album_bg = null;
        target.iv_service_bg = null;
        target.iv_audio_bg = null;
        target.iv_my_bg = null;
        target.iv_camera_bg = null;
        target.tv_album = null;
        target.tv_service = null;
        target.tv_audio = null;
        target.tv_my = null;
        target.tvUnread = null;
        target.tvMyUnread = null;

        // Removing the listeners stops the anonymous classes holding on to the unbound target.
        viewIvCameraBg.setOnClickListener(null);
        viewIvCameraBg = null;
        viewTvAlbum.setOnClickListener(null);
        viewTvAlbum = null;
        viewTvService.setOnClickListener(null);
        viewTvService = null;
        viewTvAudio.setOnClickListener(null);
        viewTvAudio = null;
        viewTvMy.setOnClickListener(null);
        viewTvMy = null;
    }
}
