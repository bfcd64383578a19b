/*
 * Three public fields and no logic; being Serializable, it can travel in a Bundle.
 */
package com.jalranex.data.model;

import java.io.Serializable;

/**
 * What an amount of CO2 equals in everyday terms: an icon, an amount and the unit it counts in
 * (for example trees, or kilograms of meat).
 */
public class Equivalent implements Serializable {
    public int resIcon;
    public double value;
    public String unit;
}
