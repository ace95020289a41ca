/*
 * Holds the int identifiers of array resources; each value is an ID, not the array itself.
 */
package com.eldevan.air.seats;

public final class R$array {
    public static final int day_of_week_first_letter = 2130903040;
    public static final int null_ = 2130903042;

    private R$array() {}
}
