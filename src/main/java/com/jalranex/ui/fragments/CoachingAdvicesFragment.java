/*
 * Shows the coaching advice layout, binding its views after creation and unbinding them when the
 * view is destroyed. After the activity is created, it reads the stored configuration and user
 * through SharePrefHelper.
 */
package com.jalranex.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalranex.R;
import com.jalranex.helper.SharePrefHelper;

public class CoachingAdvicesFragment extends Fragment {

  Unbinder butterKnifeUnbinder;

  public static CoachingAdvicesFragment newInstance() {
    Bundle args = new Bundle();
    CoachingAdvicesFragment fragment = new CoachingAdvicesFragment();
    // An empty Bundle is still set, so getArguments is non-null.
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_coaching_advices, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    butterKnifeUnbinder = ButterKnife.bind(this, view);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the bound fields; onViewCreated binds again if the view is recreated.
    butterKnifeUnbinder.unbind();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    SharePrefHelper.getConfig();
    SharePrefHelper.getUser();
  }
}
