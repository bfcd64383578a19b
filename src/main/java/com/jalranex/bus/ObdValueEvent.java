package com.jalranex.bus;

import com.jalranex.obd.ObdCommand;

/**
 * The type Obd value event.
 */
public class ObdValueEvent {
    /**
     * The Obd command.
     */
    public ObdCommand obdCommand;

    /**
     * Instantiates a new Obd value event.
     *
     * @param obdCommand the obd command
     */
    public ObdValueEvent(ObdCommand obdCommand) {
        // Keeps the command reference itself, so later changes to it show here.
        this.obdCommand = obdCommand;
    }
}
