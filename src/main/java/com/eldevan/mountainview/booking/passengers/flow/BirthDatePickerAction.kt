/*
 * Opens the fragment's birth date picker for the given view each time true arrives.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import rx.functions.Action1

class BirthDatePickerAction(
    private val fragment: AddPassengerFragment,
    private val birthGraph: View
) : Action1<Boolean> {

    override fun call(t: Boolean?) {
        // False does nothing, and null throws on !!.
        if (t!!) {
            fragment.makeBirthDatePickerDialog(birthGraph)
        }
    }
}
