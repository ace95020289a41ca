/*
 * Holds ids of array resources, all under the 0x7f03 prefix.
 */
package com.eldevan.air.share.views;

public final class R$array {
    public static final int day_of_week_first_letter = 0x7f030000;
    public static final int null_ = 0x7f030002;

    private R$array() {
    }
}
