package com.jalranex.bus;

/**
 * The type Consumption obd event.
 */
public class ConsumptionObdEvent {
    /**
     * Stored as given, without rounding or unit conversion.
     */
    public double consumption;

    /**
     * Instantiates a new Consumption obd event.
     *
     * @param consumption the consumption
     */
    public ConsumptionObdEvent(double consumption) {
        this.consumption = consumption;
    }
}
