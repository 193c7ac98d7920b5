/*
 * Shows a success dialog that loads a static map image with a marker at the device's last known
 * location, when one exists. onCreateView inflates the layout, asks LocationUtils for the last
 * AMapLocation, and builds an AMap static-map URL for GlideUtils; without a location the image
 * view stays empty. Styling and show follow the same transparent-dialog pattern, with a
 * state-loss-tolerant add.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.location.LocationUtils;
import com.ixrotec.common.util.GlideUtils;

public class EmergencyHelpSuccessFragment extends DialogFragment {

    private ImageView map_img;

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
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View rootView = inflater.inflate(R.layout.fragment_emergency_help_success, container, false);
        map_img = rootView.findViewById(R.id.map_img);

        AMapLocation lastLoc = LocationUtils.getLastKnownLocation();
        if (lastLoc != null) {
            // 高德静态地图，标记当前位置
            StringBuilder stringBuffer = new StringBuilder();
            // The base URL can be overridden with the system property amap.api.base; otherwise the
            // public AMap REST host is used.
            stringBuffer.append(System.getProperty("amap.api.base", "https://restapi.amap.com/")).append("v3/staticmap?");
            stringBuffer.append("markers=-1,https://a.amap.com/jsapi_demos/static/demo-center/icons/poi-marker-default.png,0:");
            // Coordinates go longitude first. For example, longitude 116.4 and latitude 39.9 give
            // markers=-1,<icon>,0:116.4,39.9, which is followed by &zoom=15&size=400*200&key= and
            // the key.
            stringBuffer.append(lastLoc.getLongitude()).append(",").append(lastLoc.getLatitude());
            stringBuffer.append("&zoom=15&size=400*200&key=");
            stringBuffer.append("YOUR_AMAP_KEY");
            String url = stringBuffer.toString();
            GlideUtils.setImage(this, map_img, url,  R.drawable.transparent);
        }
        return rootView;
    }

    public void show(FragmentActivity activity) {
        if (!isAdded()) {
            FragmentManager manager = activity.getSupportFragmentManager();
            // The tag is the full class name, so a second instance added later gets the same tag.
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
