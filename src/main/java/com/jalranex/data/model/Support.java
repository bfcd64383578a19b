/*
 * Four snake_case-keyed flags, each initialised to true, so when Gson builds the object through
 * its default constructor, any key absent from the JSON stays true.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

public class Support {
    @SerializedName("debug_access")
    public boolean debugAccess = true;
    @SerializedName("user_conf")
    public boolean userConf = true;
    @SerializedName("dongle_conf")
    public boolean dongleConf = true;
    @SerializedName("logs_activated")
    public boolean logsActivated = true;
}
