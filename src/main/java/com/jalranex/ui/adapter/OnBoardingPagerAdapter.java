/*
 * Pages through a fixed array of fragments: the page count is the array length and each position
 * returns the instance stored at that index, so the array order is the page order.
 */
package com.jalranex.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class OnBoardingPagerAdapter extends FragmentStatePagerAdapter {


    private final Fragment[] fragmentPagesArray;

    public OnBoardingPagerAdapter(final FragmentManager fragmentManager,
                    final Fragment[] fragmentPagesArray) {
        super(fragmentManager);
        this.fragmentPagesArray = fragmentPagesArray;
    }

    @Override
    public Fragment getItem(final int position) {
        // Positions come from the pager within 0 to getCount minus 1, so the index stays in range.
        return fragmentPagesArray[position];
    }

    @Override
    public int getCount() {
        return fragmentPagesArray.length;
    }
}
