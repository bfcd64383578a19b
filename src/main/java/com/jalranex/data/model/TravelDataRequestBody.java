/*
 * Turns stored TravelData records into parallel lists of speed, rpm, fuel rate and time, one entry
 * per record, which formattedData wraps in a JSONObject. The time list uses running time for users
 * whose dongle version is "v2" and the tick timestamp otherwise, and the rpm list is dropped when
 * every record has rpm 0.
 */
package com.jalranex.data.model;

import com.jalranex.helper.SharePrefHelper;

import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TravelDataRequestBody {

    public ArrayList<Float> date_second;
    public ArrayList<Double> obd_speed = new ArrayList<>();
    public ArrayList<Double> obd_rpm;
    public ArrayList<Double> fuel_rate;

    public TravelDataRequestBody(RealmResults<TravelData> travelDataList) {
        ArrayList<Double> rpmArray = new ArrayList<>();
        date_second = new ArrayList<>();
        fuel_rate = new ArrayList<>();
        // Stays true only while every rpm seen so far is 0: rpms 0, 0, 1500 end false, so obd_rpm
        // is set; an empty result list ends true and obd_rpm stays null.
        boolean shouldSkipRPM = true;
        for (int i = 0; i < travelDataList.size(); i++) {
            TravelData travelData = travelDataList.get(i);
            obd_speed.add(travelData.getSpeed());
            rpmArray.add(travelData.getRpm());

            // Read again for each record; the chain of null checks means a missing user or version
            // falls back to the tick timestamp.
            User user = SharePrefHelper.getUser();
            if (user != null && user.getDongleVersion() != null && user.getDongleVersion().getDongleVersion() != null && user.getDongleVersion().getDongleVersion().equalsIgnoreCase("v2")) {
                date_second.add((float) travelData.getRunningTime());
            } else {
                date_second.add(travelData.getTimestamp());
            }
            fuel_rate.add(travelData.getFuelRate());

            if (shouldSkipRPM) {
                shouldSkipRPM = travelData.getRpm() == 0;
            }
        }
        if (!shouldSkipRPM) {
            obd_rpm = rpmArray;
        }
    }

    /**
     * A JSONException is swallowed, so the object holds whatever keys were added before the
     * failure; obd_rpm is left out when null.
     */
    public JSONObject formattedData() {
        JSONObject json = new JSONObject();
        try {
            json.put("obd_speed", new JSONArray(obd_speed));
            if (obd_rpm != null) {
                json.put("obd_rpm", new JSONArray(obd_rpm));
            }
            if(fuel_rate != null) {
                json.put("fuel_rate", new JSONArray(fuel_rate));
            }
            json.put("date_second", new JSONArray(date_second));
        } catch (JSONException e) {

        }
        return json;
    }

}
