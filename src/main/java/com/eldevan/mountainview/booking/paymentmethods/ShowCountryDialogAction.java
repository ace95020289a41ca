/*
 * Reacts to each emitted optional country by opening a country picker for the bound text field,
 * passing the delegate and the current selection, which may be absent.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.widget.EditText;

import com.google.common.base.Optional;
import com.eldevan.mountainview.booking.CountrySelectDelegate;
import com.eldevan.utils.Country;

import rx.functions.Action1;

public final class ShowCountryDialogAction implements Action1<Optional<Country>> {
    public final CountrySelectDelegate $delegate;
    public final ObservableCountrySelect $this_showCountryDialog;
    public final EditText $view;

    public ShowCountryDialogAction(ObservableCountrySelect observableCountrySelect, EditText editText, CountrySelectDelegate countrySelectDelegate) {
        this.$this_showCountryDialog = observableCountrySelect;
        this.$view = editText;
        this.$delegate = countrySelectDelegate;
    }

    @Override
    public final void call(Optional<Country> optional) {
        ObservableCountrySelect observableCountrySelect = this.$this_showCountryDialog;
        EditText editText = this.$view;
        // Only a focused field opens the dialog, so emissions that arrive while the field is
        // unfocused are dropped rather than queued.
        if (editText.hasFocus()) {
            observableCountrySelect.showCountryDialog(editText, this.$delegate, optional);
        }
    }
}
