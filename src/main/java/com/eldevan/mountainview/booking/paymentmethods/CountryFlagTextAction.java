/*
 * Writes a chosen country into a text field as its flag emoji alone, or as the flag followed by
 * its display name, according to the display mode fixed at construction.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.widget.EditText;

import com.eldevan.utils.Country;

import java.util.Locale;

import rx.functions.Action1;

public final class CountryFlagTextAction implements Action1<Country> {

    private final ObservableCountrySelect.TextFieldDisplay display;
    private final EditText text;

    public CountryFlagTextAction(ObservableCountrySelect.TextFieldDisplay display, EditText text) {
        this.display = display;
        this.text = text;
    }

    @Override public void call(Country selectedCountry) {
        // Any display value other than FlagOnly or FlagAndCountryName leaves the field empty.
        String displayText = "";
        switch (display) {
            case FlagOnly:
                displayText = selectedCountry.getFlagEmoji();
                break;
            case FlagAndCountryName:
                // A null Locale makes String.format apply no locale-specific formatting, so the
                // result is always the flag, one space, then the name.
                displayText = String.format((Locale) null, "%s %s", selectedCountry.getFlagEmoji(), selectedCountry.getDisplayName());
                break;
        }
        text.setText(displayText);
    }
}
