/*
 * Checks that Config, read from the server's JSON with Gson, finds automakers, fuel types and
 * projects by id and gives null for an id it does not hold.
 */
package com.jalranex.data.model;

import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Look-ups by id in the server config, as its JSON gives it. */
public class ConfigTest {

    @Test
    public void lookUpsFindTheIdOrGiveNull() {
        // Two automakers, so the look-up must find id 7 behind id 3, not just take the first.
        Config config = new Gson().fromJson("{\"automakers\":[{\"id\":3,\"name\":\"A\"},{\"id\":7,\"name\":\"B\"}],"
                + "\"fueltypes\":[{\"id\":2,\"name\":\"Diesel\",\"ratio\":2.6}],"
                + "\"projects\":[{\"id\":5,\"title\":\"Forest\"}]}", Config.class);
        assertEquals("B", config.getAutomakerForId(7).name);
        assertEquals("Diesel", config.getFuelTypeForId(2).name);
        assertEquals("Forest", config.getProjectForId(5).title);
        assertNull(config.getAutomakerForId(4));
        assertNull(config.getFuelTypeForId(3));
        assertNull(config.getProjectForId(6));
        // A Config with no projects list at all also gives null rather than an exception.
        assertNull(new Config().getProjectForId(5));
    }
}
