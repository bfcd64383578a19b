/*
 * Parent of the main navigation screens. It loads the stored user, builds a side drawer whose
 * entries follow that user's feature flags, and sends drawer taps to the matching activity.
 * onCreate does not call setupDrawer. When it is called, mUser must be non-null with non-null
 * features. Back on HomeActivity sends the task to the background unless canQuit is set. Logout
 * clears the stored user whatever the server answers, then restarts at the login screen in a fresh
 * task.
 */
package com.jalranex.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;
import butterknife.Optional;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.jalranex.R;
import com.jalranex.data.model.Feature;
import com.jalranex.data.model.Project;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.util.NetworkUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class BaseActivity extends AbsActivity {
	private static final String TAG = "BaseActivity";
	/**
	 * Drawer item identifiers. setupDrawer looks items up by them and replaceActivity switches on
	 * them, so each value must stay unique and match across both.
	 */
	public static final int MENU_HOME = 1;
	public static final int MENU_TRIPS = 2;
	public static final int MENU_STATS = 3;
	public static final int MENU_IMPROVE = 4;
	public static final int MENU_IMPACT = 5;
	public static final int MENU_COMMUNITY = 6;
	public static final int MENU_CAR = 7;
	public static final int MENU_PROJECT = 8;
	public static final int MENU_PROFILE = 9;
	public static final int MENU_PAIRING = 10;
	public static final int MENU_LOGOUT = 11;
	public static final int MENU_DEBUG = 12;

	protected Drawer mDrawer;
    /**
     * Set by setupDrawer from the user's hideProject feature flag; true removes the project entry
     * from the drawer.
     */
    protected boolean bHideProject;

	// To check if we are under "test" mode (with or without OBD)
	public User mUser;

	// Listview containing drawer items
	public ListView drawerList;

	// if true, call finish() on onBackPressed()
	public boolean canQuit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Storage is read only when the field is still empty, so a user already set on the
		// instance is kept.
		if (this.mUser == null) {
			this.mUser = SharePrefHelper.getUser();
		}
		if (this.mUser == null) {
			// logout finishes this activity and opens login, but onCreate still returns normally,
			// so subclass code after super.onCreate runs with mUser null.
			logout();
		}
	}

	protected void setupDrawer() {
		if (this.mUser == null) {
			this.mUser = SharePrefHelper.getUser();
		}

		// Entries are added in this order; routing uses each item's identifier, not its position,
		// so reordering changes only the display.
		mDrawer = new DrawerBuilder()
				.withActivity(this)
				.withTranslucentStatusBar(false)
				.withSliderBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.primary))
				.withHeader(R.layout.view_home_drawer_header)
				.addDrawerItems(buildDrawerItem(R.string.home_menu_home, MENU_HOME, R.drawable.home_drawer_home),
                        buildDrawerItem(R.string.home_menu_trips, MENU_TRIPS, R.drawable.home_drawer_projects),
                        buildDrawerItem(R.string.home_menu_perf, MENU_STATS, R.drawable.home_drawer_stats),
                        buildDrawerItem(R.string.activity_improve_title, MENU_IMPROVE, R.drawable.home_drawer_stats),
                        buildDrawerItem(R.string.home_menu_impact, MENU_IMPACT, R.drawable.icon_cloud_small),
                        buildDrawerItem(R.string.activity_community_title, MENU_COMMUNITY, R.drawable.home_drawer_profile),
                        buildDrawerItem(R.string.home_menu_project, MENU_PROJECT, R.drawable.home_drawer_projects),
                        buildDrawerItem(R.string.home_menu_my_car, MENU_CAR, R.drawable.icon_voiture),
                        buildDrawerItem(R.string.home_menu_profile, MENU_PROFILE, R.drawable.home_drawer_profile),
                        buildDrawerItem(R.string.home_menu_pairing, MENU_PAIRING, R.drawable.home_drawer_pairing),
                        buildDrawerItem(R.string.home_menu_logout, MENU_LOGOUT, R.drawable.home_drawer_logout))
				.withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
					@Override
					public boolean onItemClick(View view, int i, IDrawerItem drawerItem) {
						replaceActivity(drawerItem);
						// Returning false leaves the click unconsumed, so the drawer's own
						// handling, including close-on-click, still applies.
						return false;
					}
				})
				.withHeaderDivider(false)
				.withStickyFooterDivider(false)
				.withFooterClickable(true)
				.withCloseOnClick(true)
				.build();
		// The debug entry appears only when the user's support record grants debugAccess, and it
		// is appended after the logout entry.
		if (mUser.getSupport() != null && mUser.getSupport().debugAccess) {
			mDrawer.addItem(buildDrawerItem(R.string.home_menu_debug, MENU_DEBUG, R.drawable.home_drawer_faq));
		}
		// disable some items based on mode test or not
		Feature features = mUser.getFeatures();

		// disable everything if not in test mode
		if (!features.testMode) {
			// Without test mode every primary item, home and logout included, is disabled. The
			// checks below only ever disable items and never re-enable them.
			disableAllItem();
		}
		if (!features.myTripPage) {
			((PrimaryDrawerItem)mDrawer.getDrawerItem(MENU_TRIPS)).withEnabled(false);
		}
		if (!features.performancesPage) {
			((PrimaryDrawerItem)mDrawer.getDrawerItem(MENU_STATS)).withEnabled(false);
		}
		if (!features.performancesPage) {
			((PrimaryDrawerItem)mDrawer.getDrawerItem(MENU_STATS)).withEnabled(false);
		}
		if (!features.impactPage) {
			((PrimaryDrawerItem)mDrawer.getDrawerItem(MENU_IMPACT)).withEnabled(false);
		}
		if (!features.projectPage) {
			((PrimaryDrawerItem)mDrawer.getDrawerItem(MENU_PROJECT)).withEnabled(false);
		}
		// Pairing is removed, not just disabled, when isProNoOBD is true or the tutorial is
		// skipped.
		if (mUser.isProNoOBD() || features.skipTutorial) {
			mDrawer.removeItem(MENU_PAIRING);
		}

		// Reset before reading, so a repeated call reflects the current flag and a missing
		// features object counts as false.
		bHideProject = false;
		if (mUser!=null && mUser.getFeatures()!=null) {
			bHideProject = mUser.getFeatures().hideProject;
		}
		if (bHideProject) {
			mDrawer.removeItem(MENU_PROJECT);
		}
	}

	/**
	 * Every entry gets the same styling: gray icons, green icon and text on a white background
	 * when selected, and lavender grey when disabled. The identifier is what getDrawerItem,
	 * removeItem and replaceActivity rely on.
	 */
	private PrimaryDrawerItem buildDrawerItem(int titleId, int identifier, int drawableId) {
		PrimaryDrawerItem item = new PrimaryDrawerItem();
		item.withName(getString(titleId));
		item.withIdentifier(identifier);
		item.withIcon(drawableId);
		item.withIconColorRes(R.color.gray_dark);
		item.withSelectedIconColorRes(R.color.green);
		item.withSelectedTextColorRes(R.color.green);
		item.withSelectedColor(Color.WHITE);
		item.withIconTintingEnabled(true);
		item.withTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
		item.withDisabledTextColor(ContextCompat.getColor(this, R.color.lavender_grey));
		item.withDisabledIconColorRes(R.color.lavender_grey);
		return item;
	}


	private void disableAllItem() {
		// Only PrimaryDrawerItem entries can be switched off here; items of any other type are
		// left as they are.
		for (IDrawerItem item : mDrawer.getDrawerItems()) {
			if (item instanceof PrimaryDrawerItem) {
				((PrimaryDrawerItem)item).withEnabled(false);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Only HomeActivity guards the back press; every other subclass closes normally.
		if (this instanceof HomeActivity) {
			if (this.canQuit) {
				super.onBackPressed();
			} else {
				// Without canQuit, home is moved to the background instead of being finished, so
				// the user returns to it intact.
				this.checkBeforeQuit();
			}
		} else {
			super.onBackPressed();
		}
	}

	private void checkBeforeQuit() {
		if (this instanceof HomeActivity) {
			moveTaskToBack(true);
		} else {
			this.setCanQuit(false);
		}
	}

	/**
	 * Lets a screen allow the next back press on home to finish it instead of backgrounding the
	 * task.
	 */
	public void setCanQuit(boolean state) {
		this.canQuit = state;
	}

	protected void logout() {
		// Both outcomes clear the stored user and the remember-me flag, so the local logout
		// happens even when the request fails. The reply arrives later; the navigation below does
		// not wait for it.
		ServerRequest.logout(0, new Callback<ServerResult<Void>>() {
			@Override
			public void success(ServerResult<Void> serverResult, Response response) {
				SharePrefHelper.delUser();
				SharePrefHelper.setRememberMe(false);
			}

			@Override
			public void failure(RetrofitError error) {
				SharePrefHelper.delUser();
				SharePrefHelper.setRememberMe(false);
			}
		});

		Intent i = new Intent(this, LoginActivity.class);
		// These flags replace the whole task with the login screen, so back from login cannot
		// return to the logged-out user's screens.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
		finish();
	}

	private void help() {
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","support@app.example", null));
		startActivity(Intent.createChooser(emailIntent, getString(R.string.home_help_send_email)));
	}

	private void replaceActivity(IDrawerItem item) {
		// The drawer returns a long identifier; it is narrowed to int to match the MENU constants.
		switch ((int) item.getIdentifier()) {
			case BaseActivity.MENU_TRIPS:
				// Each screen case skips starting a new copy when this activity is already that
				// screen.
				if (!(this instanceof TripsActivity)) {
					startActivity(TripsActivity.newIntent(BaseActivity.this));
				}
				break;

			case BaseActivity.MENU_PROFILE:
				if (!(this instanceof ProfileActivity)) {
					startActivity(ProfileActivity.newIntent(BaseActivity.this));
				}
				break;

			case BaseActivity.MENU_STATS:
				if (!(this instanceof PerformancesActivity)) {
					startActivity(PerformancesActivity.newIntent(BaseActivity.this));
				}
				break;

			case BaseActivity.MENU_CAR:
				startActivity(new Intent(BaseActivity.this, MyCarActivity.class));
				break;

            case BaseActivity.MENU_PROJECT:
                if (!(this instanceof ProjectActivity)) {
					// The user's project is looked up in the cached config. When it is absent,
					// NetworkUtil.loadConfigAndGoToProjectActivity takes over instead.
					Project project = SharePrefHelper.getConfig().getProjectForId(mUser.projectId);
					if (project!=null) {
						startActivity(ProjectActivity.newIntent(BaseActivity.this, project));
					} else {
						NetworkUtil.loadConfigAndGoToProjectActivity(this, mUser);
					}
                }
                break;

			case MENU_PAIRING:
				startActivity(OBDTutorialActivity.newIntent(BaseActivity.this, "from_menu"));

				// Returning skips the finish and drawer close below, so the current screen stays
				// beneath the tutorial.
				return;

			case BaseActivity.MENU_COMMUNITY:
				if (!(this instanceof CommunityActivity)) {
					startActivity(CommunityActivity.newIntent(BaseActivity.this));
				}
				break;

			case BaseActivity.MENU_IMPACT:
				if (!(this instanceof ImpactActivity)) {
					startActivity(ImpactActivity.newIntent(this));
				}
				break;

			case BaseActivity.MENU_IMPROVE:
				if (!(this instanceof ImproveActivity)) {
					startActivity(new Intent(this, ImproveActivity.class));
				}
				break;

			case BaseActivity.MENU_LOGOUT:
				logout();
				// logout already finishes the activity and opens login, so the common tail below
				// is skipped.
				return;

			case BaseActivity.MENU_DEBUG:
				startActivity(DebugActivity.newIntent(this));
				break;

			// Unknown identifiers fall through to the home case.
			default:
			case BaseActivity.MENU_HOME:
				if (!(this instanceof HomeActivity)) {
					startActivity(HomeActivity.newIntent(BaseActivity.this));
				}
				break;
		}

		// HomeActivity stays alive. Any other screen finishes after a tap that reaches this point,
		// so drawer navigation does not stack screens on top of each other.
		if (!(this instanceof HomeActivity)) finish();
		mDrawer.closeDrawer();
	}

	@Optional
	@OnClick(R.id.menu_burger)
	public void openCloseMenu() {
		Log.d(TAG, "Burger menu clicked");
		if (mDrawer.isDrawerOpen()) {
			mDrawer.closeDrawer();
		} else {
			mDrawer.openDrawer();
		}
	}
}
