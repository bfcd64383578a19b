/*
 * Payment entry from JSON; user_id fills userId, and the other keys match the field names.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

public class Payment {
    public int id;
    public int amount;
    public String date;
    @SerializedName("user_id")
    public int userId;
}
