/*
 * Shows a single tutorial page; tapping its next control opens the bulb pairing screen and closes
 * this one, so back navigation from pairing skips the tutorial.
 */
package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalranex.R;

public class LightTutorialActivity extends AbsActivity {

    private static final String TAG = LightTutorialActivity.class.getSimpleName();

    public static Intent newIntent(Context context) {
        return new Intent(context, LightTutorialActivity.class);
    }

    //<editor-fold desc="Activity Methods">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_tutorial);
        // Binding must follow setContentView, because the click handler's view is looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }
    //</editor-fold>

    //<editor-fold desc="Listeners">
    @OnClick(R.id.tutorial_next)
    void onClickNext() {
        startActivity(PairPlaybulbActivity.newIntent(this));

        finish();
    }
    //</editor-fold>
}
