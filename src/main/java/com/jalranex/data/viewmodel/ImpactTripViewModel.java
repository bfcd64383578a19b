/*
 * Turns one trip comparison into display values: previous and current as strings, an icon chosen
 * from the variation, and the trip-number icon and advice passed in.
 */
package com.jalranex.data.viewmodel;

import com.jalranex.R;
import com.jalranex.data.model.Impact;

public class ImpactTripViewModel {

    public int icon;
    public int icon_trip_number;
    public String advice;
    public String previousValue;
    public String currentValue;


    public ImpactTripViewModel(Impact.Comparison.ComparisonTrip comparisonTrip, int icon_trip_number, String advice) {
        // String.valueOf renders the numbers with Java's default formatting, without rounding.
        previousValue = String.valueOf(comparisonTrip.previous);
        currentValue = String.valueOf(comparisonTrip.current);
        icon = getIcon(comparisonTrip.variation);
        this.icon_trip_number = icon_trip_number;
        this.advice = advice;
    }

    /**
     * Maps 1 to the good icon, -1 to the bad icon and 0 to the equal icon. Any other value gives
     * 0, meaning no drawable.
     */
    public static int getIcon(int variation) {
        int icon;
        switch (variation) {
            case 0:
                icon = R.drawable.ic_equal;
                break;
            case 1:
                icon = R.drawable.ic_good;
                break;
            case -1:
                icon = R.drawable.ic_bad;
                break;
            default:
                icon = 0;
        }
        return icon;
    }

}
