/*
 * Connects the FuelType list to NamedItemAdapter for the spinner rows. A fuel type's id becomes
 * the row id from getItemId, and its name becomes the row text.
 */
package com.jalranex.ui.adapter;

import android.content.Context;

import com.jalranex.data.model.FuelType;

import java.util.ArrayList;

/**
 * Spinner adapter for the config's fuel types, showing each one's name.
 */
public class FuelTypeAdapter extends NamedItemAdapter<FuelType> {

    public FuelTypeAdapter(Context context, ArrayList<FuelType> fuelTypes) {
        super(context, fuelTypes);
    }

    @Override
    int idOf(FuelType fuelType) {
        return fuelType.id;
    }

    @Override
    String nameOf(FuelType fuelType) {
        return fuelType.name;
    }
}
