/*
 * Shows CommunityFragment in the container layout, with the community entry selected in the
 * drawer. onCreate adds the fragment only on a fresh start. onPostCreate binds this activity's
 * views with ButterKnife once the fragment's view exists.
 */
package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.jalranex.R;
import com.jalranex.databinding.ActivityContainerBinding;
import com.jalranex.ui.fragments.CommunityFragment;

/**
 * The community pages of CommunityFragment under the navigation drawer: pro users get their
 * company's page first, then the community page; other users the community page alone.
 */
public class CommunityActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        // Takes no extras.
        return new Intent(context, CommunityActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding object is not kept; only its root view is used.
        setContentView(ActivityContainerBinding.inflate(getLayoutInflater()).getRoot());
        setupDrawer();
        // Follows setupDrawer, because the selection goes through mDrawer.
        mDrawer.setSelection(MENU_COMMUNITY, false);

        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, CommunityFragment.newInstance())
                    .commit();
        }
    }

    /**
     * The burger is in the fragment's view, which exists once the activity has started: only then
     * can it be wired to BaseActivity.openCloseMenu.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
