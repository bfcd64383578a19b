/*
 * Reads the required "position" extra from the source into the fragment's mPosition and throws
 * IllegalStateException when no such extra exists.
 */
package com.jalranex.ui.fragments;

import com.f2prateek.dart.Dart;

public class HomeInactiveDayFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, HomeInactiveDayFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "position");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'position' for field 'mPosition' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The value is cast to Integer and then unboxed into the int field, so an extra of any other
    // type throws ClassCastException here.
    target.mPosition = (java.lang.Integer) value;
  }
}
