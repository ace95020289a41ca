/*
 * Holds a single menu resource id, 0x7f0f0008, under the name menu.
 */
package com.eldevan.wallet.views;

public final class R$menu {
    public static final int menu = 0x7f0f0008;

    private R$menu() {
    }
}
