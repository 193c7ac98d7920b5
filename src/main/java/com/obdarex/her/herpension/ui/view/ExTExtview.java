/*
 * Bottom navigation bar with four text tabs and a camera button, inflated from view_bottombar.
 * Each view carries a string key as its tag. A click restyles the bar through navigationChangeUI
 * and then passes the key to the registered NavigationBarListener, while a long press on the
 * camera passes its key to the long-click callback. Clicks do not track the selection: currentKey
 * changes only when the host calls syncKey.
 */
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

public class ExTExtview extends LinearLayout implements LifecycleObserver {
    private static String TAG = ExTExtview.class.getSimpleName();

    @BindView(R.id.iv_album_bg)
    ImageView iv_album_bg;
    @BindView(R.id.tv_album)
    TextView tv_album;

    @BindView(R.id.iv_service_bg)
    ImageView iv_service_bg;
    @BindView(R.id.tv_service)
    TextView tv_service;

    @BindView(R.id.iv_audio_bg)
    ImageView iv_audio_bg;
    @BindView(R.id.tv_audio)
    TextView tv_audio;

    @BindView(R.id.iv_my_bg)
    ImageView iv_my_bg;
    @BindView(R.id.tv_my)
    TextView tv_my;

    @BindView(R.id.iv_camera_bg)
    ImageView iv_camera_bg;


    private int activityTime = 0;
    public String emptyStr = "";
    /**
     * Key returned by getDefaultKey; nothing in this class changes it.
     */
    private String defaultKey="AUDIO";
    private String currentKey="AUDIO";
    public ExTExtview(Context context) {
        super(context);
        initView(context);

    }

    public ExTExtview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public ExTExtview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context){
        // With attachToRoot true, the layout's children are added to this view. Binding must come
        // before the tags are set, because the fields stay null until bound.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_bottombar, this, true);
        ButterKnife.bind(this, rootView);
        // These tags are the keys that onClick and the long-press handler read back and that
        // navigationChangeUI switches on.
        tv_album.setTag("CIRCLE");
        tv_service.setTag("SERVICE");
        tv_audio.setTag("AUDIO");
        tv_my.setTag("MY");
        iv_camera_bg.setTag("CAMERA");
        activityTime = 0;

        iv_camera_bg.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String key = (String)v.getTag();
                navigationLongClickListener(key);
                // Returning false leaves the long press unconsumed, so the click handler can still
                // run when the finger lifts.
                return false;
            }
        });

    }


    @OnClick({R.id.tv_album,R.id.tv_service,R.id.tv_audio,R.id.tv_my,R.id.iv_camera_bg})
    public void onClick(View v) {
        String key = (String)v.getTag();
        // The bar is restyled before the listener is told, so the listener sees the new selection
        // already shown.
        navigationChangeUI(key);
        navigationChangeListener(key);
    }

    public void navigationChangeListener(String key) {
        // Without a registered listener, clicks only change the bar's look.
        if (navigationBarListener != null) {
            navigationBarListener.onNavigationBarChange(key);
        }
    }

    public void navigationLongClickListener(String key) {
        if (navigationBarListener != null) {
            navigationBarListener.onNavigationBarLongClick(key);
        }
    }

    public void navigationChangeUI(String key) {
        // Every item is cleared first, so at most one ends up selected; an unknown key maps to -1
        // and leaves none selected.
        resetUI();
        int num = -1;
        switch (key){
            case "CIRCLE":
                num = 0;
                break;
            case "SERVICE":
                num = 1;
                break;
            case "AUDIO":
                num = 2;
                break;
            case "MY":
                num = 3;
                break;
            case "CAMERA":
                num = 4;
                break;
        }
        // A selected tab gets selected state on its image and text, bold 18 sp text and a centred
        // glow of radius 3 in the selected colour; the camera only gets selected state.
        switch (num){
            case 0:{
                iv_album_bg.setSelected(true);
                tv_album.setSelected(true);
                tv_album.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_album.setTextSize(18);
                tv_album.setLayerType(LAYER_TYPE_SOFTWARE,null);
                tv_album.setShadowLayer(3f,0,0,getResources().getColor(R.color.bottombar_sel_yy));
            }
            break;
            case 1:{
                iv_service_bg.setSelected(true);
                tv_service.setSelected(true);
                tv_service.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_service.setTextSize(18);
                tv_service.setLayerType(LAYER_TYPE_SOFTWARE,null);
                tv_service.setShadowLayer(3f,0,0,getResources().getColor(R.color.bottombar_sel_yy));

            }
            break;
            case 2:{
                iv_audio_bg.setSelected(true);
                tv_audio.setSelected(true);
                tv_audio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_audio.setTextSize(18);
                tv_audio.setLayerType(LAYER_TYPE_SOFTWARE,null);
                tv_audio.setShadowLayer(3f,0,0,getResources().getColor(R.color.bottombar_sel_yy));


            }
            break;
            case 3:{
                iv_my_bg.setSelected(true);
                tv_my.setSelected(true);
                tv_my.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_my.setTextSize(18);
                tv_my.setLayerType(LAYER_TYPE_SOFTWARE,null);
                tv_my.setShadowLayer(3f,0,0,getResources().getColor(R.color.bottombar_sel_yy));

            }
            break;
            case 4:
                iv_camera_bg.setSelected(true);
            break;
            default:

        }
    }

    /**
     * Restores each tab to normal weight, 16 sp text and a shadow shifted 1 px up in the default
     * colour; the software layer type set on selection stays in place.
     */
    private void resetUI(){
        iv_album_bg.setSelected(false);
        tv_album.setSelected(false);
        tv_album.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_album.setTextSize(16);
        tv_album.setShadowLayer(3f,0,-1,getResources().getColor(R.color.bottombar_def_yy));
        iv_service_bg.setSelected(false);
        tv_service.setSelected(false);
        tv_service.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_service.setTextSize(16);
        tv_service.setShadowLayer(3f,0,-1,getResources().getColor(R.color.bottombar_def_yy));
        iv_audio_bg.setSelected(false);
        tv_audio.setSelected(false);
        tv_audio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_audio.setTextSize(16);
        tv_audio.setShadowLayer(3f,0,-1,getResources().getColor(R.color.bottombar_def_yy));
        iv_my_bg.setSelected(false);
        tv_my.setSelected(false);
        tv_my.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_my.setTextSize(16);
        tv_my.setShadowLayer(3f,0,-1,getResources().getColor(R.color.bottombar_def_yy));
        iv_camera_bg.setSelected(false);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * These hooks run only if this view is added as an observer to a Lifecycle, and their bodies
     * are empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {

    }


    private NavigationBarListener navigationBarListener;

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setNavigationBarListener(NavigationBarListener mNavigationBarListener) {
        this.navigationBarListener = mNavigationBarListener;

    }

    public interface NavigationBarListener {
        /**
         * tagName is one of CIRCLE, SERVICE, AUDIO, MY or CAMERA, the tags set in initView.
         */
        void onNavigationBarChange(String tagName);
        void onNavigationBarLongClick(String tagName);
    }

    public String getDefaultKey() {
        return defaultKey;
    }
    /**
     * Callers keep currentKey in step with the selection themselves; this call does not restyle
     * the bar.
     */
    public void syncKey(String key){
        this.currentKey = key;
    }

    public String getCurrentKey() {
        return currentKey;
    }
}
