/*
 * Base for the spinner adapters of named config items. Subclasses supply idOf and nameOf, and this
 * class fills BindableAdapter's hooks with one platform spinner row per item. The same row serves
 * both the closed spinner and its drop-down list, because BaseAdapter's default getDropDownView
 * calls getView.
 */
package com.jalranex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalranex.util.BindableAdapter;

import java.util.ArrayList;

/**
 * Spinner adapter for a list from the config: one row per item, showing its name. The list is
 * kept by reference.
 */
abstract class NamedItemAdapter<T> extends BindableAdapter<T> {

    private final ArrayList<T> mItems;

    NamedItemAdapter(Context context, ArrayList<T> items) {
        super(context);
        mItems = items;
    }

    abstract int idOf(T item);

    abstract String nameOf(T item);

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public T getItem(int position) {
        // There is no bounds check: positions come from getCount, and a null list gives count 0,
        // so the widget asks for no items.
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's own id rather than its position, so the spinner's selected id matches
        // the config id.
        return idOf(getItem(position));
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(android.R.layout.simple_spinner_item, container, false);
    }

    @Override
    public void bindView(T item, int position, View view) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(nameOf(item));
    }
}
