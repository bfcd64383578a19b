/*
 * Copies the required "stats" and "period" values out of the source through the finder into the
 * fragment's package-private fields, checking each value before it is assigned. If either value is
 * missing, an IllegalStateException naming the key and field is thrown, and any field already
 * assigned keeps its value.
 */
package com.jalranex.ui.fragments;

import com.f2prateek.dart.Dart;

public class StatsGraphFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.jalranex.ui.fragments.StatsGraphFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "stats");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'stats' for field 'mStats' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast is unchecked, so a list holding other element types only fails later, when an
    // element is read as a Stat.
    target.mStats = (java.util.ArrayList<com.jalranex.data.model.Stat>) value;
    value = finder.getExtra(source, "period");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'period' for field 'mPeriod' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mPeriod = (java.lang.String) value;
  }
}
