/*
 * Holds two named int constants for menu entries, menu and menu_lodging_filters.
 */
package com.eldevan.mountainview.lodging;

public final class R$menu {
    public static final int menu = 2131689480;
    public static final int menu_lodging_filters = 2131689484;

    private R$menu() {}
  }
