/*
 * Requires a digit, plus text that changes under both lowercasing and uppercasing, meaning at
 * least one uppercase and one lowercase letter: "abc1" fails and "Abc1" passes.
 */
package com.jalranex.util;

import com.rengwuxian.materialedittext.validation.METValidator;

public class PasswordValidator extends METValidator {
    public PasswordValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        String password = text.toString();
        boolean isLowerCase = password.equals(password.toLowerCase());
        boolean isUpperCase = password.equals(password.toUpperCase());
        boolean hasNumbers = password.matches(".*[0-9]+.*");

        return !isLowerCase && !isUpperCase && hasNumbers;
    }
}
