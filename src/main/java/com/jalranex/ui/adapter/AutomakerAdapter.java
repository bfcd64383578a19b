package com.jalranex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalranex.data.model.Automaker;
import com.jalranex.util.BindableAdapter;

import java.util.ArrayList;

/**
 * Spinner adapter for the config's automakers: one row per automaker, showing its name. The list
 * is kept by reference.
 */
public class AutomakerAdapter extends BindableAdapter<Automaker> {

    private final ArrayList<Automaker> mAutomakers;

    public AutomakerAdapter(Context context, ArrayList<Automaker> automakers) {
        super(context);
        mAutomakers = automakers;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mAutomakers == null ? 0 : mAutomakers.size();
    }

    @Override
    public Automaker getItem(int position) {
        return mAutomakers.get(position);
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
    public void bindView(Automaker automaker, int position, View view) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(automaker.name);
    }
}
