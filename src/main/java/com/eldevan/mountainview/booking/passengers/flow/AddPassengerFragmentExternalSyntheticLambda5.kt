/*
 * Maps a SelectedGender to a boxed Boolean that is true for any gender except Gender.NONE, so NONE
 * counts as no choice made.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.booking.passengers.api.Gender
import rx.functions.Func1

class AddPassengerFragmentExternalSyntheticLambda5 : Func1<Any?, Any?> {
    override fun call(obj: Any?): Any? {
        val selectedGender = obj as SelectedGender
        val currentlySelectedGender = selectedGender.currentlySelectedGender
        return java.lang.Boolean.valueOf(currentlySelectedGender != Gender.NONE)
    }
}
