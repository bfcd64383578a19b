/*
 * Supplies tab pages where each position gets a new MyTripsFragment made with that position, and
 * the page count is the tab count given to the constructor.
 */
package com.jalranex.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalranex.ui.fragments.MyTripsFragment;

public class PagerAdapter extends FragmentStatePagerAdapter {

    private int mNumOfTabs;

   public PagerAdapter(FragmentManager fm, int NumOfTabs) {
       super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

   @Override
   public Fragment getItem(int position) {

               // A fresh fragment on every call, so the page reads its position from its arguments
               // rather than sharing an instance.
               return MyTripsFragment.newInstance(position);

   }

   @Override
   public int getCount() {
       return mNumOfTabs;
   }

}
