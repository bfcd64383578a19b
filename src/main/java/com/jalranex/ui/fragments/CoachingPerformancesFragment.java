/*
 * Shows the stored user's coaching scores. An overall efficiency value and advice text go through
 * ButterKnife fields, and three CoachingViewModel rows for constant speed, accelerations and
 * decelerations go through a data binding on the same root view. The layout is inflated with
 * DataBindingUtil, so both share one view hierarchy, and values are filled in onActivityCreated,
 * after both are set up.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalranex.R;
import com.jalranex.data.model.User;
import com.jalranex.data.model.UserScores;
import com.jalranex.data.viewmodel.CoachingViewModel;
import com.jalranex.databinding.FragmentCoachingPerformancesBinding;
import com.jalranex.helper.SharePrefHelper;

public class CoachingPerformancesFragment extends Fragment {

  Unbinder butterKnifeUnbinder;

  /**
   * Created in onCreateView and used in onActivityCreated to set the three row models.
   */
  FragmentCoachingPerformancesBinding mDataBinding;

  @BindView(R.id.coaching_performances_score)
  TextView mScoreView;

  @BindView(R.id.coaching_performances_advice_tv)
  TextView mAdviceTextView;

  public static CoachingPerformancesFragment newInstance() {
    Bundle args = new Bundle();
    CoachingPerformancesFragment fragment = new CoachingPerformancesFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coaching_performances, container, false);
    return mDataBinding.getRoot();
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

    // Assumes a stored user whose scores are present; a null user or scores object throws here.
    User user = SharePrefHelper.getUser();
    UserScores scores = user.scores;
    // The efficiency string "11" is replaced with "-" on the scores object itself before display.
    if ("11".equals(scores.efficiency)) {
      scores.efficiency = "-";
    }
    mScoreView.setText(scores.efficiency);
    mAdviceTextView.setText(user.jalranexAdvice);
    // Each model pairs an icon and title with one score and its variation from the same scores
    // object.
    mDataBinding.setSpeed(new CoachingViewModel(R.drawable.coaching_acceleration_icon, getString(R.string.coaching_constant_speed), scores.maintain, scores.maintainVariation));
    mDataBinding.setAcceleration(new CoachingViewModel(R.drawable.coaching_acceleration_icon, getString(R.string.coaching_accelerations), scores.accel, scores.accelVariation));
    mDataBinding.setDeceleration(new CoachingViewModel(R.drawable.coaching_deceleration_icon, getString(R.string.coaching_decelerations), scores.decel, scores.decelVariation));
  }
}
