/*
 * Hosts a swipeable pager of community statistics pages with a dot indicator. After ButterKnife
 * binds the views, onActivityCreated reads the stored user and attaches a CommunityPager, built on
 * the child fragment manager, to the ViewPager. It then links the indicator to the pager. The page
 * set depends on the user: pro users get the company page followed by the app-wide page, and other
 * users see only the app-wide page.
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
import butterknife.Unbinder;

import com.jalranex.R;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;

import me.relex.circleindicator.CircleIndicator;

public class CommunityFragment extends Fragment {

    @BindView(R.id.community_indicator)
    CircleIndicator mCircleIndicator;
    @BindView(R.id.community_pager)
    ViewPager mViewPager;
    /**
     * Assigned before the adapter is created; both getItem and getCount read it to decide the page
     * set.
     */
    private User mUser;
    Unbinder butterKnifeUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_community, container, false);
    }

    public static CommunityFragment newInstance() {
        Bundle args = new Bundle();
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;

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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUser = SharePrefHelper.getUser();

        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // removed along with it.
        CommunityPager adapter = new CommunityPager(getChildFragmentManager());
        mViewPager.setAdapter(adapter);

        // Linked after setAdapter so the indicator can read the page count from the adapter.
        mCircleIndicator.setViewPager(mViewPager);

    }

    /**
     * Pages depend only on mUser.isPro(), and getItem and getCount must agree on the number of
     * pages.
     */
    private class CommunityPager extends FragmentPagerAdapter {

        public CommunityPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Example: for a pro user, index 0 gives the company page and index 1 the app-wide
            // page; for others, getCount is 1, so only index 0 is requested.
            if (mUser.isPro()) {
                if (i == 0) {
                    return CommunityCompanyFragment.newInstance();
                } else {
                    return CommunityJalraNexFragment.newInstance();
                }
            } else {
                return CommunityJalraNexFragment.newInstance();
            }

        }

        @Override
        public int getCount() {
            // Must match the cases in getItem; a larger count would make the pager request pages
            // that getItem maps to duplicates.
            if (mUser.isPro()) {
                return 2;
            } else {
                return 1;
            }
        }
    }
}
