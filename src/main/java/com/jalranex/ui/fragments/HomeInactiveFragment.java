/*
 * Hosts a two-page ViewPager with yesterday at index 0 and today at index 1, each page being a
 * HomeInactiveDayFragment for that position. Every onResume builds a fresh pager adapter and opens
 * on today. When the parent is a HomeFragment, the parent's pager indicator follows this pager,
 * and each page selection sends that page's title to the parent.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalranex.R;

public class HomeInactiveFragment extends Fragment {
  @BindView(R.id.home_inactive_pager) ViewPager mPagerView;

  DaysPagerAdapter mPagerAdapter;

  public static HomeInactiveFragment newInstance() {

    Bundle args = new Bundle();

    HomeInactiveFragment mHomeInactiveFragment = new HomeInactiveFragment();
    mHomeInactiveFragment.setArguments(args);

    return mHomeInactiveFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home_inactive, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The child fragment manager makes the pages children of this fragment rather than of the
    // activity.
    mPagerAdapter = new DaysPagerAdapter(getChildFragmentManager());
    mPagerView.setAdapter(mPagerAdapter);
    // If the parent is not a HomeFragment, the pager still works but no indicator or title is
    // updated.
    if (getParentFragment() instanceof HomeFragment) {
      final HomeFragment fragment = (HomeFragment) getParentFragment();
      fragment.getPagerIndicatorView().setViewPager(mPagerView);
      mPagerView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        @Override public void onPageSelected(int position) {
          super.onPageSelected(position);
          CharSequence title = mPagerAdapter.getPageTitle(position);
          fragment.updateTitle(title);
        }
      });
    }

    //Select today as current position
    mPagerView.setCurrentItem(1, false);
  }

  private class DaysPagerAdapter extends FragmentPagerAdapter {

    /**
     * Two pages, matching the day fragment's choice between yesterday (0) and today (any other
     * position).
     */
    static final int STATS_PAGE_COUNT = 2;

    public DaysPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override public Fragment getItem(int position) {
      // The pager index is passed straight through as the day fragment's position, so index 1 gets
      // today's stats and the unsynced CO2.
      return HomeInactiveDayFragment.newInstance(position);
    }

    @Override public CharSequence getPageTitle(int position) {
      // Index 0 is titled yesterday and every other index today.
      int resourceId = position == 0 ? R.string.home_inactive_yesterday : R.string.home_inactive_today;
      return getString(resourceId);
    }

    @Override public int getCount() {
      return STATS_PAGE_COUNT;
    }
  }
}
