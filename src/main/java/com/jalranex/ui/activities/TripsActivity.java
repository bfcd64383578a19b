/*
 * Builds the My trips screen: a tab strip over a pager with one page per entry of TAB_TITLES.
 * onCreate returns before any layout work when there is no user. Otherwise it inflates the layout,
 * sets up the drawer and binds the views. Only after setupWithViewPager has created the tabs does
 * it swap each tab's content for a custom title view.
 */
package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.jalranex.R;
import com.jalranex.databinding.LayoutTabTripsBinding;
import com.jalranex.ui.adapter.PagerAdapter;

/**
 * My trips: one tab per driving context, every context first, each paging its own trip list.
 * A tab's position is the context code the server filters on.
 */
public class TripsActivity extends BaseActivity {

    /**
     * Tab titles in context-code order: 0 every context, 1 urban, 2 combined, 3 extra-urban.
     */
    private static final int[] TAB_TITLES = {
            R.string.trips_tab_all,
            R.string.account_urban_consumption,
            R.string.account_combined_consumption,
            R.string.account_extra_urban_consumption
    };

    /**
     * No extras are set, because the tabs and their order are fixed by TAB_TITLES.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, TripsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user BaseActivity has logged out and finished this screen.
        if (mUser == null) {
            return;
        }
        setContentView(R.layout.activity_trips);
        setupDrawer();
        mDrawer.setSelection(MENU_TRIPS, false);
        // Wires the burger to BaseActivity.openCloseMenu.
        ButterKnife.bind(this);

        ViewPager pager = findViewById(R.id.trips_pager);
        TabLayout tabs = findViewById(R.id.trips_tabs);
        // The page count passed is TAB_TITLES.length, which the loop below relies on to find a tab
        // at every title index.
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager(), TAB_TITLES.length));
        // setupWithViewPager creates the tabs that getTabAt returns, so the loop must run after
        // it.
        tabs.setupWithViewPager(pager);
        // The pager adapter has no titles, so each tab gets its own title view.
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // Inflated without a parent, because setCustomView attaches the root to the tab
            // itself.
            LayoutTabTripsBinding tab = LayoutTabTripsBinding.inflate(getLayoutInflater());
            tab.tab.setText(TAB_TITLES[i]);
            tabs.getTabAt(i).setCustomView(tab.getRoot());
        }
    }
}
