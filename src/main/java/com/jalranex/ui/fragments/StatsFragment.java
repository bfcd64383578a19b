/*
 * Loads offset statistics from the server and shows them as day, week and month pages under a tab
 * strip, plus a headline value and title for the selected page. onActivityCreated starts load. Its
 * callback hides the loader and, on success, stores the StatsResult, shows the latest day stat and
 * builds the pager; otherwise it reveals the retry view, whose click shows the loader and reloads.
 * The title arrays are indexed by page position, so their order must match the day, week and month
 * branches in updateCurrentStat and StatsAdapter.getItem.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.jalranex.R;
import com.jalranex.data.model.Stat;
import com.jalranex.data.model.StatsResult;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StatsFragment extends Fragment
{
	@BindView(R.id.stats_date)
	TextView mDateView;
	@BindView(R.id.stats_value)
	TextView mValueView;
	@BindView(R.id.stats_indicator)
	PagerSlidingTabStrip mTabsView;
	@BindView(R.id.stats_pager)
	ViewPager mPagerView;
	@BindView(R.id.your_offset_retry)
	ViewGroup mRetryView;
	@BindView(R.id.your_offset_loader)
	View mLoaderView;

	Unbinder butterKnifeUnbinder;
	/**
	 * TITLES_PAGES labels the headline, TITLES names the tabs, and SHARE_TITLES is passed to each
	 * graph page.
	 */
	private final Integer[] TITLES_PAGES = new Integer[]{R.string.stats_title_today, R.string.stats_title_week, R.string.stats_title_month};
	private final Integer[] TITLES = new Integer[]{R.string.stats_today, R.string.stats_week, R.string.stats_month};
	private final Integer[] SHARE_TITLES = new Integer[]{R.string.stats_share_today, R.string.stats_share_week,
			R.string.stats_share_month};

	StatsResult mStatsResult;

	public static Fragment newInstance()
	{
		Bundle args = new Bundle();

		StatsFragment fragment = new StatsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.fragment_stats, container, false);
		// Binding here means the views exist before onActivityCreated starts the first load.
		butterKnifeUnbinder = ButterKnife.bind(this, root);
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		load();
	}

	private void load()
	{
		ServerRequest.stats(new Callback<ServerResult<StatsResult>>()
		{
			@Override
			public void success(ServerResult<StatsResult> statsResultServerResult, Response response)
			{
				// The response can arrive after the fragment has left its activity or lost its
				// view. Then the views are left alone.
				if (getActivity() == null || getView() == null) return;
				mLoaderView.setVisibility(View.GONE);

				// When success is false, mStatsResult keeps its previous value and only the retry
				// view appears.
				if (statsResultServerResult.success)
				{
					mStatsResult = statsResultServerResult.data;
					// Page 0 is shown first, and the page listener reports only later selections,
					// so the headline is set here by hand.
					updateCurrentStat(0);
					changeAdapter();
				}
				else
				{
					mRetryView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void failure(RetrofitError error)
			{
				if (getActivity() == null || getView() == null) return;
				mLoaderView.setVisibility(View.GONE);

				mRetryView.setVisibility(View.VISIBLE);
			}
		});
	}
	@OnClick(R.id.your_offset_retry)
	void onRetryClick()
	{
		// The loader shows and retry hides until the next callback swaps them back.
		mLoaderView.setVisibility(View.VISIBLE);
		mRetryView.setVisibility(View.GONE);
		load();
	}

	private void changeAdapter()
	{
		mTabsView.setShouldExpand(true);
		PageSelectedListener listener = new PageSelectedListener();
		// The tab strip passes page changes on to this listener, which keeps the headline in step
		// with the visible page.
		mTabsView.setOnPageChangeListener(listener);

		// The child fragment manager holds the page fragments, because they are nested inside this
		// fragment.
		StatsAdapter mAdapter = new StatsAdapter(getChildFragmentManager(), mStatsResult);
		mPagerView.setAdapter(mAdapter);
		mTabsView.setViewPager(mPagerView);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		butterKnifeUnbinder.unbind();
	}

	private void updateCurrentStat(int position)
	{
		ArrayList<Stat> stats = null;
		switch (position)
		{
			case 0:
			// Any position other than 1 or 2 falls to the day list.
			default:
				stats = mStatsResult.days;
				break;

			case 1:
				stats = mStatsResult.weeks;
				break;

			case 2:
				stats = mStatsResult.months;
				break;
		}

		// The last element is shown; with seven entries that is index 6. An empty list makes
		// get(-1) throw.
		Stat stat = stats.get(stats.size() - 1);
		// The cast drops any fractional part toward zero, so an offset of 12.9 shows as 12.
		mValueView.setText(String.valueOf((int) stat.offset));
		mDateView.setText(TITLES_PAGES[position]);
	}

	private class StatsAdapter extends FragmentPagerAdapter
	{
		/**
		 * Each load builds a new adapter holding the result it was given, so the pages reflect
		 * that result only.
		 */
		StatsResult mStatsResult;

		public StatsAdapter(FragmentManager fm, StatsResult result)
		{
			super(fm);
			mStatsResult = result;
		}

		@Override
		public Fragment getItem(int position)
		{
			ArrayList<Stat> stats = null;
			switch (position)
			{
				case 0:
				default:
					stats = mStatsResult.days;
					break;
				case 1:
					stats = mStatsResult.weeks;
					break;
				case 2:
					stats = mStatsResult.months;
					break;
			}
			// FragmentPagerAdapter calls this only when no fragment for the position exists yet in
			// the manager, so existing pages are reused.
			return StatsGraphFragment.newInstance(stats, getString(SHARE_TITLES[position]));
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			return getString(TITLES[position]);
		}

		@Override
		public int getCount()
		{
			// Three titles give three pages, positions 0 to 2.
			return TITLES.length;
		}
	}

	private class PageSelectedListener extends ViewPager.SimpleOnPageChangeListener
	{
		@Override
		public void onPageSelected(int position)
		{
			super.onPageSelected(position);

			updateCurrentStat(position);
		}
	}
}
