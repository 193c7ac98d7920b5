/*
 * Runs a nine-second emergency-help countdown, then reports the last known location to the server
 * as an emergency contact request. A Handler re-posts itself once a second. It shows the remaining
 * seconds and, every five ticks, moves the radar view on to the next six contact avatars from the
 * fetched contact list. Location is started on open. A location error, a missing location, or a
 * failed or non-zero server result stops the countdown and shows a dialog. The dialog's confirm
 * restarts the countdown and location, and its cancel closes the screen. A successful report posts
 * EmergencyHelpEndEvent and finishes.
 */
package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.EmergencyHelpEndEvent;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.ui.fragment.EmergencyHelpLocationFragment;
import com.obdarex.her.herpension.ui.view.RadarViewGroup;
import com.noober.background.view.BLRelativeLayout;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.event.LocationEvent;
import com.ixrotec.common.location.LocationUtils;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.util.CountlyUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmergencyHelpActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_number_anim)
    TextView tv_number_anim;
    @BindView(R.id.cancle_rl)
    BLRelativeLayout cancle_rl;
    @BindView(R.id.audio_anim)
    LottieAnimationView audio_anim;
    @BindView(R.id.radar)
    RadarViewGroup radarViewGroup;
    /**
     * Asset path of the Lottie animation, also used as its key in Lottie's composition cache.
     */
    private String animationFileName = "emergency_help/emergency_help.json";
    /**
     * Radar slots 0 to 5 mapped to avatar strings, with "" for a slot that has no contact.
     */
    private SparseArray<String> mDatas = new SparseArray<>();
    private List<ContactResult.ContactInfoBean> list = new ArrayList<>();
    /**
     * count holds the seconds left; currentPosition is the index of the next contact not yet shown
     * on the radar.
     */
    private int count = 9, currentPosition;

    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // A message that arrives when count is 0 sends the request, and no further message is
            // scheduled. Starting at 9, the screen shows 9 down to 1, and the tenth tick triggers
            // emergencyContact.
            if (count == 0) {
                emergencyContact();
            } else {
                tv_number_anim.setText(count + "");
                count--;
                sendEmptyMessageDelayed(0, 1000);
                // After the decrement, count is a multiple of 5 at 5 and 0, so the avatars can
                // change at most twice per countdown.
                if (count % 5 == 0) {//5s执行一次
                    // The radar advances only if more than six contacts exist and some are still
                    // unshown. With 8 contacts, the first page holds 0 to 5. At count 5 the page
                    // shows 6 and 7 plus four blanks, and currentPosition becomes 8. At count 0, 8
                    // equals the size, so nothing changes.
                    if(list.size() > 6 && currentPosition >= 6 && currentPosition < list.size()) {
                        mDatas.clear();
                        radarViewGroup.clearView();
                        for (int i = 0; i < 6; i++) {
                            if (currentPosition < list.size()) {
                                mDatas.put(i, list.get(currentPosition).avatar);
                                currentPosition++;
                            } else {
                                mDatas.put(i, "");
                            }
                        }
                        radarViewGroup.setDatas(mDatas);
                    }
                }
            }
        }
    };
    private EmergencyHelpLocationFragment dialog = null;

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The countdown starts as soon as the view is set up, before contacts or a location
        // arrive.
        handler.sendEmptyMessage(0);
        cancle_rl.setOnClickListener(this);
        // The composition is parsed synchronously from assets once and cached, so later openings
        // reuse it.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
        audio_anim.setComposition(LottieCompositionCache.getInstance().get(animationFileName));
        audio_anim.playAnimation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getContactsList();
        // Location results reach this screen only as LocationEvent, and failures are handled in
        // locaitonEvent.
        LocationUtils.startLocation(QApplication.getLocationClient(), LocationUtils.getDefaultOption(), true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_help;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing pending messages stops the countdown so no request fires after destroy.
            // Setting handler to null makes the null checks in the click and result paths skip it.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locaitonEvent(LocationEvent locationEvent) {
        // Only LOCATION_ERROR is handled; the countdown stops and the retry dialog appears.
        if (locationEvent == LocationEvent.LOCATION_ERROR && handler != null) {
            handler.removeCallbacksAndMessages(null);
            showDialog();
        }
    }

    private void showDialog() {
        // dismissDialog clears the field, so a new fragment with this activity as its click
        // listener is built on every call.
        dismissDialog();
        if (dialog == null) {
            dialog = new EmergencyHelpLocationFragment();
            dialog.setOnClickListener(this);
        }
        dialog.show(this);
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancle_rl) {
            // Code 2 records a user cancel; the result paths below use 1 for success and 3 for
            // failure.
            CountlyUtil.serviceHelpClick(2);
            finish();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } else if (id == R.id.confirm_tv) {
            // The dialog's confirm restarts the countdown from 9 and requests location again;
            // currentPosition is not reset, so the radar keeps its current page.
            count = 9;
            handler.sendEmptyMessage(0);
            LocationUtils.startLocation(QApplication.getLocationClient(), LocationUtils.getDefaultOption(), true);
        } else if (id == R.id.cancel_tv) {
            finish();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
    }

    /**
     * Fetches the contact list and fills the first radar page; request errors are ignored and the
     * radar stays empty.
     */
    public void getContactsList() {
        ApiUtil.getApiInstance().contactsList(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getD() != null && CollectionUtils.isNotEmpty(result.getD().list)) {
                        list = result.getD().list;
                        // With 3 contacts, slots 0 to 2 get avatars and 3 to 5 get "", and
                        // currentPosition ends at 3. Since the list is not larger than six, the
                        // handler never pages further.
                        for (int i = 0; i < 6; i++) {
                            if (i < list.size()) {
                                mDatas.put(i, list.get(i).avatar);
                                currentPosition++;
                            } else {
                                mDatas.put(i, "");
                            }
                        }
                        radarViewGroup.setDatas(mDatas);
                    }
                }, e -> {
                });
    }

    public void emergencyContact() {
        AMapLocation lastLocation = LocationUtils.getLastKnownLocation();
        // With no known location nothing is sent, and the retry dialog is shown instead.
        if (lastLocation != null) {
            // Longitude and latitude are sent as strings, together with the location's POI name
            // and address.
            ApiUtil.getApiInstance().emergencyContact(lastLocation.getPoiName(), lastLocation.getAddress(), "" + lastLocation.getLongitude(), "" + lastLocation.getLatitude())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Only a result code of 0 counts as success; any other code is handled
                        // like a request error.
                        if (result.getC() == 0) {
                            CountlyUtil.serviceHelpClick(1);
                            EventBus.getDefault().post(new EmergencyHelpEndEvent());
                            finish();
                        } else {
                            CountlyUtil.serviceHelpClick(3);
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                            showDialog();
                        }
                    }, e -> {
                        CountlyUtil.serviceHelpClick(3);
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        showDialog();
                    });
        } else {
            showDialog();
        }
    }
}
