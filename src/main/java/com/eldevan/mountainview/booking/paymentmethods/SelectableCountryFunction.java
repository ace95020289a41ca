/*
 * Marks each country as selected or not by comparing it with the one optional country captured at
 * construction; an absent optional leaves every country unselected.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.eldevan.utils.Country;

public final class SelectableCountryFunction implements Function<Country, SelectableCountry> {
    private final Optional<Country> optional;

    public SelectableCountryFunction(Optional<Country> optional) {
        this.optional = optional;
    }

    @Override public SelectableCountry apply(Country country) {
        final boolean b = Optional.of(country).equals(this.optional);
        return new SelectableCountry(country, b);
    }
}
