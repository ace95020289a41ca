/*
 * Declares a single compile-time int constant, menu, in a class that cannot be instantiated.
 */
package com.eldevan.mountainview.homes.search.configuration.picker;

public final class R$menu {
    public static final int menu = 2131689480;

    private R$menu() {
    }
}
