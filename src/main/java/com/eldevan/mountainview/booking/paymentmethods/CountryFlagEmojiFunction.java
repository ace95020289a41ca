/*
 * Guava function that maps a country to its flag emoji string; a null country throws a
 * NullPointerException.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import com.google.common.base.Function;
import com.eldevan.utils.Country;

public final class CountryFlagEmojiFunction implements Function<Country, String> {
    public CountryFlagEmojiFunction() {
    }

    @Override
    public final String apply(Country country) {
        return country.getFlagEmoji();
    }
}
