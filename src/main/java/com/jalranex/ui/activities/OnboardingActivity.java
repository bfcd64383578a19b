/*
 * Shows a four-page introduction in a ViewPager linked to a page indicator, with a sign-in button
 * that opens LoginActivity. All pages use the same onboarding layout and differ only in image,
 * title and subtitle. The activity stays on the back stack after sign-in starts.
 */
package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.PageIndicator;
import com.jalranex.R;
import com.jalranex.ui.adapter.OnBoardingPagerAdapter;
import com.jalranex.ui.fragments.CommonTutorialFragment;

public class OnboardingActivity extends AppCompatActivity {

    private OnBoardingPagerAdapter adapter;

    @BindView(R.id.indicator)
    PageIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    public static Intent newIntent(final Context context) {
        return new Intent(context, OnboardingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // Binding must come before initViewPager, which uses viewPager and indicator.
        ButterKnife.bind(this);

        initViewPager();
    }

    private void initViewPager() {
        final CommonTutorialFragment[] fragments = {
                CommonTutorialFragment.newInstance(R.layout.fragment_onboarding, R.drawable.img_mesurez, getString(R.string.measure), getString(R.string.measure_subtitle)),
                CommonTutorialFragment.newInstance(R.layout.fragment_onboarding, R.drawable.img_reduisez,getString(R.string.reduce), getString(R.string.reduce_subtitle)),
                CommonTutorialFragment.newInstance(R.layout.fragment_onboarding, R.drawable.img_neutralisez,getString(R.string.neutralize), getString(R.string.neutralize_subtitle)),
                CommonTutorialFragment.newInstance(R.layout.fragment_onboarding, R.drawable.img_phones, getString(R.string.share), getString(R.string.share_subtitle))
        };
        adapter = new OnBoardingPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With saving disabled, the pager does not restore its current page when the activity is
        // recreated.
        viewPager.setSaveEnabled(false);
        // The indicator is attached only after setAdapter, so it can read the four pages from the
        // pager.
        indicator.setViewPager(viewPager);
    }

    @OnClick(R.id.signin_button)
    public void onSignButtonClick() {
        // No finish() follows, so pressing back on the login screen returns to this onboarding.
        startActivity(LoginActivity.newIntent(this));
    }
}
