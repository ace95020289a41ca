/*
 * Holds the single menu resource ID, under type byte 0x0f.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views;

public final class R$menu {
    public static final int menu = 0x7f0f0008;

    private R$menu() {
    }
}
