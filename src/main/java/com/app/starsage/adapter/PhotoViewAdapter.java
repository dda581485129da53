package com.app.starsage.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PhotoViewAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public PhotoViewAdapter(@NonNull FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments=fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // changes to fragments show up.
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // The pager tags each page with this id, so it follows the fragment rather than its
        // position; a removed or moved page is then not reattached in another's place.
        return System.identityHashCode(fragments.get(position));
    }
}
