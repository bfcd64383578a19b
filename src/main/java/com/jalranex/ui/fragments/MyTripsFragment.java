/*
 * Paged trip list for one tab. The context code comes from the arguments; onViewCreated resets the
 * list and loads page 1, and the scroll listener asks for the next page when the last row shows.
 * Each request captures mGeneration, and an answer whose generation no longer matches belongs to
 * an earlier view and is ignored. mLoading allows one request at a time and mHasMore stops paging
 * after an empty page. mFailed keeps a failure until this tab is visible, so the retry snackbar
 * appears on the visible tab.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.jalranex.R;
import com.jalranex.data.model.Trip;
import com.jalranex.network.ServerRequest;
import com.jalranex.ui.adapter.MyTripListAdapter;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One tab of My trips: the user's trips in one driving context (0 every context, 1 urban, 2
 * combined, 3 extra-urban), newest first. Pages of /trip are loaded from page 1 as the list is
 * scrolled to its end, until an empty page comes back.
 */
public class MyTripsFragment extends Fragment {

    private static final String ARG_CONTEXT = "context";

    @BindView(R.id.list)
    ListView mListView;
    @BindView(R.id.loading)
    ProgressBar loader;

    private Unbinder butterKnifeUnbinder;
    /**
     * Final and reused across views: onViewCreated clears it instead of replacing it.
     */
    private final ArrayList<Trip> mTrips = new ArrayList<>();
    private MyTripListAdapter mAdapter;
    private int mContext;
    /**
     * Page to request next. It moves on only after a non-empty page, so a failed page is requested
     * again.
     */
    private int mNextPage;
    private boolean mLoading;
    private boolean mHasMore;
    private boolean mFailed;
    private int mGeneration;

    /**
     * The context code is kept in the arguments, so it survives the system recreating the
     * fragment.
     */
    public static MyTripsFragment newInstance(int context) {
        Bundle args = new Bundle();
        args.putInt(ARG_CONTEXT, context);
        MyTripsFragment fragment = new MyTripsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getArguments().getInt(ARG_CONTEXT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mytrips, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        butterKnifeUnbinder = ButterKnife.bind(this, view);

        // Every new view starts over from page 1.
        mGeneration++;
        // Example: a tab paged up to page 3 gets a new view. The generation goes from 1 to 2, the
        // list empties and page 1 is requested again. A page-3 answer still in flight carries
        // generation 1 and is dropped.
        mTrips.clear();
        mNextPage = 1;
        mHasMore = true;
        mAdapter = new MyTripListAdapter(getActivity(), mTrips);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The end is reached when the last row is on screen; one request at a time.
                if (!mLoading && mHasMore && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadTrips();
                }
            }
        });
        loadTrips();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound fields to null. The callbacks and setUserVisibleHint test loader
        // against null to tell that the view is gone.
        butterKnifeUnbinder.unbind();
    }

    /**
     * The retry of a failed page is offered on the tab the user sees: the pager also keeps the
     * next tab's fragment, and its snackbar would replace this one's.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // loader is null when no view is bound, so nothing shows then; mFailed stays set for the
        // next time the tab becomes visible.
        if (isVisibleToUser && mFailed && loader != null) {
            displaySnackBar();
        }
    }

    private void loadTrips() {
        final int generation = mGeneration;
        // Set before the request, so scroll events during it do not start a second one. mFailed is
        // cleared, so a retry already under way is not offered again when the tab becomes visible.
        mLoading = true;
        mFailed = false;
        loader.setVisibility(View.VISIBLE);
        ServerRequest.trips(mNextPage, mContext, new Callback<ArrayList<Trip>>() {
            @Override
            public void success(ArrayList<Trip> trips, Response response) {
                // A stale answer returns before touching mLoading, which now belongs to the newer
                // view's request.
                if (generation != mGeneration) {
                    return;
                }
                // Cleared before the view check, so the flag is not left set when the view is
                // gone.
                mLoading = false;
                // The view may be gone by the time the answer arrives.
                if (loader == null) {
                    return;
                }
                loader.setVisibility(View.GONE);
                if (trips == null || trips.isEmpty()) {
                    mHasMore = false;
                } else {
                    mTrips.addAll(trips);
                    // The page number moves on only with data: with pages 1 and 2 loaded,
                    // mNextPage is 3.
                    mNextPage++;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (generation != mGeneration) {
                    return;
                }
                mLoading = false;
                if (loader == null) {
                    return;
                }
                loader.setVisibility(View.GONE);
                // Kept so that setUserVisibleHint can show the retry when this tab comes into
                // view.
                mFailed = true;
                if (getUserVisibleHint()) {
                    displaySnackBar();
                }
            }
        });
    }

    /**
     * The action asks again for the page that failed.
     */
    private void displaySnackBar() {
        Snackbar snackbar = Snackbar.make(mListView, R.string.error_request, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.try_again, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The snackbar can outlive the view binding, so a tap after the view is gone does
                // nothing.
                if (loader != null) {
                    loadTrips();
                }
            }
        });
        snackbar.show();
    }
}
