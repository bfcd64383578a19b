package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalranex.databinding.ActivityCommunityBinding;
import com.jalranex.ui.fragments.CommunityCompanyFragment;
import com.jalranex.ui.fragments.CommunityJalraNexFragment;

/**
 * The community pages with a dot indicator, as CommunityFragment shows them: pro users get their
 * company's page first, then the community page; other users the community page alone.
 */
public class CommunityActivity extends BaseActivity {

    private ActivityCommunityBinding mBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, CommunityActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCommunityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setupDrawer();
        mDrawer.setSelection(MENU_COMMUNITY, false);
        mBinding.menuBurger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCloseMenu();
            }
        });

        mBinding.communityPager.setAdapter(new CommunityPager(getSupportFragmentManager()));
        // After setAdapter: the indicator takes its dot count from the pager's adapter.
        mBinding.communityIndicator.setViewPager(mBinding.communityPager);
    }

    /**
     * getCount and getItem agree on isPro: for pro users index 0 is the company page.
     */
    private class CommunityPager extends FragmentPagerAdapter {

        CommunityPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (mUser.isPro() && i == 0) {
                return CommunityCompanyFragment.newInstance();
            }
            return CommunityJalraNexFragment.newInstance();
        }

        @Override
        public int getCount() {
            return mUser.isPro() ? 2 : 1;
        }
    }
}
