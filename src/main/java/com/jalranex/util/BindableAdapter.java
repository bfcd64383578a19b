/*
 * Base adapter that reuses the rows AdapterView recycles. getView creates a row through newView
 * only when none is passed in, then always calls bindView with the value from getItem. The
 * inflater is built once from the constructor's context and passed to every newView call.
 */
package com.jalranex.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A BaseAdapter that splits getView into newView, called only when there is no row to reuse, and
 * bindView, called for every row with its item.
 */
public abstract class BindableAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;

    public BindableAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public abstract T getItem(int position);

    @Override
    public View getView(int position, View view, ViewGroup container) {
        if (view == null) {
            view = newView(mInflater, position, container);
        }
        // Binding on every call matters, because a recycled row still shows its previous item.
        bindView(getItem(position), position, view);
        return view;
    }

    /**
     * Creates a row view; it must not be attached to the container.
     */
    public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

    /**
     * Fills a new or reused row with the item.
     */
    public abstract void bindView(T item, int position, View view);
}
