/*
 * Passes text whose length is at least the given minimum; a minimum of zero or less also accepts
 * empty input.
 */
package com.jalranex.util;

import com.rengwuxian.materialedittext.validation.METValidator;

public class LengthValidator extends METValidator {
    private int mMin;

    public LengthValidator(String message, int min) {
        super(message);
        mMin = min;
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return text.length() >= mMin;
    }
}
