/*
 * Dialog that asks for a new kilometre counter value and passes it to the hosting MyCarActivity.
 * onCreateView inflates the layout, binds the field and button with ButterKnife and sets the
 * dialog title. The button handler parses and range-checks the text before calling onSubmitDialog.
 * Parse errors and out-of-range values show as an error on the field.
 */
package com.jalranex.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalranex.R;
import com.jalranex.ui.activities.MyCarActivity;

public class CounterDialogFragment extends DialogFragment {
    @BindView(R.id.fragment_dialog_counter_et)
    EditText editText;
    /**
     * Inclusive upper bound of 10,000,000; the parsed int is widened to long for the comparison.
     */
    private final long MAX_KM = 10000000;

    /**
     * Create a new instance of CounterDialogFragment.
     */
    public static CounterDialogFragment newInstance() {
        CounterDialogFragment f = new CounterDialogFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_counter, container, false);
        // The returned unbinder is not kept, so the bindings stay in place for the dialog's
        // lifetime.
        ButterKnife.bind(this, view);
        getArguments();
        getDialog().setTitle(R.string.fragment_title_update_kms_counter);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    @OnClick(R.id.fragment_dialog_counter_button)
    void buttonClick() {
        // Empty input is ignored without any error shown.
        if (editText.getText().length() > 0) {
            int newKm;
            try {
                // parseInt rejects non-digit text and values beyond Integer.MAX_VALUE; both paths
                // show value_error and stop.
                newKm = Integer.parseInt(editText.getText().toString());
            } catch (NumberFormatException e) {
                editText.setError(getString(R.string.value_error));
                return;
            }
            // Example: 250000 is sent to onSubmitDialog, while 20000000 parses but exceeds MAX_KM
            // and shows value_error. The cast requires the host activity to be a MyCarActivity.
            if (newKm <= MAX_KM) {
                ((MyCarActivity) getActivity()).onSubmitDialog(newKm);
            } else {
                editText.setError(getString(R.string.value_error));
            }
        }
    }

    /**
     * Shows the network-required error, but only while the field is visible on screen;
     * package-private, so callers in this package can trigger it.
     */
    void displayError() {
        if (editText.isShown()) {
            editText.setError(getString(R.string.error_network_required));
        }
    }
}
