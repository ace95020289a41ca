package com.eldevan.mountainview.booking.paymentmethods;

import java.util.Locale;

/**
 * Helpers for payment form fields.
 */
public final class PaymentUtils {

    private PaymentUtils() {
    }

    /**
     * Brings typed postal code text close to its country's shape: letters and digits only, upper
     * case, at most length characters, with separator between the two halves once the first half is
     * complete. "k1a0b1" with (6, " ") gives "K1A 0B1"; "123456" with (5, "") gives "12345".
     */
    public static String makePostCodeMostlyOK(String text, int length, String separator) {
        String compact = text.replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ROOT);
        if (compact.length() > length) {
            compact = compact.substring(0, length);
        }
        int half = length / 2;
        if (separator.isEmpty() || compact.length() <= half) {
            return compact;
        }
        return compact.substring(0, half) + separator + compact.substring(half);
    }
}
