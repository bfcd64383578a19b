/*
 * Holds lists of Stat entries per week, month and day, as parsed from JSON.
 */
package com.jalranex.data.model;

import java.util.ArrayList;

public class StatsResult {
    public ArrayList<Stat> weeks;
    public ArrayList<Stat> months;
    public ArrayList<Stat> days;
}
