package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalranex.R;

/**
 * A view binding for activity_pair_obd_success.xml layout file.
 */
@SuppressWarnings("unused")
public final class ActivityPairObdSuccessBinding implements ViewBinding {
	/**
	 * View binding for R.layout.activity_pair_obd_success. Its only required child is the confirm
	 * button.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button pairObdConfirmAccount;

	private ActivityPairObdSuccessBinding(@NonNull final LinearLayout rootView,
			@NonNull final Button pairObdConfirmAccount) {
		this.rootView = rootView;
		this.pairObdConfirmAccount = pairObdConfirmAccount;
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
	public static ActivityPairObdSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
		return ActivityPairObdSuccessBinding.inflate(inflater, null, false);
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
	public static ActivityPairObdSuccessBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// The view is inflated with attachToRoot false and added manually, so the value passed to
		// bind() is the layout root, never the parent. Passing attachToParent true with a null
		// parent throws at addView.
		View view = inflater.inflate(R.layout.activity_pair_obd_success, parent, false);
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
	public static ActivityPairObdSuccessBinding bind(@NonNull final View view) {
		int id;
		// The id is recorded before the search, so a missing button produces an exception that
		// carries its resource name.
		missingId: {
			id = R.id.pair_obd_confirm_account;
			Button pairObdConfirmAccount = ViewBindings.findChildViewById(view, id);
			if (pairObdConfirmAccount == null) {
				break missingId;
			}

			// A root that is not a LinearLayout throws ClassCastException.
			return new ActivityPairObdSuccessBinding((LinearLayout) view, pairObdConfirmAccount);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
