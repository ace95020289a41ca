/*
 * Wraps each emitted country in a present Guava Optional, so a country stream can feed one whose
 * type also allows absence.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import com.google.common.base.Optional;
import com.eldevan.utils.Country;

import rx.functions.Func1;

public final class CountryPresentMapper implements Func1<Country, Optional<Country>> {
    @Override public Optional<Country> call(final Country country) {
        return Optional.of(country);
    }
}
