package com.obdarex.her.herpension.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdarex.her.herpension.R;

public class AppMainBootomBar extends LinearLayout implements LifecycleObserver {

    private static String TAG = AppMainBootomBar.class.getSimpleName();

    /**
     * These tags are the values passed to NavigationBarListener; the circle sub-keys below are
     * never set as tags in this class.
     */
    public static final String KEY_CIRCLE = "CIRCLE";
    public static final String KEY_SERVICE = "SERVICE";
    public static final String KEY_AUDIO = "AUDIO";
    public static final String KEY_MY = "MY";
    public static final String KEY_CAMERA = "CAMERA";

    /**
     * 相册
     */
    public static final String KEY_CIRCLE_ALBUM = "CIRCLE_ALBUM";

    /**
     * 动态
     */
    public static final String KEY_CIRCLE_DYNAMIC = "CIRCLE_DYNAMIC";

    /**
     * 话题
     */
    public static final String KEY_CIRCLE_CON = "CIRCLE_CON";


    @BindView(R.id.iv_album_bg)
    ImageView iv_album_bg;      //相册大底图TAG
    @BindView(R.id.iv_service_bg)
    ImageView iv_service_bg;  //服务大底图TAG
    @BindView(R.id.iv_audio_bg)
    ImageView iv_audio_bg;    //音频大底图TAG
    @BindView(R.id.iv_my_bg)
    ImageView iv_my_bg;       //我大底图TAG
    @BindView(R.id.iv_camera_bg)
    ImageView iv_camera_bg;   //相机大底图TAG


    @BindView(R.id.tv_album)
    TextView tv_album;      //相册TEXTVIEW
    @BindView(R.id.tv_service)
    TextView tv_service;  //服务TEXTVIEW
    @BindView(R.id.tv_audio)
    TextView tv_audio;    //音频TEXTVIEW
    @BindView(R.id.tv_my)
    TextView tv_my;       //我TEXTVIEW

    /**
     * 未读消息标记
     */
    @BindView(R.id.tvUnread)
    View tvUnread;
    /**
     * 我的未读段子
     */
    @BindView(R.id.tvMyUnread)
    View tvMyUnread;

    private NavigationBarListener navigationBarListener;

    private int activityTime = 0;
    public String emptyStr = "";
    /**
     * KEY_AUDIO is only the starting value of currentKey; no tab is drawn as selected until
     * navigationChangeUI is called.
     */
    private String currentKey = KEY_AUDIO;

    public AppMainBootomBar(Context context) {
        super(context);
        initView(context);
    }

    public AppMainBootomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AppMainBootomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_bottombar, this, true);
        ButterKnife.bind(this, view);

        // The tags must be set after ButterKnife.bind, because the fields are null until then.
        tv_album.setTag(KEY_CIRCLE);
        tv_service.setTag(KEY_SERVICE);
        tv_audio.setTag(KEY_AUDIO);
        tv_my.setTag(KEY_MY);
        iv_camera_bg.setTag(KEY_CAMERA);

        activityTime = 0;

        iv_camera_bg.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Each tab view carries its KEY_* constant as its tag; click handlers read it back
                // here, so the tags set in initView must stay String keys.
                String key = (String) v.getTag();
                navigationLongClickListener(key);
                // Returning true consumes the long press, so the view does not also deliver
                // a normal click and onClick does not run.
                return true;
            }
        });
    }


    /**
     * A tap restyles the bar first and then notifies the listener, so the listener can read
     * getCurrentKey and see the new tab. A camera tap clears nothing, since navigationChangeUI has
     * no case for KEY_CAMERA.
     */
    @OnClick({R.id.iv_camera_bg, R.id.tv_album, R.id.tv_service, R.id.tv_audio, R.id.tv_my})
    public void onClick(View view) {
        String key = (String) view.getTag();
        navigationChangeUI(key);
        navigationChangeListener(key, null);
    }

    /**
     * info is null for taps; other callers may pass extra data through. Without a listener the
     * call does nothing.
     */
    public void navigationChangeListener(String key, String info) {
        if (navigationBarListener != null) {
            navigationBarListener.onNavigationBarChange(key, info);
        }
    }

    public void navigationLongClickListener(String key) {
        if (navigationBarListener != null) {
            navigationBarListener.onNavigationBarLongClick(key);
        }
    }

    /**
     * Sets the selected look for one tab and records the key. The record happens first and for any
     * key, so KEY_CAMERA or an unknown key still becomes currentKey while the bar's look stays
     * unchanged. A null key throws when the switch runs, after syncKey has already stored null.
     */
    public void navigationChangeUI(String key) {
        syncKey(key);
        switch (key) {
            case KEY_CIRCLE:
                // resetUI has to run before the selection, because each case only styles its own
                // tab; without the reset the previous tab would also stay bold.
                resetUI();
                iv_album_bg.setSelected(true);
                tv_album.setSelected(true);
                tv_album.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_album.setTextSize(18);
                // Software layer for the glow shadow, with a radius of 10. resetUI never restores
                // the layer type, so a tab stays in software mode once it has been selected.
                tv_album.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                tv_album.setShadowLayer(10, 0, 0, getResources().getColor(R.color.bottombar_sel_yy));
                break;

            case KEY_SERVICE:
                resetUI();
                iv_service_bg.setSelected(true);
                tv_service.setSelected(true);
                tv_service.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_service.setTextSize(18);
                tv_service.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                tv_service.setShadowLayer(10, 0, 0, getResources().getColor(R.color.bottombar_sel_yy));
                break;
            case KEY_AUDIO:
                resetUI();
                iv_audio_bg.setSelected(true);
                tv_audio.setSelected(true);
                tv_audio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_audio.setTextSize(18);
                tv_audio.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                tv_audio.setShadowLayer(10, 0, 0, getResources().getColor(R.color.bottombar_sel_yy));
                break;
            case KEY_MY:
                resetUI();
                iv_my_bg.setSelected(true);
                tv_my.setSelected(true);
                tv_my.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_my.setTextSize(18);
                tv_my.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                tv_my.setShadowLayer(10, 0, 0, getResources().getColor(R.color.bottombar_sel_yy));
                break;
        }
    }

    /**
     * Returns all four text tabs to normal style: 16 unbold text with a small shadow, radius 3 and
     * offset one pixel up. The camera view only has its selected state cleared.
     */
    private void resetUI() {
        iv_album_bg.setSelected(false);
        tv_album.setSelected(false);
        tv_album.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_album.setTextSize(16);
        tv_album.setShadowLayer(3, 0, -1, getResources().getColor(R.color.bottombar_def_yy));

        iv_service_bg.setSelected(false);
        tv_service.setSelected(false);
        tv_service.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_service.setTextSize(16);
        tv_service.setShadowLayer(3, 0, -1, getResources().getColor(R.color.bottombar_def_yy));

        iv_audio_bg.setSelected(false);
        tv_audio.setSelected(false);
        tv_audio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_audio.setTextSize(16);
        tv_audio.setShadowLayer(3, 0, -1, getResources().getColor(R.color.bottombar_def_yy));

        iv_my_bg.setSelected(false);
        tv_my.setSelected(false);
        tv_my.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_my.setTextSize(16);
        tv_my.setShadowLayer(3, 0, -1, getResources().getColor(R.color.bottombar_def_yy));


        iv_camera_bg.setSelected(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public void setNavigationBarListener(NavigationBarListener navigationBarListener) {
        this.navigationBarListener = navigationBarListener;
    }

    /**
     * key is one of the tag strings; onNavigationBarLongClick is only fired from the camera view.
     */
    public interface NavigationBarListener {
        void onNavigationBarChange(String key, String info);

        void onNavigationBarLongClick(String key);
    }

    public void syncKey(String key) {
        currentKey = key;
    }

    public String getCurrentKey() {
        return currentKey;
    }

    /**
     * INVISIBLE rather than GONE keeps the badge's space in the layout, so the tabs do not shift
     * when it toggles.
     */
    public void setUnreadVisibility(boolean yes){
        tvUnread.setVisibility(yes?View.VISIBLE:View.INVISIBLE);
    }

    public void setMyUnreadVisibility(boolean yes){
        tvMyUnread.setVisibility(yes?View.VISIBLE:View.INVISIBLE);
    }
}
