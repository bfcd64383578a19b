/*
 * Formats pie chart values with one decimal and a unit suffix chosen from the stored user: fuel
 * type id 3 gets the kWh string, any other id gets the liters string, and no user gets no unit.
 */
package com.jalranex.util;

import android.app.Activity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jalranex.R;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;

import java.text.DecimalFormat;

public class ImproveLiterFormater implements IValueFormatter {

    private Activity activity;

    public ImproveLiterFormater(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Every entry must be a PieEntry or the cast throws; the number shown is the entry's y,
        // not the value argument.
        PieEntry pieEntry = (PieEntry) entry;
        User user = SharePrefHelper.getUser();
        String liter = user != null ? user.fuelTypeId != 3 ? " " + activity.getString(R.string.liters) : " " + activity.getString(R.string.kWh) : "";
        // The "##.#" pattern keeps at most one decimal, so 12.34 shows as 12.3.
        return new DecimalFormat("##.#").format(pieEntry.getY()) + WordUtils.capitalize(liter);
    }
}
