/*
 * Holds int IDs, type byte 0x03, for array resources read through Resources.
 */
package com.eldevan.debug;

public final class R$array {
    public static final int day_of_week_first_letter = 0x7f030000;
    public static final int null_ = 0x7f030002;

    private R$array() {
    }
}
