/*
 * Full-screen dialog that cannot be cancelled; it loads an image with Glide into a
 * CanvasImageView, then applies rotate, move and zoom commands and doodle strokes passed in by the
 * caller. builder must run first, because it inflates the layout and binds the views every other
 * method uses. setNowCommand records the current and previous command names, which doImageControl
 * reads, and zoom keeps the first zoom value as a baseline until reset. A bottom bar toggles on
 * tap and hides itself after ten seconds; subclasses supply initRender for the extra render
 * container.
 */
package com.galmenix.android.sdk.module.rts.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.galmenix.android.sdk.R;
import com.galmenix.android.sdk.module.rts.doodle.Transaction;
import com.galmenix.android.sdk.module.rts.entity.RTSImageInfo;
import com.galmenix.android.sdk.module.rts.widget.action.ImageAction;
import com.galmenix.android.sdk.module.rts.widget.action.Zoom;
import com.galmenix.android.sdk.uikit.Handlers;
import com.galmenix.android.sdk.uikit.utils.HHDisplayHelper;
import com.galmenix.android.sdk.uikit.widget.HHLoadingView;
import com.galmenix.android.sdk.uikit.widget.gesturesview.internal.ZoomBounds;
import com.orhanobut.logger.Logger;

public abstract class RTSWindow extends Dialog {

    private Context mContext;

    /**
     * Name of the command being handled, set by setNowCommand; mPreCommand keeps the one before
     * it.
     */
    private String mCommandStr;
    private String mPreCommand;
    /**
     * First zoom value seen since the last reset or rotate; 0 means none yet, and later zooms are
     * measured relative to it.
     */
    private float orgZoom = 0;

    public interface OnRtsWindowListener {
        void onHangup();
    }

    private View mBottomView;
    private RelativeLayout mStateLayout;
    private HHLoadingView mLoadingView;
    private TextView mStateTextView;
    private OnRtsWindowListener mListener;
    private Handler mHandler;

    private CanvasImageView mRtsImageView;
    private RTSImageInfo mImageInfo;
    protected FrameLayout mDoctorRender;

    /**
     * Hides the bottom bar; posted ten seconds after the window shows or after each tap.
     */
    private Runnable mHideRun = () -> {
        if (mBottomView != null) {
            mBottomView.setVisibility(View.GONE);
        }
    };

    public RTSWindow(Context context) {
        super(context, R.style.HHUI_TipDialog);
        mContext = context;
        mHandler = Handlers.newHandler(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Removing the decor padding and matching the parent in both directions makes the dialog
        // fill the screen; the two calls below stop touch outside or back from cancelling it.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public RTSWindow builder() {
        initView();
        return this;
    }

    public synchronized void setNowCommand(String nowCommand) {
        mPreCommand = mCommandStr;
        mCommandStr = nowCommand;
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View mContent = inflater.inflate(R.layout.hh_rts_window_layout, null);

        mContent.setFocusable(true);
        // Consuming the back key on the content view keeps back presses from reaching the dialog.
        mContent.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        parserView(mContent);
        setContentView(mContent);
    }

    private void parserView(View mContent) {
        mRtsImageView = mContent.findViewById(R.id.canvas_image);
        mRtsImageView.openAutoScroll();
        // With gestures off, the image changes only through the commands this window applies; zoom
        // is capped at 5x.
        mRtsImageView.getController().getSettings().disableGestures();
        mRtsImageView.getController().getSettings().setMaxZoom(5.0f);
        mLoadingView = mContent.findViewById(R.id.hh_loading);
        mLoadingView.setSize(HHDisplayHelper.dp2px(mContext, 16));
        mLoadingView.start();

        mStateTextView = mContent.findViewById(R.id.hh_state_text);
        mStateLayout = mContent.findViewById(R.id.hh_loading_state_layout);

        mBottomView = mContent.findViewById(R.id.hh_rts_bottom_layout);

        mContent.findViewById(R.id.hh_hang_up).setOnClickListener(v -> doHangupClick());
        mContent.setOnClickListener(v -> showBottom());

        mDoctorRender = mContent.findViewById(R.id.hh_doctor_render);
    }

    private void showBottom() {
        try {
            if (mBottomView.getVisibility() == View.VISIBLE) {
                mBottomView.setVisibility(View.GONE);
            } else {
                mBottomView.setVisibility(View.VISIBLE);
            }
            // Cancelling and reposting restarts the ten-second timer on every tap, whichever way
            // the bar was toggled.
            mHandler.removeCallbacks(mHideRun);
            autoHideControl();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    public RTSWindow setListener(OnRtsWindowListener listener) {
        this.mListener = listener;
        return this;
    }

    private void doHangupClick() {
        try {
            if (mListener != null) {
                mListener.onHangup();
            }
            // The listener alone decides what hang-up does; here only the pending auto-hide is
            // cancelled.
            mHandler.removeCallbacks(mHideRun);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    private void addFailedClick() {
        // Tapping the failure message retries with the same image URL.
        mStateLayout.setOnClickListener(view -> {
            if (mImageInfo != null) {
                loadImage(mImageInfo.mUrl);
            }
        });
    }

    public void loadImage(String url) {
        // Returns early if builder has not run, since the view is not bound yet.
        if (mRtsImageView == null) {
            return;
        }
        showLoading();

        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().skipMemoryCache(true))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        loadFailed();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide still set the bitmap into the view; the
                        // cached reference is the surface CanvasImageView draws strokes onto.
                        loadSuccess();
                        if (mRtsImageView != null) {
                            mRtsImageView.cacheBitmap(resource);
                        }
                        return false;
                    }
                })
                .into(mRtsImageView);
    }

    private void loadSuccess() {
        Logger.e("load image success");

        mLoadingView.stop();
        mStateLayout.setVisibility(View.GONE);
    }

    private void showLoading() {
        mLoadingView.start();
        mLoadingView.setVisibility(View.VISIBLE);
        mStateLayout.setVisibility(View.VISIBLE);
        mStateTextView.setText(R.string.hh_rts_loading_text);
    }

    private void loadFailed() {
        mStateTextView.setText(R.string.hh_rts_loading_failed);
        mLoadingView.stop();
        mLoadingView.setVisibility(View.GONE);
        // The state layout stays visible with the failure text and becomes a retry button.
        addFailedClick();
    }

    public RTSWindow loadImageParam(RTSImageInfo imageInfo) {
        mImageInfo = imageInfo;
        return this;
    }

    private void doRotate(float rotate) {
        Logger.e("RTSWindow:doRotate rotate----->");
        // Rotation changes the image, so the zoom baseline and gesture state are reset before the
        // bitmap is rotated.
        clearOrgZoom();
        if (mImageInfo != null) {
            mImageInfo.doRotate();
        }
        if (mRtsImageView != null) {
            mRtsImageView.getController().resetState();
            mRtsImageView.rotateImage(rotate);
        }
    }

    private void clearOrgZoom() {
        orgZoom = 0;
    }

    public void zoom(Zoom zoom) {
        float z = zoom.getZoom();
        Logger.e("doctor zoom ---->" + z);
        // The first value only sets the baseline and causes no zoom.
        if (orgZoom == 0) {
            orgZoom = z;
            return;
        }
        Logger.e(" current zoom --->" + mRtsImageView.getController().getState().getZoom());
        float d = z - orgZoom;
        float c = mRtsImageView.getController().getFitZoom();
        // An unchanged value snaps back to the fit zoom at the origin.
        if (d == 0) {
            Logger.e(" same zoom ,do return");
            mRtsImageView.getController().zoom(c, 0, 0);
            return;
        }
        // relative change against the first zoom value received
        final float addZoom = d / orgZoom;
        // For example, a baseline of 2 and a new value of 3 give d of 1 and addZoom of 0.5, while
        // a value of 1 gives -0.5.
        Logger.e("add ------>" + addZoom);
        zoom.doZoom(mRtsImageView.getController(), addZoom);
    }

    public void showWindow(View decorView) {
        if (decorView == null) {
            return;
        }
        try {
            show();
            autoHideControl();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    public void drawDoodle(Transaction doodle) {
        // Maps a point from source image pixels to the fitted view and overwrites the
        // transaction's own coordinates; a fit width of 540 against a source width of 1080 gives
        // 0.5, so (200, 100) becomes (100, 50).
        float scale = mRtsImageView.getController().getFitZoomInfo().imageWidth / mImageInfo.mImageWidth;
        doodle.x = doodle.x * scale;
        doodle.y = doodle.y * scale;
        mRtsImageView.addAction(doodle);
    }

    public void doImageControl(ImageAction imageAction) {
        try {
            // A null mImageInfo throws here and is only logged, so no action runs before an image
            // is set.
            imageAction.bindImageInfo(mImageInfo.mImageWidth, mImageInfo.mImageHeight);
            switch (imageAction.actionType) {
                // A rotate first rotates the bitmap and resets state, then still goes on to
                // imageAction.action below.
                case 1: // rotate
                    doRotate(imageAction.rotate);
                    break;
                case 2: // move
                    // A move right after a Zoom command is dropped.
                    if (TextUtils.equals(mPreCommand, "Zoom")){
                        Logger.e("move after zoom,return");
                        return;
                    }
                    break;
                // Zoom is handled only by zoom, which returns before action is called.
                case ImageAction.ZOOM:
                    this.zoom((Zoom) imageAction);
                    return;
            }
            // Any other action type reaches here and acts on the controller directly.
            imageAction.action(mRtsImageView.getController());
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    public void reset() {
        try {
            // The baseline is cleared even when reset gives up for lack of an image or a view.
            clearOrgZoom();
            if (mImageInfo == null || mRtsImageView == null) {
                Logger.e("RTS Window reset error");
                return;
            }
            // The old bitmap is released before reloading, so strokes drawn on it disappear with
            // it.
            mRtsImageView.release();
            Logger.e("do rest state");
            mRtsImageView.getController().resetState();

            loadImage(mImageInfo.mUrl);

            mImageInfo.resume();
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    public void receiveNew(RTSImageInfo imageInfo) {
        orgZoom = 0;
        mImageInfo = imageInfo;
        reset();
    }

    public void release() {
        try {
            // Dismissal is left to the caller; only the listener and the pending auto-hide are
            // dropped.
            mListener = null;
            mHandler.removeCallbacks(mHideRun);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    private void autoHideControl() {
        mHandler.postDelayed(mHideRun, 10 * 1000);
    }

    public void loadDoctorRender(String doctorRender) {
        // An empty or null render string leaves the render container untouched.
        if (!TextUtils.isEmpty(doctorRender)) {
            initRender(doctorRender);
        }
    }

    protected abstract void initRender(String doctorRender);
}
