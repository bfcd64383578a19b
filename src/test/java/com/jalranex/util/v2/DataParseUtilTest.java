/*
 * Round-trips the setting message through DataPackageUtil and DataParseUtil, reads a PID line into
 * its fields, and checks that the parsers reject lines whose checksum is wrong or missing.
 * Incoming lines are built by signed, which appends the checksum that DataPackageUtil computes.
 * They are then passed through uart so they look as the service delivers them.
 */
package com.jalranex.util.v2;

import com.jalranex.data.model.v2.PIDInfo;
import com.jalranex.data.model.v2.SettingInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The v2 dongle's messages: what DataPackageUtil writes, DataParseUtil reads back. Incoming
 * messages are given as UartService hands them over, with CR LF as the four characters \r\n.
 */
@RunWith(RobolectricTestRunner.class)
public class DataParseUtilTest {

    private static final String SN = "860000000000001";

    @Test
    public void siPackageReadsBackAndTheAnswerSaysWhetherTheDongleTookIt() {
        SettingInfo sent = new SettingInfo();
        sent.workMode = 1;
        sent.fuelType = 2;
        sent.engineCapacity = 1.6f;
        String pack = DataPackageUtil.siPackage(0, sent, SN);
        // The expected line is fixed, so a change to the field order, the number formatting or the
        // checksum shows up here. The lines built by signed cannot catch that, because they use
        // the same checksum method.
        assertEquals("SI," + SN + ",0,1,2,1.6*DE08\r\n", pack);
        assertEquals("SI", DataParseUtil.parseMsgType(uart(pack)));

        SettingInfo read = DataParseUtil.parseQI(uart(signed("QI," + SN + ",4,1,2,1.6")));
        assertEquals(1, read.workMode);
        assertEquals(2, read.fuelType);
        assertEquals(1.6f, read.engineCapacity, 0);

        // The CI line is correctly signed, so parseSetting refuses it for its message type, not
        // its checksum.
        assertTrue(DataParseUtil.parseSetting(uart(signed("SI," + SN + ",0,1"))));
        assertFalse(DataParseUtil.parseSetting(uart(signed("CI," + SN + ",0,0"))));
    }

    @Test
    public void pidLineGivesProtocolPidsAndValues() {
        // 5E has no '=' value: it still counts as a pid but adds no value, which gives three pids
        // and two values.
        PIDInfo info = DataParseUtil.parsePID(uart(signed("PID," + SN + ",6,3,0D=3C,0C=0FA0,5E")));
        assertEquals("6", info.diagnoseProtocol);
        assertEquals(3, info.pidNumber);
        assertEquals(Arrays.asList("0D", "0C", "5E"), info.pids);
        assertEquals(Arrays.asList("3C", "0FA0"), info.pidVlaues);
    }

    @Test
    public void corruptedOrCutMessagesAreRejected() {
        // The body is changed after signing, so its checksum no longer matches.
        String corrupted = signed("SI," + SN + ",0,0").replace(",0,0*", ",0,1*");
        assertEquals("", DataParseUtil.parseMsgType(uart(corrupted)));
        assertFalse(DataParseUtil.parseSetting(uart(corrupted)));
        assertEquals(0, DataParseUtil.parseQI(uart(signed("QI," + SN + ",4,1,2,1.6").replace(",1.6*", ",2.0*"))).workMode);
        // A line with no '*' and checksum is refused just like one with a wrong checksum.
        assertEquals("", DataParseUtil.parseMsgType(uart("SI," + SN + ",0,1\r\n")));
    }

    /** The dongle's line: the body, '*', its checksum, CR LF. */
    private static String signed(String body) {
        return body + "*" + DataPackageUtil.checksum(body) + "\r\n";
    }

    /** As UartService passes a received line to the parsers. */
    private static String uart(String line) {
        return line.replace("\r\n", "\\r\\n");
    }
}
