/*
 * Checks the trip figures OffsetManager reports from the speed and consumption recorders placed in
 * it. The first test feeds measured speed and fuel rate while ShadowSystemClock moves on, so
 * time-based totals can be computed exactly. The second gives the user declared consumptions and a
 * config, then adds GPS distance and speeds, so consumption follows the running average speed and
 * CO2 and price follow the consumption. Both use the one OffsetManager instance from
 * getInstanceWithContext.
 */
package com.jalranex.data.model;

import android.content.Context;

import com.google.gson.Gson;
import com.jalranex.data.manager.OffsetManager;
import com.jalranex.data.model.v2.DongleVersion;
import com.jalranex.helper.SharePrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** A v1 trip's figures, read through OffsetManager from the recorders it holds. */
@RunWith(RobolectricTestRunner.class)
public class RecordersTest {

    @Test
    public void obdRecordersSumTravellingTimeAndFuelRateOverTime() {
        OffsetManager manager = OffsetManager.getInstanceWithContext(RuntimeEnvironment.getApplication());
        manager.mAbsSpeedRecorder = new SpeedRecorderOBD();
        manager.mConsumptionRecorder = new ConsumptionRecorderOBD();
        // The 60000 ms added here is part of the duration: 60000 + 10000 + 10500 + 5000 = 85500.
        manager.mConsumptionRecorder.addFakeDuration(60000);

        sample(manager, 0, 0);
        ShadowSystemClock.advanceBy(10000, TimeUnit.MILLISECONDS);
        sample(manager, 72, 7.2);
        ShadowSystemClock.advanceBy(10500, TimeUnit.MILLISECONDS);
        sample(manager, 36, 3.6);
        ShadowSystemClock.advanceBy(5000, TimeUnit.MILLISECONDS);
        sample(manager, 0, 0);

        // The average of the four samples: (0 + 72 + 36 + 0) / 4 = 27.
        assertEquals(27, manager.getAvgSpeedOBD(), 1e-9);
        // 54 km/h while moving, over 20 whole seconds of travelling.
        assertEquals(300, manager.getDistance(), 1e-9);
        // 7.2 L/h for 10 s, then 3.6 L/h for 10.5 s.
        assertEquals(0.0305, manager.getConsumption(), 1e-9);
        // Also an average over samples, not over time: (0 + 7.2 + 3.6 + 0) / 4 = 2.7.
        assertEquals(2.7, manager.getAvgConsumptionOBD(), 1e-9);
        assertEquals(85500, manager.getDuration());
    }

    @Test
    public void declaredConsumptionFollowsTheAverageSpeedAndPricesTheCo2() {
        Context context = RuntimeEnvironment.getApplication();
        SharePrefHelper.setConfig(new Gson().fromJson(
                "{\"fueltypes\":[{\"id\":1,\"ratio\":3.1},{\"id\":2,\"ratio\":2.5}],\"co2_price\":0.02}", Config.class));
        User user = new User();
        user.fuelTypeId = 2;
        user.consumptions = new Consumption();
        user.consumptions.urban = 8;
        user.consumptions.combined = 6;
        user.consumptions.extra = 5;
        DongleVersion dongleVersion = new DongleVersion();
        dongleVersion.setDongleVersion("v1");
        user.setDongleVersion(dongleVersion);
        SharePrefHelper.setUser(user);
        OffsetManager manager = OffsetManager.getInstanceWithContext(context);
        manager.init(context);
        manager.mAbsSpeedRecorder = new SpeedRecorderGPS();
        manager.mConsumptionRecorder = new ConsumptionRecorderSpeed(user.consumptions);
        // 20 km of GPS distance, which every consumption below is computed from.
        manager.addDistanceGPS(20000);

        manager.addSpeed(30);
        // Average speed 30 goes with the urban figure: 20 km at 8 l/100 km gives 1.6 l.
        assertEquals(1.6, manager.getConsumption(), 1e-9);
        assertEquals(8, manager.getAvgConsumptionOBD(), 1e-9);
        // 1.6 l at the diesel-id ratio 2.5 gives 4.0, and 4.0 at co2_price 0.02 gives 0.08.
        assertEquals(4.0, manager.getCO2(), 1e-6);
        assertEquals(0.08, manager.getPrice(), 1e-6);
        manager.addSpeed(70);
        // The average is now (30 + 70) / 2 = 50, which goes with the combined figure: 20 km at 6
        // l/100 km gives 1.2.
        assertEquals(1.2, manager.getConsumption(), 1e-9);
        manager.addSpeed(170);
        // (30 + 70 + 170) / 3 = 90 still goes with the combined figure.
        assertEquals(1.2, manager.getConsumption(), 1e-9);
        manager.addSpeed(130);
        // (30 + 70 + 170 + 130) / 4 = 100 goes with the extra figure: 20 km at 5 l/100 km gives
        // 1.0.
        assertEquals(1.0, manager.getConsumption(), 1e-9);
    }

    private static void sample(OffsetManager manager, int speed, double fuelRate) {
        // Speed before fuel rate, so both recorders take the sample at the same clock time.
        manager.addSpeed(speed);
        manager.addConsumption(fuelRate);
    }
}
