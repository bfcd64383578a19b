/*
 * Drives the home screen. On creation it checks the signed-in user's dongle version and terminal
 * serial, then shows the terms dialog, the OBD tutorial, the full home setup, or logs the user
 * out. The full setup binds the last trip's stats into data-bound view models. It also fetches
 * notifications page by page as the list nears its end, keeping the first type 6 entry of each
 * page, while a scroll listener collapses and expands the header with height animations. onResume
 * reconnects a v2 Bluetooth dongle when needed, refreshes user stats on a new day, and syncs
 * offsets and the push token, with EventBus registration toggled between onResume and onPause.
 */
package com.jalranex.ui.activities;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalranex.R;
import com.jalranex.application.JalraNexApplication;
import com.jalranex.bus.UpdateNotifAndUserEvent;
import com.jalranex.bus.UserInfosEvent;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.LastTrip;
import com.jalranex.data.model.Notification;
import com.jalranex.data.model.OnOffTrips;
import com.jalranex.data.model.User;
import com.jalranex.data.viewmodel.StatViewModel;
import com.jalranex.databinding.ActivityHomeV2Binding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.obd.v2.PairObdV2AsyncTask;
import com.jalranex.service.UartService;
import com.jalranex.ui.adapter.HomeRecyclerAdapter;
import com.jalranex.util.BluetoothUtil;
import com.jalranex.util.BugFenderUtil;
import com.jalranex.util.HeightAnimation;
import com.jalranex.util.HidingScrollListener;
import com.jalranex.util.NetworkUtil;
import com.jalranex.util.v2.BluetoothLteManager;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeActivity extends BaseActivity {

    /**
     * Request code passed to startActivityForResult when asking the user to enable Bluetooth in
     * onResume; onActivityResult acts only on PAIRING_REQUEST.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.home_activity)
    FrameLayout parentView;

    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;

    @BindView(R.id.top_container)
    RelativeLayout topContainer;

    @BindView(R.id.top_layout)
    RelativeLayout topLayout;

    /**
     * Result of bluetoothLteManager.init() from the latest onResume that found a stored OBD
     * address; both places that launch pairing run it only when this is true.
     */
    private boolean isInitSucces;

    /**
     * Guards the one-time padding of the list in setRecyclerViewPositionAndScroll; set to false
     * after the first layout pass with a nonzero container height.
     */
    private boolean isFirst = true;
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Pagination gate: true while another notification page may be requested. The scroll listener
     * clears it before requesting, a nonempty reply sets it back, and an empty reply leaves it
     * false so scrolling stops asking.
     */
    private boolean loading = true;

    /**
     * Scratch values refreshed by the scroll listener on each downward scroll and compared to
     * detect the end of the list.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;

    private ActivityHomeV2Binding mDataBinding;

    /**
     * Measured header height, recorded on layout and used as the expanded size in the header
     * height animations.
     */
    private int initialHeight;

    private List<Notification> notificationList;
    private RecyclerView.Adapter recyclerAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Last view seen at adapter position 0; its height and top offset are used to estimate how far
     * the list has scrolled.
     */
    private View firstItemInRecyclerView;
    private Config mConfig;
    /**
     * Next notification page to request, starting at 1; advanced only after a nonempty page and
     * reset to 1 by onEvent.
     */
    private int lastPageRequested = 1;
    private FirebaseAnalytics mFirebaseAnalytics;

    private final int MAX_SLEEP_TIME = 10000;
    private BluetoothLteManager bluetoothLteManager;
    /**
     * Whether the header is expanded; flipped when a collapse or expand is chosen, so each
     * direction is picked once until the scroll crosses the opposite threshold.
     */
    private boolean isTopVisible = true;
    /**
     * False while a header height animation is running, so a new one is not started over it.
     */
    private boolean canStartAnimation = true;

    /**
     * Request code matched in onActivityResult to start OBD pairing after a successful result.
     */
    private final int PAIRING_REQUEST = 22;
    /**
     * Last known trip-tracking state; the toggle reads it to choose the status to send, and server
     * replies overwrite it.
     */
    private boolean bOnOffTripsButtonStatus = false;
    /**
     * Builds the explicit intent other screens use to open this activity.
     */
    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, HomeActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseApp.initializeApp(this);

        Log.i(TAG, "onCreate");
        mConfig = SharePrefHelper.getConfig();
        notificationList = new ArrayList<>();
        // Inflates the layout through data binding; setAllViewModel fills the binding's stat
        // variables later.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_v2);


        // For v2 dongles, starts the shared OffsetManager unless it is already running, so
        // creating the activity again does not start it twice.
        if (mUser != null && mUser.getDongleVersion() != null && mUser.getDongleVersion().getDongleVersion()!= null &&
                mUser.getDongleVersion().getDongleVersion().equalsIgnoreCase("v2")){
            // Initialize OffsetManager
            OffsetManager offsetManager = OffsetManager.getInstanceWithContext(JalraNexApplication.context);
            if (!offsetManager.isRunning()) {
                offsetManager.start(false);
            }
        }


        // Binds the @BindView fields; it must come before loadNotifications, whose snackbar uses
        // parentView, and before every use of recyclerView and the header views.
        ButterKnife.bind(this);

        // The callback appends to notificationList, the same list handed to the adapter below, and
        // then notifies that adapter.
        loadNotifications();

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerAdapter = new HomeRecyclerAdapter(this, notificationList);
        recyclerView.setAdapter(recyclerAdapter);

        bluetoothLteManager = BluetoothLteManager.getInstance(this);

        setupDrawer();
        Log.w(TAG,"Drawer set up correctly.");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

       // Starts true so that a user without dongle information still gets the full home setup; the
       // block below narrows it.
       boolean bDisplayTutorial=  true;

        if(mUser != null && mUser.getDongleVersion() != null && mUser.getDongleVersion().getDongleVersion()!= null){
            // When the feature flag is on, fetches the current tracking state so the toggle button
            // gets the right label.
            if (mUser.getFeatures().buttonOnOffTrips){
                updateOnOffTripsButton();
            }
            // Worked case: version "v2" with serial "A1" keeps it true; version "v1", an empty
            // version, or a null or empty serial make it false.
            bDisplayTutorial=  !mUser.getDongleVersion().getDongleVersion().equalsIgnoreCase("") &&
                    !mUser.getDongleVersion().getDongleVersion().equalsIgnoreCase("v1");

            bDisplayTutorial &= mUser.getDongleVersion().getTerminalSn() != null
                    && !mUser.getDongleVersion().getTerminalSn().equalsIgnoreCase("");

                if (bDisplayTutorial){
                    // A non-null terms link means the terms dialog is shown; the tutorial is then
                    // started from the dialog's Agree path instead of here.
                    if(mUser.termsConditions!= null){
                        displayTermsAndConditionsConfirmationMessage();
                        Log.w(TAG, "Terms and conditions managed.");

                    }else if (savedInstanceState == null && !mUser.getFeatures().skipTutorial) {
                        // Reached only on a fresh start with no saved state and when the tutorial
                        // is not skipped; selects drawer item 1 and opens the OBD tutorial if no
                        // OBD address is stored.
                        mDrawer.setSelection(1, true);

                        if (checkDisplayOBDTutorial()){
                            startActivity(OBDTutorialActivity.newIntent(this));
                        }
                        Log.w(TAG, "OBD tutorial finished.");
                    }
                }else {

                    // Accounts that fail the dongle checks are logged out with an error toast,
                    // unless the serial is null or equals the fixed string compared here.
                    if(mUser.getDongleVersion()!= null && mUser.getDongleVersion().getTerminalSn()!= null && !mUser.getDongleVersion().getTerminalSn().equalsIgnoreCase("000000000000000")){
                        logout();
                        Toast.makeText(this,getString(R.string.login_configuration_account_error),Toast.LENGTH_LONG).show();

                    }
                }
        }

        // The rest of the home setup runs only when the checks above passed: stats, header
        // animation, list padding, EventBus, Bluetooth state watching and the push token.
        if(bDisplayTutorial){

            mDrawer.setSelection(mDrawer.getDrawerItem(1));

            setAllViewModel();

            setHeaderAnimation();

            setRecyclerViewPositionAndScroll();

            // Registers for onEvent(UpdateNotifAndUserEvent); onPause unregisters and onResume
            // registers again.
            EventBus.getDefault().register(this);

            //Watch bt status
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            // From Android 13 a receiver flag is required; RECEIVER_NOT_EXPORTED still lets system
            // broadcasts such as adapter state changes reach the receiver.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mReceiverBluetoothState, filter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mReceiverBluetoothState, filter);
            }
            sendPushToken();

        }
        // Replaces the current thread's StrictMode policy with one that permits all operations;
        // the policy applies to the whole thread, not only to this activity.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    /**
     * Opens the URL, connects and decodes the response body into a Bitmap on the calling thread.
     * It returns null when any I/O step throws, and BitmapFactory also yields null for data it
     * cannot decode.
     */
    public Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Puts the drawable resource on the left of the text at its intrinsic size; passing 0 for the
     * other three sides clears them.
     */
    public static void setDrawableLeft(TextView textView, int icon) {
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    /**
     * Shows a one-button dialog whose OK action only closes it.
     */
    private void displayTestInformationMessage() {
        MaterialDialog mMaterialDialog = new MaterialDialog( this ,MaterialDialog.getDEFAULT_BEHAVIOR());
        mMaterialDialog.title(null,getString(R.string.dialog_cgu_content));
        mMaterialDialog.message(null, (CharSequence) (getString(R.string.dialog_cgu_content)),null);

        mMaterialDialog.positiveButton(null,(CharSequence) getString(R.string.ok),(dialogInterface) -> {
            return null;
        });
        mMaterialDialog.show();
    }

    /**
     * Shows the terms dialog: Agree records acceptance through TermsDialogPositive, and the
     * neutral Read button opens the terms link in a viewer.
     */
    private void displayTermsAndConditionsConfirmationMessage() {
        MaterialDialog mMaterialDialog = new MaterialDialog( this ,MaterialDialog.getDEFAULT_BEHAVIOR());
        mMaterialDialog.title(null,getString(R.string.dialog_cgu_title));
        mMaterialDialog.message(null, (CharSequence) (getString(R.string.dialog_cgu_content)),null);

        mMaterialDialog.positiveButton(null,(CharSequence) getString(R.string.agree),(dialogInterface) -> {
            TermsDialogPositive(mMaterialDialog);
            return null;
        });
        mMaterialDialog.neutralButton(null,(CharSequence) getString(R.string.read),(dialogInterface) -> {
            showTermsAndConditionsPDF();
            return null;
        });
        mMaterialDialog.show();
    }

    /**
     * True only when no OBD address is stored, meaning the tutorial is needed to set one up.
     */
    private boolean checkDisplayOBDTutorial() {
        if (SharePrefHelper.hasOBDAddress()){
            return false;
        }
        return true;
    }

    /**
     * Opens mUser.termsConditions with ACTION_VIEW; the dialog that calls this is shown only when
     * that field is non-null.
     */
    private void showTermsAndConditionsPDF() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUser.termsConditions)));

    }

    /**
     * Sends acceptance to the server, then closes the dialog without waiting for the reply, and
     * starts the OBD tutorial when it is not skipped and no OBD address is stored. A successful
     * reply reloads the user profile; any failure only shows a network toast.
     */
    private void TermsDialogPositive(MaterialDialog mMaterialDialog) {
        ServerRequest.setCGU(new Callback<ServerResult<Void>>() {
            @Override
            public void success(ServerResult<Void> voidServerResult, Response response) {
                // A reply that arrives but reports success false is shown to the user as the same
                // network error as a transport failure.
                if (voidServerResult.success) {
                    updateUserInfos();
                } else {
                    Toast.makeText(HomeActivity.this, getString(R.string.error_network_required), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(HomeActivity.this, getString(R.string.error_network_required), Toast.LENGTH_SHORT).show();
            }
        });
        mMaterialDialog.dismiss();
        // Display the Tuto OBD here.
        if (!mUser.getFeatures().skipTutorial  && checkDisplayOBDTutorial()) {
            startActivity(OBDTutorialActivity.newIntent(this));
        }
    }

    /**
     * Fetches the profile, stores it and posts both refresh events. UpdateNotifAndUserEvent comes
     * back to this activity's onEvent while it is registered, reloading notifications from page 1
     * and rebinding stats. A reply with success false logs out with a session toast; a transport
     * failure is ignored.
     */
    private void updateUserInfos() {
        ServerRequest.user(new Callback<ServerResult<User>>() {
            @Override
            public void success(ServerResult<User> userServerResult, Response response) {
                if (userServerResult.success) {
                    SharePrefHelper.setUser(userServerResult.data);
                    EventBus.getDefault().post(new UserInfosEvent());
                    EventBus.getDefault().post(new UpdateNotifAndUserEvent());
                    // Reads the flag from the freshly stored user rather than mUser, so the button
                    // follows the new profile.
                    if(SharePrefHelper.getUser().getFeatures().buttonOnOffTrips){
                        updateOnOffTripsButton();
                    }
                    sendPushToken();
                } else {
                    Toast.makeText(HomeActivity.this, getString(R.string.error_session_expired), Toast.LENGTH_SHORT).show();
                    logout();
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }
    
    /**
     * Asks the server for the current trip-tracking state. On a successful reply it stores the
     * state and labels the button: tracking on shows the deactivate label, off shows the activate
     * label. Failures leave the button as it is.
     */
    private void updateOnOffTripsButton(){
        ServerRequest.activateOrDeactivateTripsStatus(new Callback<OnOffTrips>() {
            @Override
            public void success(OnOffTrips off, Response response) {
                if (off.success) {
                    bOnOffTripsButtonStatus = off.value;

                    Button button = findViewById(R.id.button_onoff_trips);
                    if (off.value){
                        button.setText(R.string.desactiver_le_suivi);

                    }else{
                        button.setText(R.string.activer_le_suivi);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * Sends the Firebase registration token to the server only when it is not empty and differs
     * from the push token held on the stored user. After the server accepts it, the token is set
     * on that User object. Nothing happens when no user is stored.
     */
    private void sendPushToken() {
        // This stored value is only logged; the comparison below uses the token from Firebase and
        // the user's own field.
        final String token = SharePrefHelper.getPushToken();
        final User user = SharePrefHelper.getUser();
        if (user != null) {
            Log.d(TAG, "token = " + token);
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "getInstanceId failed", task.getException());
                        return;
                    }

                    // Get new Instance ID token
                    final String token = task.getResult();
                    if (token != null) {
                        final String devicePushToken = user.getPushToken();
                        Log.d(TAG, "Device token = " + devicePushToken);
                        // Worked case: user token null and Firebase token "abc" sends it; both
                        // "abc" skips the request; an empty Firebase token never sends.
                        if ((devicePushToken == null || !token.equals(devicePushToken)) && !token.equals("")) {
                            ServerRequest.setDevicePushToken(token, new Callback<ServerResult<Void>>() {
                                @Override
                                public void success(ServerResult<Void> voidServerResult, Response response) {
                                    Log.d(TAG, "Success send Push Token");
                                    user.setPushToken(token);
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    Log.d(TAG, "ERROR send Push Token");
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds one view model per stat from the user's last trip and pushes them into the binding.
     * With no last trip, nothing is bound, so earlier values stay in place.
     */
    private void setAllViewModel() {
        LastTrip lastTrip = mUser.getLastTrip();
        if (lastTrip != null) {

            int variationCo2 = lastTrip.getCo2QuantityVariation();
            String scoreCo2 = String.valueOf(lastTrip.getCo2Quantity());
            StatViewModel co2 = new StatViewModel(variationCo2, scoreCo2);

            // When fuelTypeId is 3, the Electric consumption getters feed the fuel card; any other
            // id uses the regular consumption getters.
            StatViewModel fuel = mUser.fuelTypeId != 3
                    ? new StatViewModel(lastTrip.getAverageConsumptionVariation(), String.valueOf(lastTrip.getAverageConsumption()))
                    : new StatViewModel(lastTrip.getAverageConsumptionVariationElectric(), String.valueOf(lastTrip.getAverageConsumptionElectric()));

            int imageID = lastTrip.getContextIcon();
            String modeValue = this.getString(lastTrip.getContext());
            StatViewModel mode = new StatViewModel(imageID, modeValue);

            int scoreVariation = lastTrip.getScoreVariation();
            String score = lastTrip.getScoreDecimal();
            StatViewModel scoreVM = new StatViewModel(scoreVariation, score);

            // The sup_score format receives the ranking total, and the result becomes the third
            // argument of the ranking view model.
            String percent = String.format(getString(R.string.sup_score), String.valueOf(lastTrip.getRankingTotal()));
            int rankVariation = lastTrip.getRankingVariation();
            String rank = String.valueOf(lastTrip.getRankingPlace());
            StatViewModel rankVM = new StatViewModel(rankVariation, rank, percent);

            String date = String.valueOf(lastTrip.getDate());
            StatViewModel dateVM = new StatViewModel(0, date);
            String hour = String.valueOf(lastTrip.getHour());
            StatViewModel hourVM = new StatViewModel(0, hour);

            String battery = String.valueOf(lastTrip.getPercentBatteryUsed());
            StatViewModel batteryVM = new StatViewModel(0, battery);


            // Default for levels other than 1, 2 and 3: a green point with a literal zero text.
            StatViewModel OBVM = new StatViewModel(R.drawable.green_point,"0,0 %");
            // Levels 1, 2 and 3 map to green, orange and red point drawables. The percent is
            // formatted to one decimal in the default locale, so 12.34 becomes "12.3 %" or "12,3
            // %" depending on the locale.
            switch (lastTrip.getOverspeeding()){
                case(1):
                    OBVM = new StatViewModel(R.drawable.green_point, String.format("%.1f", lastTrip.getOverspeedingPercent()) + " %");
                    break;    
                case(2):
                    OBVM = new StatViewModel(R.drawable.orange_point, String.format("%.1f", lastTrip.getOverspeedingPercent()) + " %");
                    break;
                case(3):
                    OBVM = new StatViewModel(R.drawable.red_point, String.format("%.1f", lastTrip.getOverspeedingPercent()) + " %");
                    break;

            }

            // Same level-to-colour mapping and default as overspeeding, applied to dangerous
            // brakes.
            StatViewModel QCVM = new StatViewModel(R.drawable.green_point,"0,0 %");
            switch (lastTrip.getDangerousBrakes()){
                case(1):
                    QCVM = new StatViewModel(R.drawable.green_point, String.format("%.1f", lastTrip.getDangerousBrakesPercent()) + " %");
                    break;
                case(2):
                    QCVM = new StatViewModel(R.drawable.orange_point, String.format("%.1f", lastTrip.getDangerousBrakesPercent()) + " %");
                    break;
                case(3):
                    QCVM = new StatViewModel(R.drawable.red_point, String.format("%.1f", lastTrip.getDangerousBrakesPercent()) + " %");
                    break;
            }

            mDataBinding.setCo2(co2);
            mDataBinding.setFuel(fuel);
            mDataBinding.setMode(mode);
            mDataBinding.setRanking(rankVM);
            mDataBinding.setScore(scoreVM);
            mDataBinding.setDate(dateVM);
            mDataBinding.setHour(hourVM);
            mDataBinding.setLogoCompany(mUser.getLogoCompanyUrl());

            // Feature flags on the user decide whether the improve button and the tracking toggle
            // are shown.
            mDataBinding.setIsImproveButtonVisible(mUser.getFeatures().improvePage);
            mDataBinding.setIsOnOffTripsButton(mUser.getFeatures().buttonOnOffTrips);
            mDataBinding.setBatteryLevel(batteryVM);
            mDataBinding.setOverspeeding(OBVM);
            mDataBinding.setDangerousBrakes(QCVM);
        }
    }


    /**
     * Waits for the header's layout and keeps its measured height as initialHeight. It then
     * attaches a HidingScrollListener whose onMoved collapses or expands the header with 400 ms
     * height animations.
     */
    private void setHeaderAnimation() {

        ViewTreeObserver vto = headerLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                initialHeight = headerLayout.getMeasuredHeight();

                // The layout listener stays attached while the header measures 0, so a later pass
                // can still record the real height.
                if (initialHeight != 0) {
                    headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                recyclerView.addOnScrollListener(new HidingScrollListener(HomeActivity.this, headerLayout.getMeasuredHeight()) {

                    @Override
                    public void onMoved(int distance) {

                        // Child 0 is cached only while adapter position 0 is on screen; otherwise
                        // child 0 would be a later item.
                        int indexOfFirstItemInRecyclerView = mLayoutManager.findFirstVisibleItemPosition();

                        if (indexOfFirstItemInRecyclerView == 0 && recyclerView.getChildAt(0) != null) {
                            firstItemInRecyclerView = recyclerView.getChildAt(0);
                        }

                        int positionHeader = -1;
                        if (firstItemInRecyclerView != null) {
                            // Estimates scrolled pixels as first visible position times item
                            // height, minus the item's top. Example: position 2, height 100 and
                            // top -10 give 200 + 10 = 210.
                            positionHeader = mLayoutManager.findFirstVisibleItemPosition() * firstItemInRecyclerView.getMeasuredHeight() - firstItemInRecyclerView.getTop();
                        }

                        // Collapses once past the first item and more than 50 px scrolled; expands
                        // below 30 px. The gap between 30 and 50 keeps small movements from
                        // toggling the header.
                        if (indexOfFirstItemInRecyclerView > 0 && positionHeader > 50 && isTopVisible) {
                            isTopVisible = false;

                            // Animates the header height from initialHeight down to 0, with the
                            // recycler and top container passed to HeightAnimation as well.
                            HeightAnimation heigthAnimation = new HeightAnimation(headerLayout, recyclerView, topContainer, initialHeight, 0);

                            heigthAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                    canStartAnimation = false;
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    canStartAnimation = true;

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });

                            heigthAnimation.setDuration(400);
                            // A running animation is not interrupted by a new one.
                            if (canStartAnimation) {
                                headerLayout.startAnimation(heigthAnimation);
                            }
                        } else if (positionHeader < 30 && !isTopVisible) {
                            isTopVisible = true;

                            // Reverse of the collapse: animates the header height from 0 back up
                            // to initialHeight.
                            HeightAnimation heigthAnimation = new HeightAnimation(headerLayout, recyclerView, topContainer, 0, initialHeight);

                            heigthAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                    canStartAnimation = false;
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    canStartAnimation = true;
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                            heigthAnimation.setDuration(400);
                            if (canStartAnimation) {
                                headerLayout.startAnimation(heigthAnimation);
                            }
                        }

                    }

                });
            }
        });
    }

    /**
     * Pads the top of the list by the top container's measured height once it is nonzero, so the
     * first item starts below the header. It then installs the end-of-list trigger that requests
     * more notifications.
     */
    private void setRecyclerViewPositionAndScroll() {

        ViewTreeObserver vto1 = topContainer.getViewTreeObserver();
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This local is separate from the initialHeight field used by the header
                // animation.
                int initialHeight = topContainer.getMeasuredHeight();

                if (isFirst && initialHeight != 0) {
                    topContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    recyclerView.setPadding(0, topContainer.getMeasuredHeight(), 0, 0);
                    recyclerView.scrollToPosition(0);
                    isFirst = false;
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


                // Only downward scrolls (positive dy) can reach the end of the list.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // Worked case: 4 visible children starting at position 6, with 10 items in
                        // total, give 10 >= 10, so the next page is requested and loading stays
                        // false until the reply.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            Log.v("...", "Last Item Wow !");

                            //Do pagination.. i.e. fetch new data
                            loadNotifications();
                        }
                    }
                }
            }
        });

    }

    /**
     * Requests page lastPageRequested when online; when offline, or when the request fails, it
     * shows a retry snackbar instead. Each nonempty page advances the counter and adds at most one
     * notification, the first of type 6. A page with no type 6 entry adds nothing but still
     * advances the counter.
     */
    private void loadNotifications() {

        if (NetworkUtil.isConnected(JalraNexApplication.context)) {
            ServerRequest.notifications(lastPageRequested, new Callback<List<Notification>>() {
                @Override
                public void success(List<Notification> notificationList, Response response) {
                    if (notificationList != null && !notificationList.isEmpty()) {

                        lastPageRequested++;

                        boolean trouve = false;
                        for (int i = 0; i < notificationList.size() && !trouve; i++) {
                            Notification notification = notificationList.get(i);
                            if (notification.type == 6) {
                                HomeActivity.this.notificationList.add(notification);
                                trouve = true;
                            }

                        }

                        // Refreshes the adapter, which shares this list.
                        recyclerAdapter.notifyDataSetChanged();

                        // Re-enables the scroll trigger for the next page.
                        HomeActivity.this.loading = true;

                    } else {
                        // An empty or null page keeps paging off until a later nonempty reply sets
                        // loading again.
                        HomeActivity.this.loading = false;
                    }


                }

                @Override
                public void failure(RetrofitError error) {
                    Log.d("TEST", "FAIL");
                    displaySnackBar();
                }
            });
        } else {
            displaySnackBar();
        }
    }

    /**
     * Shows an indefinite snackbar whose retry action calls loadNotifications again with the
     * current page counter; each failure shows a new snackbar.
     */
    private void displaySnackBar() {
        final Snackbar snackbar = Snackbar.make(parentView, R.string.error_request, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.try_again, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNotifications();
            }
        });
        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // BLE pairing runs only for v2 dongles with a stored OBD address, and it is skipped when
        // the service reports it is connected.
        if(mUser != null && mUser.getDongleVersion() != null && "v2".equals(mUser.getDongleVersion().getDongleVersion())){
            if(!TextUtils.isEmpty(SharePrefHelper.getOBDAddress())){
                // The init result is kept for onActivityResult, and the stored address is resolved
                // to a device on the manager before the connection is checked.
                isInitSucces = bluetoothLteManager.init();

                bluetoothLteManager.mDevice = BluetoothUtil.getDeviceByAddress(SharePrefHelper.getOBDAddress());
                BugFenderUtil.d(TAG, "onResume : SharePrefHelper.getOBDAddress() = " + SharePrefHelper.getOBDAddress());
                if ((bluetoothLteManager.mService != null) && (bluetoothLteManager.mService.mConnectionState == UartService.STATE_CONNECTED)) {
                    // Nothing, already connected
                } else {
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                        BugFenderUtil.d(TAG, "onResume : request PairObdV2AsyncTask");
                        PairObdV2AsyncTask pairObdV2AsyncTask = new PairObdV2AsyncTask(this);

                        // The pairing task runs only when init succeeded; otherwise this resume
                        // does nothing more for Bluetooth.
                        if(isInitSucces){
                            pairObdV2AsyncTask.execute(SharePrefHelper.getOBDAddress());
                        }
                    } else { // Bluetooth not activated on device => show request for activation
                        // Ensures Bluetooth is enabled on the device
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Without BLUETOOTH_CONNECT the enable request is not shown. The
                        // drawer selection, daily stats refresh, event bus registration, offset
                        // sync and push token steps below still run.
                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                        }
                    }
                }
            }
        }


        // Re-selects drawer item 1 without firing its listener when returning to this screen.
        mDrawer.setSelection(1, false);

        // Update stats if new day.
        Calendar calendar = Calendar.getInstance();
        // Example: last update on day 45 and today day 46 triggers a refresh when online, while
        // the same day does nothing. When offline, the snackbar is shown whether or not the day
        // changed.
        int todayDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTimeInMillis(SharePrefHelper.getLastUpdate());
        int lastSyncDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        Log.v(TAG, "Last sync day: " + lastSyncDayOfYear + "; Today: " + todayDayOfYear);
        if (todayDayOfYear != lastSyncDayOfYear && NetworkUtil.isConnected(JalraNexApplication.context)) {
            Log.d(TAG, "It'a new day. Time to update user stats.");
            ServerRequest.user(new Callback<ServerResult<User>>() {


                @Override
                public void success(ServerResult<User> userServerResult, Response response) {
                    // Only UserInfosEvent is posted here, so the notification list is not
                    // reloaded; a reply with success false logs out.
                    if (userServerResult.success) {
                        Log.v(TAG, "Updated user stats received.");
                        SharePrefHelper.setUser(userServerResult.data);
                        EventBus.getDefault().post(new UserInfosEvent());
                    } else {
                        logout();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                }
            });
        } else if(!NetworkUtil.isConnected(JalraNexApplication.context)){
            displaySnackBar();
        }
        // onCreate registers only when the dongle checks pass, so this registers on every resume,
        // matching the unregister in onPause.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        //Sync offset
        OffsetManager offsetManager = OffsetManager.getInstanceWithContext(JalraNexApplication.context);
        // Pushes offset data to the server and rechecks the push token on every resume.
        offsetManager.syncServer();
        sendPushToken();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only PAIRING_REQUEST with RESULT_OK starts pairing, and only when the last onResume's
        // init succeeded.
        if (requestCode == PAIRING_REQUEST) {
            Log.d(TAG, "PAIRING_REQUEST ");
            if (resultCode == RESULT_OK) {
                PairObdV2AsyncTask pairObdV2AsyncTask = new PairObdV2AsyncTask(this);

                if(isInitSucces){
                    pairObdV2AsyncTask.execute(SharePrefHelper.getOBDAddress());
                }

            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Together with onResume, this limits event delivery to the time the activity is in the
        // foreground.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {

        // For v2 dongles with both a service and a device, disconnects and stops the UART service
        // and calls unRegisterAll on the manager before the activity is destroyed.
        if (mUser != null && mUser.getDongleVersion() != null && "v2".equals(mUser.getDongleVersion().getDongleVersion())) {
            if (bluetoothLteManager.mService != null && bluetoothLteManager.mDevice != null) {
                bluetoothLteManager.mService.disconnect();
                Log.d(TAG, "DISCONNECTED !");
                BugFenderUtil.d(TAG, "DISCONNECTED !");
                bluetoothLteManager.mService.stopSelf();
                bluetoothLteManager.unRegisterAll();
            }
        }


        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Opens the feature's improveButton address in a viewer when URLUtil accepts it as valid;
     * otherwise falls back to the last trip details.
     */
    @OnClick(R.id.improve_myself)
    public void onImproveMyselfClicked() {
        String url = mUser.getFeatures().improveButton;

        if (url != null && URLUtil.isValidUrl(url)) {
            Uri webpage = Uri.parse(url);
            Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(myIntent);
        }else {
            goToLastTripDetails();
        }
    }

    /**
     * Opens details for the last trip's id, or id 0 when there is no last trip. The hybrid flag on
     * the stored user picks HybridCarActivity, which receives only the id. Nothing opens when no
     * user is stored.
     */
    @OnClick(R.id.content_top)
    public void goToLastTripDetails() {
        long id = 0;
        if (mUser.getLastTrip() != null) {
            id = mUser.getLastTrip().getId();
        }

        User user = SharePrefHelper.getUser();
        if (user != null) {
            if (!user.getFeatures().hybridConsumption) {
                Intent intent = new Intent(this, TripDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("isHybridElectric", false);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, HybridCarActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        }


    }

    @OnClick(R.id.impact_button)
    public void goToImpact() {
        startActivity(ImpactActivity.newIntent(this));
    }

    /**
     * Flips the local state at once and sends 1 to activate or 0 to deactivate; for example, state
     * false sends 1. A successful reply overwrites the state and label with the server's value,
     * and a transport failure restores the previous state and shows a toast.
     */
    @OnClick(R.id.button_onoff_trips)
    public void onClickButtonOnOffTrips() {
        final boolean previousStatus = bOnOffTripsButtonStatus;
        int status = 0;
        if (bOnOffTripsButtonStatus){
            status = 0;
            bOnOffTripsButtonStatus = false;
        }else{
            status = 1;
            bOnOffTripsButtonStatus = true;
        }

        ServerRequest.activateOrDeactivateTrips(status,new Callback<OnOffTrips>() {
            @Override
            public void success(OnOffTrips off, Response response) {

                if (off.success) {
                    bOnOffTripsButtonStatus = off.value;
                    Button button = findViewById(R.id.button_onoff_trips);
                    if (off.value){
                        button.setText(R.string.desactiver_le_suivi);

                    }else{
                        button.setText(R.string.activer_le_suivi);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                bOnOffTripsButtonStatus = previousStatus;
                Toast.makeText(HomeActivity.this, getString(R.string.error_network_required), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reloads the user from preferences, clears the list and restarts paging at page 1, then
     * rebinds the stats from the reloaded user.
     */
    public void onEvent(UpdateNotifAndUserEvent updateNotifAndUserEvent) {

        Log.d("TEST", "UPDATE NOTIF + EVENT");
        mUser = SharePrefHelper.getUser();
        recyclerView.removeAllViews();
        notificationList.clear();
        lastPageRequested = 1;
        loadNotifications();
        setAllViewModel();
    }


    // Watches the Bluetooth adapter state and resets the BLE manager when Bluetooth is turning off.
    private final BroadcastReceiver mReceiverBluetoothState = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing state extra yields ERROR, which matches no case and is ignored.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        BugFenderUtil.d(TAG, "BluetoothAdapter.STATE_OFF");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        BugFenderUtil.d(TAG, "BluetoothAdapter.STATE_TURNING_OFF");
                        // On turning off, the service connection is disconnected, given 100 ms,
                        // then closed; if the sleep is interrupted, the close is skipped.
                        // STATE_OFF and STATE_ON are only logged.
                        if ((bluetoothLteManager != null) && (bluetoothLteManager.mService != null)) {
                            BugFenderUtil.d(TAG, "RESET BLE Manager !");
                            try {
                                bluetoothLteManager.mService.disconnect();
                                Thread.sleep(100);
                                bluetoothLteManager.mService.close();
                            } catch (InterruptedException ignored) {
                            }
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        BugFenderUtil.d(TAG, "BluetoothAdapter.STATE_ON");
                        break;
                }

            }
        }
    };

}
