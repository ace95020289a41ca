/*
 * Holds two array resource IDs under the 0x7f03 prefix, skipping index 0x0001.
 */
package com.eldevan.mountainview.homes.search.configuration.picker;

public final class R$array {
    public static final int day_of_week_first_letter = 0x7f030000;
    public static final int null_ = 0x7f030002;

    private R$array() {
    }
}
