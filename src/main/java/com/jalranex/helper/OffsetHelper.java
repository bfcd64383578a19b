/*
 * Checks the stored user's fuel consumption figures. hasConsumptionDatas is true only when urban,
 * extra and combined are all non-zero, and hasConsumptionValidated only when validated equals 1.
 * Both dereference SharePrefHelper.getUser(), which is null when no user is stored, so they throw
 * in that case.
 */
package com.jalranex.helper;

import com.jalranex.data.model.Consumption;

public class OffsetHelper {
    public static boolean hasConsumptionDatas() {
        final Consumption consumption = SharePrefHelper.getUser().consumptions;

        return consumption.urban != 0 && consumption.extra != 0 && consumption.combined != 0;
    }

    public static boolean hasConsumptionValidated() {
        final Consumption consumption = SharePrefHelper.getUser().consumptions;

        return consumption.validated == 1;
    }
}
