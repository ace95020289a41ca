/*
 * Small static helpers: a distance between two points, a string lookup from a TypedArray
 * attribute, three text checks for input length, passport numbers and traveler names, and a
 * three-state byte encoding for nullable Booleans. The helpers share no state and can be called in
 * any order.
 */
package com.google.android.gms.maps.internal;

import android.content.res.TypedArray;

public final class zza {

    /**
     * Euclidean distance from (dx, dy) to (dxit, dyit); for example, (0, 0) to (3, 4) gives 5.
     */
    public static float dist(float dx, float dy, float dxit, float dyit) {
        return (float) Math.hypot(dxit - dx, dyit - dy);
    }

    public static String getStringFromTypedArray(TypedArray typedArray, int index) {
        // A positive resource id means the attribute points at a string resource, which is
        // resolved through the array's Resources; otherwise the literal attribute string is
        // returned, and that can be null.
        int resId = typedArray.getResourceId(index, 0);
        if (resId > 0) {
            return typedArray.getResources().getString(resId);
        }

        return typedArray.getString(index);
    }

    public static boolean isLongEnough(String inputValue) {
        // Needs at least two characters, so null, "" and "a" fail while "ab" passes.
        return inputValue != null && !inputValue.isEmpty() && inputValue.length() >= 2;
    }

    public static boolean isValidPassportNumber(String passportNumber) {
        // Hyphens and dots are removed first, so "AB-12.3" becomes "AB123" and passes; a value
        // made only of separators becomes empty and fails the one-or-more match. Null input throws
        // NullPointerException.
        String cleanedPassportNumber = passportNumber.replaceAll("[-.]", "");
        return cleanedPassportNumber.matches("^[a-zA-Z\\d]+$");
    }

    public static boolean isValidTravelerName(String inputName) {
        // Surrounding whitespace is trimmed before the check, so " O'Neil " passes while
        // "Anne-Marie" fails on its hyphen; null input throws NullPointerException.
        String trimmedInputName = inputName.trim();
        return trimmedInputName.matches("[A-Za-z0-9' ]+");
    }

    // Encodes a nullable Boolean as 1 (true), 0 (false) or -1 (null).
    public static byte zza(Boolean bool) {
        byte b;
        if (bool != null) {
            b = bool.booleanValue() ? (byte) 1 : (byte) 0;
        } else {
            b = -1;
        }
        return b;
    }

    // Decodes 1 to true, 0 to false and anything else to null.
    public static Boolean zzb(byte by) {
        // zzb(zza(x)) gives back x for true, false and null; other bytes such as 2 decode to null.
        if (by != 0) {
            return by != 1 ? null : Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

}
