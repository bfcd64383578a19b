/*
 * Shows one day of driving statistics taken from the user stored in shared preferences:
 * yesterday's stats when mPosition is 0, today's otherwise. The view fields are bound in
 * onViewCreated and mPosition is injected in onActivityCreated, and both must be in place before
 * onResume. onResume then fetches the OffsetManager and calls refreshUserInfos. While the fragment
 * is resumed, each UserInfosEvent repeats that refresh, and the refresh rebuilds the counters, the
 * trip list, the project, the green offset value and the black variation value with its smiley.
 */
package com.jalranex.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.linearlistview.LinearListView;
import com.jalranex.R;
import com.jalranex.bus.UserInfosEvent;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.model.HomeDayStats;
import com.jalranex.data.model.Project;
import com.jalranex.data.model.Trip;
import com.jalranex.data.model.User;
import com.jalranex.data.viewmodel.StatViewModel;
import com.jalranex.databinding.FragmentHomeInactiveDayBinding;
import com.jalranex.databinding.ListItemTripBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.ui.activities.ProjectActivity;
import com.jalranex.util.BindableAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class HomeInactiveDayFragment extends Fragment {

  private static final String TAG = HomeInactiveDayFragment.class.getSimpleName();

  public static final String EXTRA_POSITION = "position";

  public static final String EXTRA_STATS = "stats";

  // Injected from the arguments by HomeInactiveDayFragment$$ExtraInjector
  int mPosition;

  @BindView(R.id.home_inactive_day_trips_list)
  LinearListView mTripsListView;

  @BindView(R.id.home_inactive_black_value)
  TextView mBlackValueView;

  @BindView(R.id.home_inactive_green_value)
  TextView mGreenValueView;

  @BindView(R.id.home_inactive_day_trips_arrow)
  View mTripsArrowView;

  @BindView(R.id.home_inactive_smiley)
  ImageView mSmileyView;

  /**
   * Fetched in every onResume before the first refresh, because setupGreenBubble reads it for the
   * today page.
   */
  OffsetManager mOffsetManager;

  FragmentHomeInactiveDayBinding mDataBinding;

  TripsAdapter mTripsAdapter;

  Project mProject;

  HomeDayStats mStats;

  User mUser;

  /**
   * The position is stored as an int under EXTRA_POSITION, which is the "position" key the extra
   * injector requires. Position 0 selects yesterday and any other value selects today.
   */
  public static HomeInactiveDayFragment newInstance(int position) {

    Bundle args = new Bundle();
    args.putInt(EXTRA_POSITION, position);

    HomeInactiveDayFragment fragment = new HomeInactiveDayFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated with attachToRoot false so the container does not add the view twice. The binding
    // is kept because setupStats and setupProject push view models into it on every refresh.
    mDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home_inactive_day, container, false);
    return mDataBinding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fills the @BindView fields and wires the project click listener through
    // HomeInactiveDayFragment_ViewBinding.
    ButterKnife.bind(this, view);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // This runs before onResume, so mPosition is set by the time refreshUserInfos first reads it.
    // It throws if the arguments lack "position".
    Dart.inject(this, this.getArguments());
  }

  @Override public void onResume() {
    super.onResume();
    // Registration lasts only from onResume to onPause, so UserInfosEvent refreshes reach only a
    // visible fragment.
    EventBus.getDefault().register(this);
    mOffsetManager = OffsetManager.getInstance();
    refreshUserInfos();
  }

  @Override public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  /**
   * EventBus calls this on the main thread because of its method name, which makes touching the
   * views here valid.
   */
  public void onEventMainThread(UserInfosEvent event) {
    Log.v(TAG, "Received info about new UserInfosEvent...");
    refreshUserInfos();
  }

  public void refreshUserInfos() {
    mUser = SharePrefHelper.getUser();
    // The user and the selected stats are used without null checks, so stored user data must
    // already hold both days' stats.
    if (mPosition == 0) {
      mStats = mUser.yesterdayStats;
    } else {
      mStats = mUser.todayStats;
    }
    if (mStats.trips != null) {
      Log.v(TAG, "refreshUserInfos: Processing refresh. Trips: " + mStats.trips.size());
    } else {
      Log.v(TAG, "refreshUserInfos: Processing refresh. No rips");
    }
    setupStats();
    setupTrips();
    setupProject();
    setupGreenBubble();
    setupBlackBubble();
  }

  private void setupStats() {
    // The plural label is used only when tripNumber is above 1, so both 0 and 1 trips get the
    // singular label.
    String tripTitle = mStats.tripNumber > 1 ? getString(R.string.home_inactive_several_trips)
            : getString(R.string.home_inactive_one_trip);

    mDataBinding.setTrips(new StatViewModel(R.drawable.home_inactive_stats_trips_icon,
            String.valueOf(mStats.tripNumber), tripTitle));
    mDataBinding.setDistance(new StatViewModel(R.drawable.home_inactive_stats_distance_icon,
            String.valueOf(mStats.totalDistance), getString(R.string.km)));
    mDataBinding.setDuration(new StatViewModel(R.drawable.home_inactive_stats_duration_icon,
            String.valueOf(mStats.totalDuration), getString(R.string.mn)));
  }

  private void setupTrips() {
    // A new adapter is made on every refresh. A null trips list yields zero rows, because getCount
    // returns 0 for null.
    mTripsAdapter = new TripsAdapter(getContext(), mStats.trips);
    mTripsListView.setAdapter(mTripsAdapter);
    // The arrow is shown only when at least one trip exists, and is GONE for a null or empty list.
    if (mStats.trips != null && mStats.trips.size() > 0) {
      Log.v(TAG, "There is " + mStats.trips.size() + " trips to display.");
      mTripsArrowView.setVisibility(View.VISIBLE);
    } else {
      Log.v(TAG, "There is no trips to display.");
      mTripsArrowView.setVisibility(View.GONE);
    }
  }

  private void setupProject() {
    // If no project matches mUser.projectId, the binding keeps whatever project it had before and
    // mProject stays null.
    mProject = SharePrefHelper.getConfig().getProjectForId(mUser.projectId);
    if (mProject != null) {
      mDataBinding.setProject(mProject);
    }
  }

  private void setupGreenBubble() {
    double greenBubbleValue = mStats.offset;
    // Only the today page (position 1) adds the CO2 that OffsetManager has not yet synced. For
    // example, an offset of 1.2 plus 0.3 unsynced gives 1.5.
    if (mPosition == 1) {
      greenBubbleValue = greenBubbleValue + mOffsetManager.getNotSyncedCO2();
    }
    mGreenValueView.setText(String.valueOf(getFormattedDouble(greenBubbleValue)));
  }

  private void setupBlackBubble() {
    int smileyDrawableId;
    // A negative variation shows the happy smiley, a positive one the bad smiley, and exactly 0
    // the stable smiley.
    if (mStats.variation < 0) {
      smileyDrawableId = R.drawable.home_inactive_smiley_happy;
    } else if (mStats.variation > 0) {
      smileyDrawableId = R.drawable.home_inactive_smiley_bad;
    } else {
      smileyDrawableId = R.drawable.home_inactive_smiley_stable;
    }

    mSmileyView.setImageResource(smileyDrawableId);
    // String.valueOf prints the rounded double with no fixed number of decimals, so 2.0 shows as
    // "2.0" and 1.5 as "1.5".
    mBlackValueView.setText(String.valueOf(getFormattedDouble(mStats.variation)));
  }

  /**
   * Rounds to two decimals through Math.round, which rounds halves toward positive infinity. For
   * example, 3.14159 becomes 314.159, which rounds to 314 and gives 3.14, and -0.125 becomes
   * -12.5, which rounds to -12 and gives -0.12.
   */
  private double getFormattedDouble(double value) {
    return Math.round(value * 100) / 100.0;
  }

  @OnClick(R.id.home_inactive_day_project)
  void onProjectClick() {
    // mProject is null here when setupProject found no matching project, and that null is passed
    // on to ProjectActivity.newIntent.
    startActivity(ProjectActivity.newIntent(getActivity(), mProject));
  }

  /**
   * Each row view is made once by newView and filled by bindView. The row's data binding is
   * carried in the view's tag between the two calls.
   */
  private class TripsAdapter extends BindableAdapter<Trip> {

    private ArrayList<Trip> mTrips;

    public TripsAdapter(Context context, ArrayList<Trip> trips) {
      super(context);

      mTrips = trips;
    }

    @Override public int getCount() {
      // A null list counts as empty, so a day with no trips renders no rows.
      if (mTrips == null) {
        return 0;
      }
      return mTrips.size();
    }

    @Override public Trip getItem(int position) {
      return mTrips.get(position);
    }

    @Override public View newView(LayoutInflater inflater, int position, ViewGroup container) {
      ListItemTripBinding dataBinding =
          DataBindingUtil.inflate(inflater, R.layout.list_item_trip, container, false);
      // bindView casts this tag back, so every row view it receives must have come from newView.
      dataBinding.getRoot().setTag(dataBinding);
      return dataBinding.getRoot();
    }

    @Override public void bindView(Trip trip, int position, View itemView) {

      ListItemTripBinding dataBinding = (ListItemTripBinding) itemView.getTag();
      dataBinding.setDistance(
          new StatViewModel(getString(R.string.km), String.valueOf(trip.getDistance())));
      dataBinding.setDuration(
          new StatViewModel(getString(R.string.mn), String.valueOf(trip.getDuration())));
      dataBinding.setSpeed(new StatViewModel(getString(R.string.km_h), String.valueOf(trip.avgSpeed)));
      // The user is reread from preferences for each row. When fuelTypeId equals 3, the row shows
      // avgConsumptionElectric with the kWh/100km label. Any other value shows avgConsumption with
      // L/100km.
      if(SharePrefHelper.getUser().fuelTypeId != 3){
          dataBinding.setConsumption(new StatViewModel(getString(R.string.L_100km), String.valueOf(trip.avgConsumption)));
      }
      else{
          dataBinding.setConsumption(new StatViewModel(getString(R.string.kWh_100km), String.valueOf(trip.avgConsumptionElectric)));
      }
    }

    @Override public long getItemId(int position) {
      // The row index serves as the item id.
      return position;
    }
  }
}
