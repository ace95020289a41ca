/*
 * Holds the single menu resource ID, which is passed to MenuInflater.inflate to fill a Menu.
 */
package com.eldevan.air.protection.offers;

public final class R$menu {
    public static final int menu = 0x7f0f0008;

    private R$menu() {
    }
}
