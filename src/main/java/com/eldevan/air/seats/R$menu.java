/*
 * Holds the single int constant for the layout menu named menu.
 */
package com.eldevan.air.seats;

public final class R$menu {
    public static final int menu = 2131689480;

    private R$menu() {
    }
}
