package com.jalranex.data.model;

/**
 * The electric counterpart of Consumption, in kWh/100km, with the same urban, extra-urban and
 * combined contexts (as Vehicle's consumption and consumption_electric share one element type).
 */
public class ConsumptionElectric extends Consumption {
}
