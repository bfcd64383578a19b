/*
 * Builds a debug screen that binds its layout, sets up the drawer with the debug entry selected,
 * wires two buttons and adds DebugObdFragment once. The notification button calls
 * NotificationHelper.offseting. The trip button goes through toggleOffset, which gets the shared
 * OffsetManager and then stops it, starts it, or refuses with a toast when the user has no dongle
 * version. mUser and mDrawer are inherited, so setupDrawer must run before setSelection.
 */
package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.jalranex.R;
import com.jalranex.application.JalraNexApplication;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.databinding.ActivityDebugBinding;
import com.jalranex.helper.NotificationHelper;
import com.jalranex.ui.fragments.DebugObdFragment;

/**
 * Debug screen for users with debug access: posts a test notification, starts or stops a trip by
 * hand, and shows the live trip figures and OBD replies of DebugObdFragment below.
 */
public class DebugActivity extends BaseActivity {

    /**
     * Set once in onCreate and kept so the click listeners can be attached to the two test
     * buttons.
     */
    private ActivityDebugBinding mDataBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, DebugActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_debug);
        // Runs after setContentView because it looks its views up in the content view that was
        // just set.
        ButterKnife.bind(this);
        setupDrawer();
        mDrawer.setSelection(MENU_DEBUG, false);

        mDataBinding.debugNotificationTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationHelper.offseting(DebugActivity.this);
            }
        });
        mDataBinding.debugOffsetTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleOffset();
            }
        });

        // The fragment goes under the buttons, in the root layout. After a re-creation the
        // fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.debug_activity, DebugObdFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Starts a manual trip when none runs, and stops the running one otherwise; stopping saves and
     * uploads it as usual. As on the home screen, a trip starts only for a user whose dongle
     * version is known.
     */
    private void toggleOffset() {
        // The manager is handed the application context rather than this activity, and the same
        // instance is asked both whether it runs and to change state.
        OffsetManager offsetManager = OffsetManager.getInstanceWithContext(JalraNexApplication.context);
        if (offsetManager.isRunning()) {
            offsetManager.stop();
        } else if (mUser.getDongleVersion() != null && mUser.getDongleVersion().getDongleVersion() != null) {
            offsetManager.start(true);
        } else {
            Toast.makeText(this, R.string.debug_offset_no_dongle, Toast.LENGTH_SHORT).show();
            // Returns early so the started or stopped toast below is not shown after a refusal.
            return;
        }
        // isRunning is read again after the call, so the toast reports the state the manager
        // actually reached rather than the one that was asked for.
        Toast.makeText(this, offsetManager.isRunning() ? R.string.debug_offset_started : R.string.debug_offset_stopped,
                Toast.LENGTH_SHORT).show();
    }
}
