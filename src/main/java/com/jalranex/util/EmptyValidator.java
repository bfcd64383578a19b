/*
 * Passes any text that is not null or empty, ignoring the isEmpty flag; text made only of
 * whitespace counts as filled.
 */
package com.jalranex.util;

import android.text.TextUtils;

import com.rengwuxian.materialedittext.validation.METValidator;

public class EmptyValidator extends METValidator {
    public EmptyValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return !TextUtils.isEmpty(text);
    }
}
