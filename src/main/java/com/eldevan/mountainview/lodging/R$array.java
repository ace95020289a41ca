/*
 * Holds two named int constants for array entries, 2130903040 and 2130903042.
 */
package com.eldevan.mountainview.lodging;

public final class R$array {
    public static final int day_of_week_first_letter = 2130903040;
    public static final int null_ = 2130903042;

    private R$array() {}
  }
