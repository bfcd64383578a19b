/*
 * Wraps one Retrofit 1 REST client for the dashboard API behind static methods. Each method
 * forwards its arguments to the matching annotated method of the nested ServerService interface
 * and passes the caller's Callback through unchanged. getService builds the client on first use
 * through createAdapter, which combines the Gson converter from buildGson, an endpoint from the
 * jalranex.endpoint system property (or a fixed default), the application's shared OkHttp client
 * and a header interceptor. The cached serverService field is the mutable state every call shares,
 * so no setup call is needed first. Replies arrive asynchronously through the Callback, wrapped in
 * ServerResult except for trips, notifications and the two trip on/off calls.
 */
package com.jalranex.network;

import android.util.Log;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalranex.application.JalraNexApplication;
import com.jalranex.data.model.Config;
import com.jalranex.data.model.Consumption;
import com.jalranex.data.model.ElectricalAnalysis;
import com.jalranex.data.model.Impact;
import com.jalranex.data.model.ImproveStats;
import com.jalranex.data.model.Notification;
import com.jalranex.data.model.OffsetRequestBody;
import com.jalranex.data.model.OffsetResult;
import com.jalranex.data.model.OnOffTrips;
import com.jalranex.data.model.Payment;
import com.jalranex.data.model.Performances;
import com.jalranex.data.model.Project;
import com.jalranex.data.model.StatsResult;
import com.jalranex.data.model.Trip;
import com.jalranex.data.model.TripDetail;
import com.jalranex.data.model.User;
import com.jalranex.data.model.Vehicle;
import com.jalranex.helper.SharePrefHelper;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public class ServerRequest {

    private static final String TAG = ServerRequest.class.getSimpleName();
    /**
     * Filled by getService and reused by every later call; volatile, so a value written by one
     * thread is visible to reads on other threads.
     */
    private static volatile ServerService serverService;

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private ServerRequest() {
    }

    /**
     * Builds the adapter when the cache is empty; BASIC logging records only each request's method
     * and URL and the response status and time.
     */
    private static RestAdapter createAdapter() {
        Gson gson = buildGson();

        Log.i(TAG, "Building RestAdapter");

        // The endpoint property is read once, when the adapter is built; because the adapter is
        // then cached, changing jalranex.endpoint after the first request has no effect.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setConverter(new GsonConverter(gson))
                .setEndpoint(System.getProperty("jalranex.endpoint", "https://dashboard.service.example"))
                .setRequestInterceptor(new RequestInterceptor() {
                    // Runs before every request, so the headers match the stored user at send time
                    // without rebuilding the adapter after login or logout.
                    @Override
                    public void intercept(RequestFacade request) {
                        Log.d(TAG, "Adding headers to the request.");
                        User user = SharePrefHelper.getUser();
                        // With no stored user, for example before login or register, requests
                        // carry only the language header.
                        if (user != null) {
                            // The numeric id is sent as text, so an id of 42 becomes the header
                            // value "42".
                            request.addHeader("UserId", String.valueOf(user.id));
                            request.addHeader("Token", user.token);
                        }
                        // Sent on every request whether or not a user is stored; getLanguage gives
                        // the lowercase ISO code, e.g. "fr" on a device with a French default
                        // locale.
                        request.addHeader("Accept-Language", Locale.getDefault().getLanguage());
                    }
                })
                .setClient(new OkClient(JalraNexApplication.getHttpClient()))
                .build();

        return restAdapter;
    }

    /**
     * Every public method goes through here, so the first network call also pays for building the
     * adapter and the service proxy; later calls find the field non-null and return the cached
     * instance.
     */
    private static ServerService getService() {
        if (serverService == null) {
            RestAdapter restAdapter = createAdapter();
            // create generates an implementation whose methods turn their annotations and
            // arguments into HTTP requests.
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
                        // Compares the declaring class, so only fields defined on RealmObject
                        // itself are skipped; fields that model subclasses declare are still
                        // converted in both directions.
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // No whole type is excluded; filtering happens per field only.
                        return false;
                    }
                })
                .create();
        return gson;
    }

    public static void register(String firstName, String familyName, String email, String password,
                                int automakerId, int fuelTypeId, Callback<ServerResult<User>> callback) {
        getService().register(firstName, familyName, email, password,
                automakerId, fuelTypeId, callback);
    }

    public static void login(String email, String password, Callback<ServerResult<User>> callback) {
        getService().login(email, password, callback);
    }

    /**
     * The id is posted under the form field name value, not id.
     */
    public static void logout(int id, Callback<ServerResult<Void>> callback) {
        getService().logout(id, callback);
    }

    public static void passwordForgot(String email, Callback<ServerResult<Void>> callback) {
        getService().passwordForgot(email, callback);
    }

    public static void passwordChange(String currentPassword, String newPassword, Callback<ServerResult<Void>> callback) {
        getService().passwordChange(currentPassword, newPassword, callback);
    }

    /**
     * consumption must not be null, since its urban, extra and combined values are read directly
     * into the three *_consumption form fields.
     */
    public static void consumptionsUpdate(Consumption consumption, Callback<ServerResult<Void>> callback) {
        getService().consumptionsUpdate(consumption.urban, consumption.extra, consumption.combined, callback);
    }

    public static void config(Callback<ServerResult<Config>> callback) {
        getService().config(callback);
    }

    public static void activationResend(Callback<ServerResult<Void>> callback) {
        getService().activationResend(callback);
    }

    public static void user(Callback<ServerResult<User>> callback) {
        getService().user(callback);
    }

    public static void unsubscription(Callback<ServerResult<Void>> callback) {
        getService().unsubscription(callback);
    }

    /**
     * In the form body, amount goes as a whole number and testMode as the text true or false.
     */
    public static void charge(String source, int amount, boolean testMode, Callback<ServerResult<Void>> callback) {
        getService().charge(source, amount, testMode, callback);
    }

    public static void stats(Callback<ServerResult<StatsResult>> callback) {
        getService().stats(callback);
    }

    /**
     * Flattens the body into separate form fields in ServerService.offset's parameter order;
     * offsetRequestBody and its data must both be non-null, obd_protocol_number is posted as
     * protocol_number, and formattedData supplies the JSONObject sent in the data field.
     */
    public static void offset(OffsetRequestBody offsetRequestBody, Callback<ServerResult<OffsetResult>> callback) {
        getService().offset(offsetRequestBody.user_id, offsetRequestBody.co2, offsetRequestBody.price,
                offsetRequestBody.distance, offsetRequestBody.start_date, offsetRequestBody.date, offsetRequestBody.vin,
                offsetRequestBody.obd_protocol_number, offsetRequestBody.calculation_method,
                offsetRequestBody.mobile_os, offsetRequestBody.app_version, offsetRequestBody.avg_speed,
                offsetRequestBody.duration, offsetRequestBody.consumption, offsetRequestBody.data.formattedData(), callback);
    }

    public static void myImproveStats(Callback<ServerResult<ImproveStats>> callback) {
        getService().myImproveStats(callback);
    }

    /**
     * onOff fills the context query parameter, so page 2 with onOff 1 requests
     * /api/v2/trip?page=2&context=1; the callback type makes Gson read a bare JSON array, not a
     * ServerResult.
     */
    public static void trips(int page, int onOff, Callback<ArrayList<Trip>> callback) {
        getService().trips(page, onOff, callback);
    }

    /**
     * tripId is substituted into the path, so 42 requests /api/v2/trip/42.
     */
    public static void tripDetails(long tripId, Callback<ServerResult<TripDetail>> callback) {
        getService().tripDetails(tripId, callback);
    }

    /**
     * Like trips, the reply is parsed straight into a list rather than a ServerResult.
     */
    public static void notifications(int page, Callback<List<Notification>> callback) {
        getService().notifications(page, callback);
    }

    public static void impact(Callback<ServerResult<Impact>> callback) {
        getService().impact(callback);
    }

    public static void performances(Callback<ServerResult<Performances>> callback) {
        getService().performances(callback);
    }

    public static void setOdometer(int odometer, Callback<ServerResult<Void>> callback) {
        getService().setOdometer(odometer, callback);
    }

    /**
     * Takes no argument: the CGU field is always posted with the literal accepted.
     */
    public static void setCGU(Callback<ServerResult<Void>> callback) {
        getService().setCGU("accepted", callback);
    }

    /**
     * Posts the token to the dashboard API with mobile_os fixed to Android, carrying the usual
     * user headers; ServerRequestNotifTemp registers tokens with a different host and different
     * fields.
     */
    public static void setDevicePushToken(String token, Callback<ServerResult<Void>> callback) {
        getService().device(token, "Android", callback);
    }

    public static void myCar(Callback<ServerResult<Vehicle>> callback) {
        getService().myCar(callback);
    }

    public static void electricalAnalysis(Callback<ServerResult<ElectricalAnalysis>> callback) {
        getService().electricalAnalysis(callback);
    }

    /**
     * Posts to the same path that electricalAnalysis reads with GET, sending the flag in the value
     * field.
     */
    public static void setElectricalAnalysis(int analyzeElectricalVehicle, Callback<ServerResult<Void>> callback) {
        getService().setElectricalAnalysis(analyzeElectricalVehicle, callback);
    }

    /**
     * Both ints are posted as trip_id and battery_level.
     */
    public static void batteryLevel(int tripId, int batteryLevel, Callback<ServerResult<Void>> callback) {
        getService().batteryLevel(tripId, batteryLevel, callback);
    }

    /**
     * The float goes in the value field as its decimal text.
     */
    public static void setConsumption(float consumption, Callback<ServerResult<Void>> callback) {
        getService().setConsumption(consumption, callback);
    }

    /**
     * GET whose reply is parsed directly into OnOffTrips with no ServerResult envelope.
     */
    public static void activateOrDeactivateTripsStatus(Callback<OnOffTrips> callback) {
        getService().activateOrDeactivateTripsStatus(callback);
    }

    /**
     * The reply is parsed into the same OnOffTrips type as the status call.
     */
    public static void activateOrDeactivateTrips(int value, Callback<OnOffTrips> callback) {
        getService().activateOrDeactivateTrips(value, callback);
    }

    public interface ServerService {
        @FormUrlEncoded
        @POST("/api/v2/user/register")
        void register(@Field("first_name") String firstName,
                      @Field("family_name") String familyName,
                      @Field("email") String email,
                      @Field("password") String password,
                      @Field("automaker_id") int automakerId,
                      @Field("fueltype_id") int fuelTypeId,
                      Callback<ServerResult<User>> callback);

        @FormUrlEncoded
        @POST("/api/v2/user/login")
        void login(@Field("email") String email,
                   @Field("password") String password,
                   Callback<ServerResult<User>> callback);

        @FormUrlEncoded
        @POST("/api/v2/user/logout")
        void logout(@Field("value") int id,
                    Callback<ServerResult<Void>> callback);

        @FormUrlEncoded
        @POST("/api/v2/user/password/forgot")
        void passwordForgot(@Field("email") String email,
                            Callback<ServerResult<Void>> callback);

        @FormUrlEncoded
        @POST("/api/v2/user/password")
        void passwordChange(@Field("currentPassword") String currentPassword,
                            @Field("newPassword") String newPassword,
                            Callback<ServerResult<Void>> callback);

        /**
         * Field names carry the _consumption suffix, unlike the model's urban, extra and combined
         * members.
         */
        @FormUrlEncoded
        @POST("/api/v2/user/consumptions")
        void consumptionsUpdate(@Field("urban_consumption") double urban_consumption,
                                @Field("extra_consumption") double extra_consumption,
                                @Field("combined_consumption") double combined_consumption,
                                Callback<ServerResult<Void>> callback);

        @GET("/api/v2/config")
        void config(Callback<ServerResult<Config>> callback);

        @GET("/api/v2/activation/resend")
        void activationResend(Callback<ServerResult<Void>> callback);

        @GET("/api/v2/user")
        void user(Callback<ServerResult<User>> callback);

        @GET("/api/v2/user/unsubscription")
        void unsubscription(Callback<ServerResult<Void>> callback);

        @FormUrlEncoded
        @POST("/api/v2/payment")
        void charge(
                             @Field("source") String source,
                             @Field("amount") int amount,
                             @Field("testMode") boolean testMode,
                             Callback<ServerResult<Void>> callback
        );

        @GET("/api/v2/payment")
        void payments(Callback<ServerResult<ArrayList<Payment>>> callback);

        @GET("/api/v2/projects")
        void projects(Callback<ServerResult<ArrayList<Project>>> callback);

        @GET("/api/v2/offset/stats")
        void stats(Callback<ServerResult<StatsResult>> callback);

        /**
         * Numbers are posted as their decimal text, and the JSONObject in data as its JSON string,
         * embedded in the form body.
         */
        @FormUrlEncoded
        @POST("/api/v2/offset")
        void offset(@Field("user_id")int UserId,
                    @Field("co2")double co2,
                    @Field("price")double price,
                    @Field("distance")double distance,
                    @Field("start_date")String startDate,
                    @Field("date")String date,
                    @Field("vin")String vin,
                    @Field("protocol_number")String protocolNumber,
                    @Field("calculation_method")String calculationMethod,
                    @Field("mobile_os")String mobileOs,
                    @Field("app_version")String appVersion,
                    @Field("avg_speed")double avgSpeed,
                    @Field("duration")long duration,
                    @Field("consumption")double consumption,
                    @Field("data")JSONObject data,
                    Callback<ServerResult<OffsetResult>> callback
        );

        @GET("/api/v2/user/improve")
        void myImproveStats(Callback<ServerResult<ImproveStats>> callback);

        /**
         * page and context are appended as query parameters.
         */
        @GET("/api/v2/trip")
        void trips(@Query("page") int page, @Query("context") int onOff, Callback<ArrayList<Trip>> callback);

        @GET("/api/v2/trip/{id}")
        void tripDetails(@Path("id") long tripId, Callback<ServerResult<TripDetail>> callback);

        @GET("/api/v2/user/notification")
        void notifications(@Query("page") int page, Callback<List<Notification>> callback);

        @GET("/api/v2/user/impact")
        void impact(Callback<ServerResult<Impact>> callback);

        @GET("/api/v2/user/perf")
        void performances(Callback<ServerResult<Performances>> callback);

        @FormUrlEncoded
        @POST("/api/v2/vehicle/set_odometer")
        void setOdometer(@Field("value") int odometer,
                         Callback<ServerResult<Void>> callback);

        @FormUrlEncoded
        @POST("/api/v2/user/terms")
        void setCGU(@Field("CGU") String CGU,
                    Callback<ServerResult<Void>> callback);

        /**
         * mobile_os is the second field; the wrapper always passes Android.
         */
        @FormUrlEncoded
        @POST("/api/v2/user/device")
        void device(@Field("token") String token, @Field("mobile_os") String mobile_os, Callback<ServerResult<Void>> callback);

        @GET("/api/v2/vehicle/info")
        void myCar(Callback<ServerResult<Vehicle>> callback);

        @GET("/api/v2/user/analyze_electrical_vehicle")
        void electricalAnalysis(Callback<ServerResult<ElectricalAnalysis>> callback);

        /**
         * Shares its path with the GET above; only the HTTP method differs.
         */
        @FormUrlEncoded
        @POST("/api/v2/user/analyze_electrical_vehicle")
        void setElectricalAnalysis(@Field("value") int analyze_electrical_vehicle, Callback<ServerResult<Void>> callback);

        @FormUrlEncoded
        @POST("/api/v2/trip/battery_level")
        void batteryLevel(@Field("trip_id") int trip_id,
                          @Field("battery_level") int battery_level,
                          Callback<ServerResult<Void>> callback);

        @FormUrlEncoded
        @POST("/api/v2/vehicle/set_consumption")
        void setConsumption(@Field("value") float value,
                            Callback<ServerResult<Void>> callback);

        @GET("/api/v2/activate_or_deactivate_trips_status")
        void activateOrDeactivateTripsStatus(Callback<OnOffTrips> callback);

        /**
         * value is the only field posted.
         */
        @FormUrlEncoded
        @POST("/api/v2/activate_or_deactivate_trips")
        void activateOrDeactivateTrips(@Field("value") int value, Callback<OnOffTrips> callback);
    }
}
