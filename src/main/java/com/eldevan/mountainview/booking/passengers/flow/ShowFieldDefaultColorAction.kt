/*
 * On true, resets the national ID number field's box background to the fragment's default field
 * color.
 */
package com.eldevan.mountainview.booking.passengers.flow

import rx.functions.Action1

class ShowFieldDefaultColorAction(private val fragment: AddPassengerFragment) : Action1<Boolean> {

    override fun call(t: Boolean?) {
        // False does nothing; null, or an unset input field, throws on !!.
        if (t!!) {
            fragment.nationalIdNumberInputField!!.setBoxBackgroundColor(fragment.fieldDefaultColor)
        }
    }
}
