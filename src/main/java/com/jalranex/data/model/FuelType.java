/*
 * Plain holder of a fuel type's numeric id, name and float ratio.
 */
package com.jalranex.data.model;

public class FuelType {
    public int id;
    public String name;
    public float ratio;
}
