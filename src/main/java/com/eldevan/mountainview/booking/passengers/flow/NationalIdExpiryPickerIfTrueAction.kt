/*
 * Opens the national ID expiry date picker only when true arrives; false changes nothing.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.widget.EditText
import org.joda.time.LocalDate
import rx.functions.Action1

class NationalIdExpiryPickerIfTrueAction(
    private val fragment: AddPassengerFragment,
    private val nationalIdExpiryInputField: EditText
) : Action1<Boolean> {

    override fun call(t: Boolean) {
        if (t) {
            val today = LocalDate()
            val maxDate = LocalDate().plusYears(20)
            // The picker gets today, the date twenty years on, and the fragment's national ID
            // expiry subject to receive the choice.
            AddPassengerFragment.makeDatePickerDialog(
                nationalIdExpiryInputField,
                today,
                maxDate,
                fragment.selectedNationalIdExpirySubject
            )
        }
    }
}
