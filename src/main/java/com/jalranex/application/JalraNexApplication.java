/*
 * Runs once when the app process starts. onCreate first prepares preferences and Realm with a
 * version-1 schema and its migration. It then sets up the global context, logging and the push
 * notification channel. Next it uses the stored user to decide whether to start OffsetManager at
 * once, or only after refreshing the user from the server. Finally it configures the image loader.
 * A lazily created OkHttpClient is also shared through a static getter.
 */
package com.jalranex.application;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.okhttp.OkHttpClient;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.model.User;
import com.jalranex.data.model.v2.DongleVersion;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.service.UartService;
import com.jalranex.util.BugFenderUtil;
import com.jalranex.util.GlobalAppContextSingleton;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The entry point of this android jalranex
 */
public class JalraNexApplication extends Application {

    private final String TAG = JalraNexApplication.class.getSimpleName();

    /**
     * Created on the first getHttpClient call and shared afterwards.
     */
    private static OkHttpClient sOkHttpClient;
    public static Activity context;

    /**
     * Public so that notifications built elsewhere can target the channel that
     * createNotificationChannels registers with this id.
     */
    public static final String JALRANEX_PUSH_CHANNEL_ID = "JALRANEX_PUSH_CHANNEL_ID";
    /** The manifest's FileProvider, through which other apps read the files the app hands them. */
    public static final String FILE_PROVIDER_AUTHORITY = "com.jalranex.fileprovider";
    private static final String JALRANEX_PUSH_CHANNEL_NAME = "JALRANEX_PUSH_CHANNEL_ANDROID";
    private static final String JALRANEX_PUSH_CHANNEL_DESC = "JALRANEX_PUSH_CHANNEL_ANDROID_DESC";

    /**
     * Builds the client on the first call and returns the same instance afterwards, so callers
     * share one OkHttp connection pool.
     */
    public static OkHttpClient getHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient();
        }
        return sOkHttpClient;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before SharePrefHelper.getUser below, which reads the stored user.
        SharePrefHelper.init(JalraNexApplication.this);
        // Realm must be initialised before a RealmConfiguration.Builder is created, or the builder
        // throws.
        Realm.init(this);
        RealmConfiguration cfg = new RealmConfiguration.Builder()
                .schemaVersion(1) // Must be bumped when the schema changes
                .migration(getRealMigration()) // Migration to run instead of throwing an exception
                .build();
        // Realm.getDefaultInstance uses this configuration, so the schema version and migration
        // apply to every default open.
        Realm.setDefaultConfiguration(cfg);

        GlobalAppContextSingleton.getInstance().initialize(this);
        BugFenderUtil.init(this);
        createNotificationChannels();
        // A stored user with a dongle version string starts OffsetManager at once. A stored user
        // without one triggers a server fetch first. With no stored user, OffsetManager is not
        // started here.
        User tmpuser = SharePrefHelper.getUser();
        if (tmpuser != null && tmpuser.getDongleVersion() != null && tmpuser.getDongleVersion().getDongleVersion() != null)
            OffsetManager.getInstanceWithContext(this).init(this);
        else {
            if (tmpuser != null) {
                ServerRequest.user(new Callback<ServerResult<User>>() {
                    @Override
                    public void success(ServerResult<User> result, Response response) {
                        // An unsuccessful result removes the stored user, so the next launch takes
                        // the no-user path.
                        if (result.success) {
                            SharePrefHelper.setUser(result.data);
                            DongleVersion tmpDongleVersion = result.data.getDongleVersion();
                            // terminalSN is written before OffsetManager starts, and only when the
                            // refreshed user has a dongle version.
                            if (tmpDongleVersion != null)
                                UartService.idrInfo.terminalSN = tmpDongleVersion.getTerminalSn();
                            // The callback runs after onCreate has returned, so OffsetManager
                            // starts later here than on the direct path.
                            OffsetManager.getInstanceWithContext(getApplicationContext()).init(getApplicationContext());
                        } else {
                            SharePrefHelper.delUser();
                        }
                    }

                    // A network failure keeps the stored user and leaves OffsetManager unstarted
                    // until a later launch.
                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
            }
        }
        // Runs without waiting for the server request, so images can load before the user refresh
        // finishes.
        setupImageLoader();
    }

    private void createNotificationChannels() {
        // NotificationChannel exists only from API 26; on older versions this method does nothing.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(JALRANEX_PUSH_CHANNEL_ID, JALRANEX_PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("JALRANEX NOTIFICATION");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Calling this on every launch with the same id does not create a second channel.
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Init the UILImageLoader
     */
    private void setupImageLoader() {
        // Every display call that does not pass its own options caches images both in memory and
        // on disk.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this).defaultDisplayImageOptions(defaultOptions)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Migration of realm
     * if you need to update you database
     *
     * @return RealmMigration migrate
     */
    private RealmMigration getRealMigration() {
        return new RealmMigration() {
            @Override
            public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
                RealmSchema schema = realm.getSchema();

                // Upgrading from 0 to 1 adds a nullable String field, appVersion, to Offset. A
                // database already at version 1 passes through unchanged.
                if (oldVersion == 0) {
                    schema.get("Offset")
                            .addField("appVersion", String.class);
                }
            }
        };
    }
}
