/*
 * Passes only when the whole text matches the regular expression, because String.matches anchors
 * it at both ends; a partial match fails.
 */
package com.jalranex.util;

import com.rengwuxian.materialedittext.validation.METValidator;

public class PatternValidator extends METValidator {

    String mPattern;

    public PatternValidator(String message, String pattern) {
        super(message);
        mPattern = pattern;
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return text.toString().matches(mPattern);
    }
}
