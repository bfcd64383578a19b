/*
 * Six float values from JSON, with energy_class mapped to energyClass. The class is Serializable,
 * so it can go through Java serialization.
 */
package com.jalranex.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HexaGraph implements Serializable {

    public float accel;
    public float decel;
    public float trafficjam;
    public float idling;
    public float maintain;
    @SerializedName("energy_class")
    public float energyClass;

}
