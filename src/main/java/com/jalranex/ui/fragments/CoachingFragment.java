/*
 * Hosts a two-page ViewPager with a circle indicator: the first page shows performances and the
 * second shows advices. Views are bound in onViewCreated and cleared in onDestroyView. The adapter
 * is attached in onActivityCreated, which the fragment lifecycle runs after the view exists, so
 * the bound fields are set by then.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalranex.R;

import me.relex.circleindicator.CircleIndicator;

public class CoachingFragment extends Fragment {

  @BindView(R.id.coach_indicator)
  CircleIndicator mCircleIndicator;

  @BindView(R.id.coach_pager)
  ViewPager mViewPager;

  Unbinder butterKnifeUnbinder;

  public static CoachingFragment newInstance() {
    Bundle args = new Bundle();
    CoachingFragment fragment = new CoachingFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_coach, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    butterKnifeUnbinder = ButterKnife.bind(this, view);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    butterKnifeUnbinder.unbind();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The child fragment manager keeps the pages owned by this fragment rather than by the
    // activity.
    CoachPagerAdapter adapter = new CoachPagerAdapter(getChildFragmentManager());
    mViewPager.setAdapter(adapter);
    // The indicator is attached after the adapter so it can read the page count.
    mCircleIndicator.setViewPager(mViewPager);
  }

  private class CoachPagerAdapter extends FragmentPagerAdapter {

    public CoachPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // Any position other than 0 yields the advices page. getItem builds a new instance, and
      // FragmentPagerAdapter calls it only when that page's fragment is not already held.
      if (position == 0) {
        return CoachingPerformancesFragment.newInstance();
      }
      return CoachingAdvicesFragment.newInstance();
    }

    @Override
    public int getCount() {
      return 2;
    }
  }
}
