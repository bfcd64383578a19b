/*
 * Connects a SettingsFragment's two settings views to its click handlers. The constructor finds
 * each required view, keeps a reference, and sets a listener that calls onLightClick or
 * onOBDClick; unbind removes both listeners. No fragment fields are assigned, so only the view
 * references held here need clearing.
 */
package com.jalranex.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalranex.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    private View settingsLightView;
    private View settingsObdView;

    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.settings_light, "method 'onLightClick'");
        settingsLightView = view;
        // A debouncing listener ignores a click that follows closely on one it has just handled,
        // so a quick double tap does not start the tutorial twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLightClick();
            }
        });
        // The shared local is reused; the light view stays reachable through settingsLightView.
        view = Utils.findRequiredView(source, R.id.settings_obd, "method 'onOBDClick'");
        settingsObdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOBDClick();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // Nulling target on the first call makes any later unbind throw here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        settingsLightView.setOnClickListener(null);
        settingsLightView = null;
        settingsObdView.setOnClickListener(null);
        settingsObdView = null;
    }
}
