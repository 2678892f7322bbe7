package com.solvatro.features.auth.email;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks the form of an e-mail address before it is sent to the server.
 */
public final class EmailValidator {

    private EmailValidator() {
    }

    /**
     * True for a non-empty address of the usual name@domain form (Android's e-mail pattern).
     */
    public static boolean isValidEmail(CharSequence emailAddress) {
        // isEmpty() covers both null and zero length, so a null address returns false and never
        // reaches the matcher.
        return !TextUtils.isEmpty(emailAddress) && Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
    }
}
