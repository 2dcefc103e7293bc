/*
 * Supplies a fixed number of pager pages and creates each page lazily. getItem goes through the
 * cache array, which the constructor sizes to pageCount, and on a miss it calls the subclass's
 * createFragment and stores the result, so later calls for that index reuse it.
 */
package com.cytavio.pro.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 带缓存item的fragment适配器
 */
public abstract class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final int pageCount;
    private final Fragment[] fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
        this.fragments = new Fragment[pageCount];
    }

    @Override
    public Fragment getItem(int i) {
        return getCachedFragment(i);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    private Fragment getCachedFragment(int i) {
        Fragment f = null;
        // A null from createFragment is stored too, so that index calls createFragment again next
        // time; an index outside 0..pageCount-1 throws ArrayIndexOutOfBoundsException.
        if (fragments[i] != null) {
            f = fragments[i];
        } else {
            f = createFragment(i);
            fragments[i] = f;
        }

        return f;
    }

    public abstract Fragment createFragment(int i);

}
