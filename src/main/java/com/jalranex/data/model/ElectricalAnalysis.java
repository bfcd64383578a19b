/*
 * Plain holder with no logic; the ints stay 0 and the strings null when their keys are absent.
 */
package com.jalranex.data.model;

/**
 * State of the user's electric-vehicle analysis. status is "notaskedyet", "pending" or
 * "complete"; once complete, the results and messages tell the outcome, for the electric and the
 * hybrid case apart, or in result and message alone. The field names are the JSON keys.
 */
public class ElectricalAnalysis {
    public String status;
    public int result;
    public String message;
    public int result_electric;
    public String message_electric;
    public int result_hybrid;
    public String message_hybrid;
}
