/*
 * Items with a non-null departure date, given as a Joda LocalDate, implement this interface.
 */
package com.eldevan.mountainview.models;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;

public interface DatedItem {
    @NonNull
    LocalDate getDepartureDate();
}
