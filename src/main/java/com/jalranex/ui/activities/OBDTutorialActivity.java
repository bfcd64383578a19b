/*
 * Shows a four-page pairing tutorial in a ViewPager with a circle indicator and a "Step n / total"
 * label. initViewPager builds three tutorial pages and a final PairObdFragment. The first page's
 * picture and text come from the saved user's pairing data when a user exists, and from bundled
 * resources otherwise. The optional "from_menu" extra set by the second newIntent is passed on to
 * PairObdFragment. The back icon just finishes the activity.
 */
package com.jalranex.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;
import com.jalranex.R;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.ui.adapter.OnBoardingPagerAdapter;
import com.jalranex.ui.fragments.CommonTutorialFragment;
import com.jalranex.ui.fragments.PairObdFragment;

public class OBDTutorialActivity extends AbsActivity {

    private static final String TAG = OBDTutorialActivity.class.getSimpleName();

    private OnBoardingPagerAdapter adapter;

    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.step_txt)
    TextView stepTextView;

    public static Intent newIntent(final Context context) {
        final Intent intent = new Intent(context, OBDTutorialActivity.class);
        return intent;
    }

    /**
     * from_menu is forwarded unchanged to PairObdFragment; the one-argument newIntent leaves it
     * out, so getStringExtra returns null there.
     */
    public static Intent newIntent(final Context context, String from_menu) {
        final Intent intent = new Intent(context, OBDTutorialActivity.class);
        intent.putExtra("from_menu", from_menu);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_obd_tutorial);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it uses viewPager, indicator and stepTextView, which
        // are null until binding.
        initViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "+ ON RESUME +");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "- ON PAUSE -");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "- ON STOP -");
    }

    private void initViewPager() {

        User user = SharePrefHelper.getUser();

        // With no user, the drawable id is turned into its decimal string, so
        // CommonTutorialFragment receives a string in both cases.
        String image = user != null ? user.getPairing().getPicture() : String.valueOf(R.drawable.habitacle_modele);
        String ob2txt = user != null ? user.getPairing().getObdPostionText() : getString(R.string.pairing_tuto_text);
        final Fragment[] fragments = {
                CommonTutorialFragment.newInstance(R.layout.fragment_obd_connection, image, getString(R.string.connect_wenowbox), ob2txt),
                CommonTutorialFragment.newInstance(R.layout.fragment_obd_pairing, R.drawable.ic_on, getString(R.string.start_engine), getString(R.string.ok_done)),
                CommonTutorialFragment.newInstance(R.layout.fragment_obd_pairing, R.drawable.ic_bluetooth, getString(R.string.connect_bluetooth), getString(R.string.voila)),
                PairObdFragment.newInstance(R.layout.activity_bluetooth_connection, getIntent().getStringExtra("from_menu"))
        };
        adapter = new OnBoardingPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With saving disabled the pager keeps no page position across recreation, which matches
        // the label being reset to step 1 below.
        viewPager.setSaveEnabled(false);
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so selecting index 2 with four pages shows "Step 3 / 4".
                stepTextView.setText(new StringBuilder().append(getString(R.string.step)).append(" ").append(position + 1).append(" / ").append(adapter.getCount()).toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The hard-coded total matches the four fragments above; adding or removing a page means
        // changing this text too, while onPageSelected already uses adapter.getCount().
        stepTextView.setText(new StringBuilder().append(getString(R.string.step)).append(" 1 / 4").toString());

    }

    @OnClick(R.id.ic_back)
    public void goBack() {
        finish();
    }
}
