/*
 * Serves a fixed list of fragments to a pager and treats a null list as empty. The behavior
 * argument is passed straight to FragmentPagerAdapter.
 */
package com.obdarex.her.audio.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public CustomFragmentPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id comes from the fragment's hashCode, so it follows the fragment instance
        // rather than its position. FragmentPagerAdapter uses this id to tag and find cached
        // fragments.
        return fragments == null ? 0 : fragments.get(position).hashCode();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return super.isViewFromObject(view, object);
    }
}
