/*
 * Applies a Boolean to the redress issuing-country field: false shows the missing-country error
 * from resources, and true clears any error by passing null.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.ErrorIndicatingInputField
import rx.functions.Action1

class AddPassengerFragmentExternalSyntheticLambda34(
    val fragment: AddPassengerFragment,
    val field: ErrorIndicatingInputField
) : Action1<Any?> {
    override fun call(obj: Any?) {
        // The cast needs a non-null Boolean; a null value throws here.
        val bool = obj as Boolean
        if (!bool) {
            this.field.setError(
                this.fragment.getString(R.string.redress_number_issuing_country_missing)
            )
        } else {
            this.field.setError(null)
        }
    }
}
