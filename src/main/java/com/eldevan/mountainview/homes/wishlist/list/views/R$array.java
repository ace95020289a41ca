/*
 * Holds the integer IDs of two array resources under the 0x7f03 type prefix, readable only as
 * static constants.
 */
package com.eldevan.mountainview.homes.wishlist.list.views;

public final class R$array {
    public static final int day_of_week_first_letter = 0x7f030000;
    public static final int null_ = 0x7f030002;

    private R$array() {
    }
}
