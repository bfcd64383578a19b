/*
 * A marker event with no fields; its type alone carries the meaning.
 */
package com.jalranex.bus;

public class OBDAvailableCommandCheckEvent {
}
