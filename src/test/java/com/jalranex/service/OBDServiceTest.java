/*
 * Feeds OBDService.runCommand canned adapter replies through byte streams and checks the value or
 * error text each command returns. All five commands write to one shared output stream, so the
 * last assertion checks every command sent, in order, each followed by CR LF.
 */
package com.jalranex.service;

import com.jalranex.obd.FuelRateCommand;
import com.jalranex.obd.ObdCommand;
import com.jalranex.obd.RpmCommand;
import com.jalranex.obd.SpeedCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;

/** ELM327 replies read by the v1 commands. */
@RunWith(RobolectricTestRunner.class)
public class OBDServiceTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Test
    public void repliesGiveValuesOrErrors() {
        // The echoed "010D" before the reply is skipped; the data byte 3C is 60 in hex, the speed
        // in km/h.
        assertEquals("60", OBDService.runCommand(new SpeedCommand(in("010D\r41 0D 3C \r\r>"), out)));
        // Fuel rate is (256A + B) / 20 litres per hour: 0x0190 is 400, which gives 20.
        assertEquals(20.0, Double.parseDouble(OBDService.runCommand(new FuelRateCommand(in("41 5E 01 90 \r\r>"), out))), 1e-6);
        // RPM is (256A + B) / 4: 0x0FA0 is 4000, which gives 1000.0.
        assertEquals("1000.0", OBDService.runCommand(new RpmCommand(in("41 0C 0F A0 \r\r>"), out)));
        // A speed reply to the RPM command yields CANERROR.
        assertEquals(ObdCommand.CANERROR, OBDService.runCommand(new RpmCommand(in("41 0D 3C \r\r>"), out)));
        // A bare "?" reply yields NODATA.
        assertEquals(ObdCommand.NODATA, OBDService.runCommand(new SpeedCommand(in("?\r\r>"), out)));
        // Each command is written out even when its reply turns out to be an error.
        assertEquals("010D\r\n015E\r\n010C\r\n010C\r\n010D\r\n", out.toString());
    }

    private static InputStream in(String reply) {
        return new ByteArrayInputStream(reply.getBytes());
    }
}
