/*
 * Copies the required "address" intent extra into OBDTestActivity's mOBDAddress field, and throws
 * IllegalStateException when the extra is absent.
 */
package com.jalranex.ui.activities;

import com.f2prateek.dart.Dart;

public class OBDTestActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, OBDTestActivity target, Object source) {
        Object object;
        object = finder.getExtra(source, "address");
        if (object == null) {
            throw new IllegalStateException(
                    "Required extra with key 'address' for field 'mOBDAddress' was not found. If this extra is optional add '@Nullable' annotation.");
        }
        target.mOBDAddress = (String) object;
    }
}
