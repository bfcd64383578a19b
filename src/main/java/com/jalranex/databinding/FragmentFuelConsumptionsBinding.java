/*
 * Binds the fuel consumption layout. bind finds three MaterialEditText fields under a LinearLayout
 * root: combined, extra-urban and urban. The inflate overloads inflate the layout, optionally
 * attach it to a parent, then bind it.
 */
package com.jalranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalranex.R;

public final class FragmentFuelConsumptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText accountCombinedConsumption;

  @NonNull
  public final MaterialEditText accountExtraUrbanConsumption;

  @NonNull
  public final MaterialEditText accountUrbanConsumption;

  /**
   * Private, so instances are created only by bind, after all three lookups succeed.
   */
  private FragmentFuelConsumptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText accountCombinedConsumption,
      @NonNull MaterialEditText accountExtraUrbanConsumption,
      @NonNull MaterialEditText accountUrbanConsumption) {
    this.rootView = rootView;
    this.accountCombinedConsumption = accountCombinedConsumption;
    this.accountExtraUrbanConsumption = accountExtraUrbanConsumption;
    this.accountUrbanConsumption = accountUrbanConsumption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelConsumptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the root view, not the parent, comes back. addView then
   * attaches it if requested, and throws on a null parent.
   */
  @NonNull
  public static FragmentFuelConsumptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fuel_consumptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go combined, extra-urban, urban, and the first null breaks out with id still set to
   * that view's id. For example, when only the last field is absent, the error names
   * account_urban_consumption.
   */
  @NonNull
  public static FragmentFuelConsumptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.account_combined_consumption;
      MaterialEditText accountCombinedConsumption = ViewBindings.findChildViewById(rootView, id);
      if (accountCombinedConsumption == null) {
        break missingId;
      }

      id = R.id.account_extra_urban_consumption;
      MaterialEditText accountExtraUrbanConsumption = ViewBindings.findChildViewById(rootView, id);
      if (accountExtraUrbanConsumption == null) {
        break missingId;
      }

      id = R.id.account_urban_consumption;
      MaterialEditText accountUrbanConsumption = ViewBindings.findChildViewById(rootView, id);
      if (accountUrbanConsumption == null) {
        break missingId;
      }

      // Reached only when all three views are non-null. A root that is not a LinearLayout fails
      // the cast here.
      return new FragmentFuelConsumptionsBinding((LinearLayout) rootView,
          accountCombinedConsumption, accountExtraUrbanConsumption, accountUrbanConsumption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
