/*
 * Holds integer identifiers, type byte 0x03, for the app's array resources.
 */
package com.eldevan.air.cancel;

public final class R$array {
    public static final int day_of_week_first_letter = 0x7f030000;
    public static final int null_ = 0x7f030002;

    private R$array() {
    }
}
