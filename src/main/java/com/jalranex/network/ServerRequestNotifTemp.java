/*
 * Builds a second Retrofit client, aimed at a different host, that has one job: registering a
 * push-notification token. It follows ServerRequest's pattern: a cached service built on first
 * use, the same Gson that skips RealmObject's fields, and the application's shared OkHttp client.
 * There is no header interceptor, so the user's id travels as a form field and must be read from
 * SharePrefHelper at call time.
 */
package com.jalranex.network;

import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalranex.application.JalraNexApplication;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;

import io.realm.RealmObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public class ServerRequestNotifTemp {

    private static final String TAG = ServerRequestNotifTemp.class.getSimpleName();
    /**
     * Cached by getService after the first build and shared by later calls.
     */
    private static volatile ServerService serverService;

    private ServerRequestNotifTemp() {
    }

    private static RestAdapter createAdapter() {
        Gson gson = buildGson();

        Log.i(TAG, "Building RestAdapter");

        // FULL logging writes request and response headers and bodies, including the posted token
        // and client id.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setConverter(new GsonConverter(gson))
                .setEndpoint(System.getProperty("jalranex.endpoint", "https://www.service.example"))
                .setClient(new OkClient(JalraNexApplication.getHttpClient()))
                .build();

        return restAdapter;
    }

    private static ServerService getService() {
        if (serverService == null) {
            RestAdapter restAdapter = createAdapter();
            serverService = restAdapter.create(ServerService.class);
        }
        return serverService;
    }

    private static Gson buildGson() {
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    // Skip fields declared by RealmObject itself
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();
        return gson;
    }

    /**
     * Needs a stored user, because user.id is read directly into clientid; platform is always the
     * lowercase android and version a constant string made from an int literal.
     */
    public static void registerTokenForPushNotification(String token, Callback<ServerResult<Void>> callback) {
        ServerService service = getService();
        User user = SharePrefHelper.getUser();
        service.registerTokenForPushNotification(token, "android", String.valueOf(158), String.valueOf(user.id), callback);
    }

    /**
     * A single form-encoded POST; all four values are passed as strings.
     */
    public interface ServerService {
        @FormUrlEncoded
        @POST("/ouit76_hgfte45ZRTE/aws/registerTokenForPush.php")
        void registerTokenForPushNotification(@Field("token") String token,
                                              @Field("platform") String platform,
                                              @Field("version") String version,
                                              @Field("clientid") String clientid,
                                              Callback<ServerResult<Void>> callback);
    }
}
