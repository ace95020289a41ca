/*
 * Exposes a single int constant, menu, equal to 2131689480, with no instances.
 */
package com.eldevan.mountainview.search.list.map.views;

public final class R$menu {

    private R$menu() {}

    public static final int menu = 2131689480;
}
