/*
 * Turns a list of HomeServiceMainBean into ViewPager pages, each a centered black TextView showing
 * the bean's name, and the same name serves as the page title. Each page view is itself the key
 * object returned from instantiateItem. For that reason isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obdarex.her.herpension.model.bean.HomeServiceMainBean;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {

    private List<HomeServiceMainBean> mDataList;

    public ExamplePagerAdapter(List<HomeServiceMainBean> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager has no position to ask instantiateItem or
        // getPageTitle about.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new TextView is built for each page and added to the container here; destroyItem
        // removes it again.
        TextView view = new TextView(container.getContext());
        view.setText(mDataList.get(position).getName());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        // With a single argument, setTextSize treats 24 as scaled pixels, so the text follows the
        // user's font scale.
        view.setTextSize(24);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        String title = ((TextView) object).getText().toString();
        int position = mDataList.indexOf(title);
        if (position >= 0) {
            return position;
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position).getName();
    }
}
