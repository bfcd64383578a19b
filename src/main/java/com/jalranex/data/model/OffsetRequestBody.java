/*
 * Flat body built from an Offset plus its TravelDataRequestBody. The public field names equal the
 * snake_case keys Offset declares with SerializedName, so Gson writes them under the same keys.
 * Only the start date is transformed on the way.
 */
package com.jalranex.data.model;

import com.jalranex.helper.SharePrefHelper;
import com.jalranex.util.DateUtils;

import java.text.SimpleDateFormat;

public class OffsetRequestBody {

    public int user_id;
    public double co2;
    public double price;
    public double distance;
    public String start_date;
    public String date;
    public String vin;
    public String obd_protocol_number;
    public String calculation_method;
    public String mobile_os;
    public String app_version;
    public double avg_speed;
    public long duration;
    public double consumption;
    public TravelDataRequestBody data;

    public OffsetRequestBody(Offset offset, TravelDataRequestBody data) {
        user_id = offset.getUserId();
        co2 = offset.getCo2();
        price = offset.getPrice();
        distance = offset.getDistance();
        start_date = getFormattedStartDate(offset.getDateStart());
        date = offset.getDateEnd();
        vin = offset.getVin();
        obd_protocol_number = offset.getProtocolNumber();
        calculation_method = offset.getCalculationMode();
        mobile_os = offset.getMobileOS();
        app_version = offset.getAppVersion();
        avg_speed = offset.getAvgSpeed();
        duration = offset.getDuration();
        consumption = offset.getConsumption();
        this.data = data;
    }

    /**
     * Returns the start date unchanged when the stored user's dongle version string is exactly
     * "v1". A missing user, dongle version or version string, or any other value, sends the date
     * through DateUtils with the two-digit-year pattern yyMMddHHmmss and the four-digit-year
     * pattern yyyyMMddHHmmss.
     */
    private String getFormattedStartDate(String inputDate){
        User user =  SharePrefHelper.getUser();
        if(user != null && user.getDongleVersion() != null && user.getDongleVersion().getDongleVersion() != null
                && user.getDongleVersion().getDongleVersion().equals("v1")){
           return inputDate;
        }else{
            return DateUtils.getDateFromStringWithFormat(inputDate,new SimpleDateFormat("yyMMddHHmmss"),new SimpleDateFormat("yyyyMMddHHmmss"));
        }
    }
}
