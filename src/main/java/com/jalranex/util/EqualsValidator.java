/*
 * Passes when the text equals the other field's text as read at validation time, so both fields'
 * current contents are compared case-sensitively.
 */
package com.jalranex.util;

import android.widget.EditText;

import com.rengwuxian.materialedittext.validation.METValidator;

public class EqualsValidator extends METValidator {

    EditText mSecondEditText;

    public EqualsValidator(String message, EditText secondEditText) {
        super(message);
        mSecondEditText = secondEditText;
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return text.toString().equals(mSecondEditText.getText().toString());
    }
}
