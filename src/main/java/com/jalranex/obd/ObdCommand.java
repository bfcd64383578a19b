/*
 * Sends one text command over a stream pair and collects the reply up to the '>' prompt.
 * Subclasses choose the command and parse the cleaned reply in formatResult. Call run before any
 * result getter, because buff is filled only by readResult.
 */
package com.jalranex.obd;

import android.text.TextUtils;

import com.jalranex.data.manager.OffsetManager;

import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ObdCommand {
    private static final String TAG = ObdCommand.class.getSimpleName();
    protected InputStream in;
    protected OutputStream out;
    protected String cmd;

    /**
     * Raw reply bytes, without the prompt. Every readResult clears and refills it.
     */
    protected ArrayList<Byte> buff = null;
    public static final String NODATA = "NODATA";
    public static final String CANERROR = "CANERROR";
    public static final String ENGINE_OFF = "ENGINE_OFF";

    public ObdCommand(String cmd, InputStream in, OutputStream out) {
        this.cmd = cmd;
        this.in = in;
        this.out = out;
        buff = new ArrayList<>();
    }

    public void run() {
        sendCmd(cmd);
        readResult();
    }

    protected void sendCmd(String cmd) {
        try {
            this.cmd = cmd;
            // Write errors are swallowed, so a failed send shows up only later, as a failed or
            // empty read.
            String eCmd = cmd + "\r\n";
            out.write(eCmd.getBytes());
            out.flush();
        } catch (Exception e) {
        }
    }

    // Reads bytes until the '>' prompt
    protected void readResult() {
        buff.clear();
        byte b;
        char c;
        try {
            while (true) {
                int read = in.read();
                // The end of the stream (-1) is a read failure too: no '>' can follow it.
                if (read < 0) {
                    throw new EOFException();
                }
                b = (byte) read;
                c = (char) b;
                if (c == '>') {
                    return;
                }
                buff.add(b);
            }
        } catch (Exception e) {
            // Any read error, including end of stream, stops OffsetManager and leaves buff holding
            // whatever bytes arrived before it.
            OffsetManager.getInstance().stop();
            return;
        }
    }

    public String getRawResult() {
        return new String(getByteArray());
    }

    public String getResult() {
        String result = getRawResult()
                .replace("\r", "")
                .replace("\n", "")
                .replace(" ", "");
        // Strips an echoed command from the front of the space-free reply. This compares against
        // the field cmd, not getCmd(), so subclasses that override getCmd don't change it.
        if (result.startsWith(cmd)) {
            result = result.substring(cmd.length());
        }
        // Example: "41 0D 64\r" cleans to "410D64" (six characters) and is kept, while "OK"
        // becomes NODATA.
        if (TextUtils.isEmpty(result) || result.length() < 5) {
            return NODATA;
        } else {
            return result;
        }
    }

    public byte[] getByteArray() {
        byte[] bytes = new byte[buff.size()];
        for (int i = 0; i < buff.size(); i++) {
            bytes[i] = (byte) buff.get(i);
        }
        return bytes;
    }

    public String formatResult() {
        // Returns the first CR-separated line with spaces removed, with no NODATA check.
        return getRawResult().split("\r")[0].replace(" ", "");
    }

    public String getCmd() {
        return cmd;
    }
}
