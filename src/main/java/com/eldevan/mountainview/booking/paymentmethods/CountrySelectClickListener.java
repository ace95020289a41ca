/*
 * Handles a tap on a row of the country picker dialog: it takes the country at the tapped position
 * from the delegate's list, emits it on the select's selectedCountrySubject, and then closes the
 * dialog.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.content.DialogInterface;

import com.eldevan.mountainview.booking.CountrySelectDelegate;
import com.eldevan.utils.Country;

public final class CountrySelectClickListener implements DialogInterface.OnClickListener {
    private final ObservableCountrySelect select;
    private final CountrySelectDelegate delegate;

    public CountrySelectClickListener(ObservableCountrySelect select, CountrySelectDelegate delegate) {
        this.select = select;
        this.delegate = delegate;
    }

    @Override public void onClick(DialogInterface dialog, int position) {
        // The tapped position indexes straight into getCountries(), so the dialog rows have to be
        // in the same order as that list.
        final Country selected = (Country) delegate.getCountries().get(position);
        select.selectedCountrySubject.onNext(selected);
        dialog.dismiss();
    }
}
