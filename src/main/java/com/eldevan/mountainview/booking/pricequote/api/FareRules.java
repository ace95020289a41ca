/*
 * Holds fare rules as a single markup string, parceled through its annotated constructor and read
 * through getMarkup.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FareRules {
    protected String markup;

    @ParcelConstructor
    public FareRules(String markup) {
        this.markup = markup;
    }

    public String getMarkup() {
        return markup;
    }
}
