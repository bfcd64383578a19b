// Stands in for the dashboard server: the rules it judges trips by (context, score, energy class, driving events, advice), all in one place.
package com.jalranex.stubs.backend;

import java.util.List;

/**
 * The stand-in's own rules, written for it (not the real server's). Scores run from 0 to 10 with
 * one decimal; 11 means "no score", which the app shows as "-".
 */
final class DashboardRules {

    static final float NO_SCORE = 11;
    /** Entries per page of /trip and /user/notification; pages count from 1. */
    static final int PAGE_SIZE = 10;
    /** A trip shorter than this is a "small trip" in the impact comparison. */
    static final double SMALL_TRIP_KM = 3;
    /** A trip whose average speed is under this is a "heavy" (traffic-jam) trip. */
    static final double JAM_SPEED_KMH = 20;
    /** Speed limit used for overspeeding, by context (1 urban, 2 combined, 3 extra-urban). */
    static final int[] SPEED_LIMITS = {130, 50, 90, 130};
    /** Accelerations in m/s²: at least HARD_ACCEL is a dangerous acceleration, at most HARD_BRAKE a dangerous brake. */
    static final double HARD_ACCEL = 2.5, HARD_BRAKE = -3.0, STEADY = 0.5;
    /** Upper bounds in g CO2/km of the energy classes A to F; above the last one is G. */
    static final int[] ENERGY_LIMITS = {100, 120, 140, 160, 200, 250};

    private DashboardRules() {
    }

    /** 1 urban under 40 km/h average, 2 combined under 70 km/h, 3 extra-urban from 70 km/h. */
    static int context(double avgSpeed) {
        return avgSpeed < 40 ? 1 : avgSpeed < 70 ? 2 : 3;
    }

    /**
     * 7 at the reference consumption (the declared one for the trip's context, else the fuel
     * type's), 1 more per 10 % below it and 1 less per 10 % above, kept within 0..10.
     * NO_SCORE when either consumption is unknown.
     */
    static float score(double avgConsumption, double reference) {
        if (avgConsumption <= 0 || reference <= 0) {
            return NO_SCORE;
        }
        double score = 7 + (1 - avgConsumption / reference) * 10;
        return (float) (Math.round(Math.max(0, Math.min(10, score)) * 10) / 10.0);
    }

    /** A to G from the grams of CO2 per km (see ENERGY_LIMITS); G when no distance. */
    static String energyClass(double co2Kg, double km) {
        double grams = km > 0 ? co2Kg * 1000 / km : Double.MAX_VALUE;
        int i = 0;
        while (i < ENERGY_LIMITS.length && grams > ENERGY_LIMITS[i]) {
            i++;
        }
        return String.valueOf((char) ('A' + i));
    }

    /** The energy class on the improve radar's 0..10 scale: A is 10, each class below 1.5 less (G is 1). */
    static float energyClassValue(String energyClass) {
        return 10 - 1.5f * (energyClass.charAt(0) - 'A');
    }

    /** 1 (green) under 1 % of the driving time, 2 (orange) under 5 %, 3 (red) from 5 %. */
    static int severity(double percent) {
        return percent < 1 ? 1 : percent < 5 ? 2 : 3;
    }

    /** 1 when current is above previous, -1 when below, 0 when within 1 % of it. */
    static int variation(double current, double previous) {
        double margin = Math.abs(previous) * 0.01;
        return current > previous + margin ? 1 : current < previous - margin ? -1 : 0;
    }

    /** 1 extra-urban, 2 combined, 3 urban; one more when stopped over 20 % of the trip. */
    static int difficulty(int context, double stationaryShare) {
        return 4 - context + (stationaryShare > 0.2 ? 1 : 0);
    }

    /** Driver level 1..5 from the score (0 without a score). */
    static int level(float score) {
        return score == NO_SCORE ? 0 : Math.max(1, Math.min(5, Math.round(score / 2)));
    }

    /**
     * How an electric car would suit the longest day driven: 1 within half its range, 0 within
     * three quarters, -1 within the range, -2 beyond it.
     */
    static int electricResult(double longestDayKm, double rangeKm) {
        return longestDayKm <= rangeKm / 2 ? 1 : longestDayKm <= rangeKm * 0.75 ? 0 : longestDayKm <= rangeKm ? -1 : -2;
    }

    /** How a plug-in hybrid would suit it: 1 on electricity alone, 0 within twice its electric range, -1 beyond. */
    static int hybridResult(double longestDayKm, double electricRangeKm) {
        return longestDayKm <= electricRangeKm ? 1 : longestDayKm <= electricRangeKm * 2 ? 0 : -1;
    }

    /**
     * Reads the samples (speed in km/h at each second mark) into the trip's driving events and
     * sub-scores. Events are counted per interval between two samples while moving; percents are
     * of those intervals. Maintain is the share of steady intervals (|a| at most STEADY) out of 10;
     * acceleration and braking lose 2 points per dangerous event per 10 km. Without samples the
     * three sub-scores take the trip's score.
     */
    static void analyse(DashboardStore.TripRecord t, List<Double> speeds, List<Double> seconds) {
        int n = Math.min(speeds.size(), seconds.size());
        int moving = 0;
        int steady = 0;
        double stopped = 0;
        for (int i = 1; i < n; i++) {
            double dt = seconds.get(i) - seconds.get(i - 1);
            double v = speeds.get(i);
            double previous = speeds.get(i - 1);
            if (dt <= 0) {
                continue;
            }
            if (v <= 0 && previous <= 0) {
                stopped += dt;
                continue;
            }
            moving++;
            double a = (v - previous) / 3.6 / dt;
            if (a >= HARD_ACCEL) {
                t.accels++;
            } else if (a <= HARD_BRAKE) {
                t.brakes++;
            } else if (Math.abs(a) <= STEADY) {
                steady++;
            }
            if (v > SPEED_LIMITS[t.context]) {
                t.overspeeds++;
            }
        }
        t.stationaryMinutes = stopped / 60;
        if (moving == 0) {
            int fromScore = t.score == NO_SCORE ? 0 : Math.round(t.score);
            t.maintainScore = fromScore;
            t.accelScore = fromScore;
            t.brakeScore = fromScore;
            return;
        }
        t.overspeedPercent = 100.0 * t.overspeeds / moving;
        t.accelsPercent = 100.0 * t.accels / moving;
        t.brakesPercent = 100.0 * t.brakes / moving;
        double per10Km = 10 / Math.max(t.km, 1);
        t.maintainScore = (int) Math.round(10.0 * steady / moving);
        t.accelScore = (int) Math.max(0, Math.round(10 - 2 * t.accels * per10Km));
        t.brakeScore = (int) Math.max(0, Math.round(10 - 2 * t.brakes * per10Km));
    }

    /** The first rule that matches, in this order. */
    static String advice(DashboardStore.TripRecord t) {
        if (severity(t.overspeedPercent) == 3) {
            return "Keep to the speed limits: speeding costs fuel and safety.";
        }
        if (t.brakeScore < 6) {
            return "Anticipate: look far ahead and lift off early instead of braking hard.";
        }
        if (t.accelScore < 6) {
            return "Accelerate gently and shift up early.";
        }
        if (t.minutes > 0 && t.stationaryMinutes / t.minutes > 0.2) {
            return "Switch the engine off during long stops.";
        }
        if (t.score != NO_SCORE && t.score < 5) {
            return "Your consumption was high: drive more smoothly and check your tyre pressure.";
        }
        if (t.km < SMALL_TRIP_KM) {
            return "For short trips, walking or cycling saves fuel and CO2.";
        }
        return "Well done: smooth and efficient driving.";
    }

    /** The user's advice follows the weakest of the three averaged sub-scores. */
    static String userAdvice(double maintain, double accel, double brake) {
        if (brake <= accel && brake <= maintain) {
            return "Anticipate the traffic to brake less and less hard.";
        }
        if (accel <= maintain) {
            return "Accelerate gently: most fuel is burnt while speeding up.";
        }
        return "Keep a steady speed: use the engine brake and the cruise control.";
    }
}
