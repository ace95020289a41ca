/*
 * Holds the one menu resource ID, for passing to MenuInflater.inflate.
 */
package com.eldevan.mountainview.homes.trip.summary.views;

public final class R$menu {
    public static final int menu = 2131689480;

    private R$menu() {
    }
}
