/*
 * On each view event, opens a date picker for the national ID expiry field. It passes today and
 * the date twenty years ahead, and feeds the pick to the fragment's national ID expiry subject.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import android.widget.EditText
import org.joda.time.LocalDate
import rx.functions.Action1

class NationalIdExpiryPickerAction(
    private val fragment: AddPassengerFragment,
    private val nationalIdExpiryInputField: EditText
) : Action1<View> {

    override fun call(t: View) {
        val today = LocalDate()
        val maxDate = LocalDate().plusYears(20)
        AddPassengerFragment.makeDatePickerDialog(
            nationalIdExpiryInputField,
            today,
            maxDate,
            fragment.selectedNationalIdExpirySubject
        )
    }
}
