/*
 * Holds one float and no logic; a missing key leaves 0.
 */
package com.jalranex.data.model;

/**
 * One bar of the company chart. The field name is the JSON key.
 */
public class CompanyGraph {
    public float total_offset;
}
