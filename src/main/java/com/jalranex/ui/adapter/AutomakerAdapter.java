/*
 * Connects the Automaker list to NamedItemAdapter, which builds the spinner rows. An automaker's
 * id becomes the row id returned by getItemId, and its name becomes the row text.
 */
package com.jalranex.ui.adapter;

import android.content.Context;

import com.jalranex.data.model.Automaker;

import java.util.ArrayList;

/**
 * Spinner adapter for the config's automakers, showing each one's name.
 */
public class AutomakerAdapter extends NamedItemAdapter<Automaker> {

    public AutomakerAdapter(Context context, ArrayList<Automaker> automakers) {
        super(context, automakers);
    }

    @Override
    int idOf(Automaker automaker) {
        return automaker.id;
    }

    @Override
    String nameOf(Automaker automaker) {
        return automaker.name;
    }
}
