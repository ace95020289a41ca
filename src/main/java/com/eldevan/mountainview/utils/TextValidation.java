package com.eldevan.mountainview.utils;

import android.util.Patterns;

/**
 * Checks on what the user typed into a form field.
 */
public final class TextValidation {

    private TextValidation() {
    }

    public static boolean isValidEmail(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isLongEnough(CharSequence text, int minLength) {
        return text != null && text.toString().trim().length() >= minLength;
    }
}
