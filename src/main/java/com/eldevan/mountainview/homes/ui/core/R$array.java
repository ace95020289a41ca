/*
 * Holds the integer IDs of two array resources for Resources array lookups.
 */
package com.eldevan.mountainview.homes.ui.core;

public final class R$array {
    private R$array() {
    }

    public static final int day_of_week_first_letter = 2130903040;
    public static final int null_ = 2130903042;

}
