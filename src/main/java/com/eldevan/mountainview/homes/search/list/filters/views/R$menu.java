/*
 * Holds one int constant, menu, whose upper half is 0x7f0f.
 */
package com.eldevan.mountainview.homes.search.list.filters.views;

public final class R$menu {
    public static final int menu = 0x7f0f0008;

    private R$menu() {
    }
}
