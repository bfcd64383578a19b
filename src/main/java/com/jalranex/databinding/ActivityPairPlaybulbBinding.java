package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalranex.R;

/**
 * A view binding for activity_pair_playbulb.xml layout file.
 */
@SuppressWarnings("unused")
public final class ActivityPairPlaybulbBinding implements ViewBinding {
	/**
	 * The layout root is the list itself, so rootView and pairPlaybulbList are always the same
	 * ListView. No child lookup happens.
	 */
	@NonNull
	private final ListView rootView;

	@NonNull
	public final ListView pairPlaybulbList;

	private ActivityPairPlaybulbBinding(@NonNull final ListView rootView,
			@NonNull final ListView pairPlaybulbList) {
		this.rootView = rootView;
		this.pairPlaybulbList = pairPlaybulbList;
	}

	@Override
	@NonNull
	public ListView getRoot() {
		return rootView;
	}

	/**
	 * Inflate view binding.
	 *
	 * @param inflater the layout inflater
	 * @return an instance of ViewBinding
	 */
	@NonNull
	public static ActivityPairPlaybulbBinding inflate(@NonNull final LayoutInflater inflater) {
		return ActivityPairPlaybulbBinding.inflate(inflater, null, false);
	}

	/**
	 * Inflate view binding with attach to root option.
	 *
	 * @param inflater the layout inflater
	 * @param parent the view group parent
	 * @param attachToParent true to attach the view to the parent
	 * @return an instance of ViewBinding
	 */
	@NonNull
	public static ActivityPairPlaybulbBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// The view is inflated unattached and added by hand. Passing attachToParent true with a
		// null parent fails at addView.
		View view = inflater.inflate(R.layout.activity_pair_playbulb, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Bind view to binding instance.
	 *
	 * @param view the root view
	 * @return an instance of ViewBinding
	 */
	@NonNull
	public static ActivityPairPlaybulbBinding bind(@NonNull final View view) {
		// There is no child lookup here to fail on a null view, and casting null succeeds. Without
		// this check, a binding with null @NonNull fields would be returned.
		if (view == null) {
			throw new NullPointerException("rootView");
		}

		ListView rootView = (ListView) view;
		// This is the same object as rootView, cast again.
		ListView pairPlaybulbList = (ListView) view;
		return new ActivityPairPlaybulbBinding(rootView, pairPlaybulbList);
	}
}
