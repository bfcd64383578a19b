package com.jalranex.bus;

/**
 * The type Consumption changed event.
 */
public class ConsumptionChangedEvent {
}
