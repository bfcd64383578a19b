/*
 * Checks, under Robolectric, that validators attached to a MaterialEditText reject bad input with
 * the string resource's message and accept input that meets every rule, and that the match and
 * mail validators answer on their own.
 */
package com.jalranex.util;

import android.content.Context;

import com.jalranex.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The register form's password rules, on a MaterialEditText, with their messages from strings.xml. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    @Test
    public void passwordRulesShowTheirMessages() {
        Context context = RuntimeEnvironment.getApplication();
        // The 8 passed to the format is the same minimum given to LengthValidator below, so the
        // message and the rule agree; change both together.
        String length = context.getString(R.string.form_error_password_length, 8);
        String strength = context.getString(R.string.form_error_password_strength);
        MaterialEditText password = new MaterialEditText(context);
        password.addValidator(new LengthValidator(length, 8));
        password.addValidator(new PasswordValidator(strength));

        password.setText("Abc1");
        assertFalse(password.validate());
        // The expected text is the formatted string resource, so rewording
        // form_error_password_length breaks this assertion.
        assertEquals("The password must have at least 8 characters.", password.getError().toString());

        // Eight characters pass the length rule, and this input differs from the accepted one only
        // by its lower-case first letter, so the strength rule alone fails it.
        password.setText("abcdefg1");
        assertFalse(password.validate());
        assertEquals(strength, password.getError().toString());

        password.setText("Abcdefg1");
        assertTrue(password.validate());
    }

    @Test
    public void confirmationMustMatchAndMailNeedsAnExtension() {
        Context context = RuntimeEnvironment.getApplication();
        MaterialEditText first = new MaterialEditText(context);
        MaterialEditText second = new MaterialEditText(context);
        second.addValidator(new EqualsValidator(context.getString(R.string.form_error_match), first));
        // first is filled only after the validator is attached, so the comparison uses first's
        // text at the moment validate runs.
        first.setText("Abcdefg1");
        second.setText("Abcdefg2");
        assertFalse(second.validate());
        second.setText("Abcdefg1");
        assertTrue(second.validate());

        MailExtensionValidator mail = new MailExtensionValidator(context.getString(R.string.form_error_email_invalid));
        // In MaterialEditText's validator API the false argument says the text is not empty;
        // "ab.c" has no '@' and is refused.
        assertFalse(mail.isValid("ab.c", false));
        assertTrue(mail.isValid("a@b.fr", false));
    }
}
