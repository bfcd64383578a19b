package com.jalranex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalranex.data.model.FuelType;
import com.jalranex.util.BindableAdapter;

import java.util.ArrayList;

/**
 * Spinner adapter for the config's fuel types: one row per fuel type, showing its name. The list
 * is kept by reference.
 */
public class FuelTypeAdapter extends BindableAdapter<FuelType> {

    private final ArrayList<FuelType> mFuelTypes;

    public FuelTypeAdapter(Context context, ArrayList<FuelType> fuelTypes) {
        super(context);
        mFuelTypes = fuelTypes;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mFuelTypes == null ? 0 : mFuelTypes.size();
    }

    @Override
    public FuelType getItem(int position) {
        return mFuelTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(android.R.layout.simple_spinner_item, container, false);
    }

    @Override
    public void bindView(FuelType fuelType, int position, View view) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(fuelType.name);
    }
}
