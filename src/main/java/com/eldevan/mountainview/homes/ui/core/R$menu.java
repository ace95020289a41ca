/*
 * Holds one fixed int identifier, named menu, and allows no instances.
 */
package com.eldevan.mountainview.homes.ui.core;

public final class R$menu {
    public static final int menu = 2131689480;

    private R$menu() {
    }
}
