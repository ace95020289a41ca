/*
 * Holds the integer IDs of two array resources, both with type byte 0x03.
 */
package com.eldevan.priceFreeze.crossDomain;

public final class R$array {
    public static final int day_of_week_first_letter = 0x7f030000;
    public static final int null_ = 0x7f030002;

    private R$array() {}
}
