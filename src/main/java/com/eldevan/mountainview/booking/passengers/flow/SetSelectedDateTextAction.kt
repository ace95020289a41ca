/*
 * Writes each selected date into the given input field as text, mapped through OptionMapper built
 * with the fragment and id 1.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.widget.EditText
import com.eldevan.mountainview.utils.OptionMapper
import rx.functions.Action1

class SetSelectedDateTextAction(
    private val fragment: AddPassengerFragment,
    private val passportExpiryInputField: EditText
) : Action1<SelectedLocalDate> {

    override fun call(t: SelectedLocalDate) {
        // With no date selected the option is empty and orNull yields null, which clears the
        // field.
        passportExpiryInputField.setText(
            t.currentlySelectedLocalDateOption
                .map(OptionMapper(fragment, 1))
                .orNull as CharSequence?
        )
    }
}
