/*
 * Pages a caller-supplied list of fragments, passing the behavior flag straight to
 * FragmentPagerAdapter.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public CustomFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> list) {
        super(fm, behavior);
        this.fragments = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the fragment's hash code, so a page keeps its id only while the same fragment
        // instance stays at that position.
        return fragments == null ? 0 : fragments.get(position).hashCode();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Adds nothing to the base check.
        return super.isViewFromObject(view, object);
    }
}
