/*
 * Holds the IDs of array resources, which use type byte 0x03.
 */
package com.eldevan.mountainview.homes.core;

public final class R$array {

    public static final int day_of_week_first_letter = 0x7F030000;

    public static final int null_ = 0x7F030002;

    private R$array() {
    }
}
