package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

/**
 * A view binding for activity_pair_obd.xml layout file.
 */
@SuppressWarnings("unused")
public final class ActivityPairObdBinding implements ViewBinding {
	/**
	 * View binding for R.layout.activity_pair_obd. There is one required child, the list.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ListView pairObdList;

	private ActivityPairObdBinding(@NonNull final LinearLayout rootView, @NonNull final ListView pairObdList) {
		this.rootView = rootView;
		this.pairObdList = pairObdList;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflate view binding.
	 *
	 * @param inflater the layout inflater
	 * @return an instance of ViewBinding
	 */
	@NonNull
	public static ActivityPairObdBinding inflate(@NonNull final LayoutInflater inflater) {
		return ActivityPairObdBinding.inflate(inflater, null, false);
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
	public static ActivityPairObdBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// The view is inflated unattached and then added by hand, so bind() receives the layout
		// root. Passing attachToParent true with a null parent fails at addView.
		View view = inflater.inflate(R.layout.activity_pair_obd, parent, false);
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
	public static ActivityPairObdBinding bind(@NonNull final View view) {
		int id;
		// id is assigned before the lookup so that the exception below names the missing view.
		missingId: {
			id = R.id.pair_obd_list;
			ListView pairObdList = ViewBindings.findChildViewById(view, id);
			if (pairObdList == null) {
				break missingId;
			}

			// The root is cast and not checked. A layout root other than a LinearLayout throws
			// ClassCastException here.
			return new ActivityPairObdBinding((LinearLayout) view, pairObdList);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
