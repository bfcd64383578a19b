/*
 * Holds only the count text; usersNb stays null when its key is missing.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One point of the community chart. The member count comes as text and is parsed as a float.
 */
public class CommunityGraph {
    @SerializedName("users_nb")
    public String usersNb;
}
