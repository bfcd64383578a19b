package com.jalranex.util;

import com.rengwuxian.materialedittext.validation.METValidator;

public class MailExtensionValidator extends METValidator {
    public MailExtensionValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        // Rejects text of three characters or fewer and text whose second-to-last character is a
        // dot, e.g. "ab.c".
        return text.length() > 3 && text.charAt(text.length() - 2) != '.';
    }
}
