package com.eldevan.mountainview.utils;

import android.util.Patterns;

/**
 * Checks on what the user typed into a form field.
 */
public final class TextValidation {

    /** Shortest name a form accepts when the caller gives no length. */
    private static final int MIN_NAME_LENGTH = 2;

    private TextValidation() {
    }

    public static boolean isValidEmail(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isLongEnough(CharSequence text, int minLength) {
        return text != null && text.toString().trim().length() >= minLength;
    }

    public static boolean isLongEnough(CharSequence text) {
        return isLongEnough(text, MIN_NAME_LENGTH);
    }

    public static boolean hasValue(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    public static boolean isValidName(CharSequence text) {
        return isLongEnough(text) && isValidTravelerName(text);
    }

    /** A traveler name holds letters, with spaces, hyphens, apostrophes or periods between them. */
    public static boolean isValidTravelerName(CharSequence text) {
        return text != null && text.toString().trim().matches("\\p{L}+([ '\\-.]+\\p{L}+)*\\.?");
    }
}
