/*
 * Connects FuelConsumptionsFragment to its inflated layout and undoes that connection when the
 * fragment's view is destroyed. The constructor fills the fragment's view fields and routes submit
 * clicks to onFuelConsumptionClick; unbind reverses both, and the fragment calls it from
 * onDestroyView.
 */
package com.jalranex.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalranex.R;

/**
 * Assigns the three MaterialEditText fields from the inflated view and wires the submit button.
 * Each lookup throws if the id is missing or the view has another type.
 */
public class FuelConsumptionsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which is how a second unbind is detected.
     */
    private FuelConsumptionsFragment target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View viewSubmit;

    public FuelConsumptionsFragment_ViewBinding(final FuelConsumptionsFragment target, View source) {
        this.target = target;

        target.mUrbanView = Utils.findRequiredViewAsType(source, R.id.account_urban_consumption, "field 'mUrbanView'", MaterialEditText.class);
        target.mExtraUrbanView = Utils.findRequiredViewAsType(source, R.id.account_extra_urban_consumption, "field 'mExtraUrbanView'", MaterialEditText.class);
        target.mCombinedView = Utils.findRequiredViewAsType(source, R.id.account_combined_consumption, "field 'mCombinedView'", MaterialEditText.class);
        viewSubmit = Utils.findRequiredView(source, R.id.account_consumptions_submit, "method 'onFuelConsumptionClick'");
        // ButterKnife's debouncing listener ignores further clicks until its posted re-enable
        // runs, which limits duplicate submissions from a fast double tap.
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFuelConsumptionClick();
            }
        });
    }

    @Override
    public void unbind() {
        FuelConsumptionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the old views so they are not
        // held past onDestroyView.
        target.mUrbanView = null;
        target.mExtraUrbanView = null;
        target.mCombinedView = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
