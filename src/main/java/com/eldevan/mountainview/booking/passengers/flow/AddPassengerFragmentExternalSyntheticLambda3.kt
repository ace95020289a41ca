/*
 * Takes a SelectedLocalDate's current date option and hands its foreach an
 * AddPassengerFragmentExternalSyntheticLambda58 built from the captured fragment and view.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import rx.functions.Action1

class AddPassengerFragmentExternalSyntheticLambda3(
    val fragment: AddPassengerFragment,
    val view: View
) : Action1<Any?> {
    override fun call(obj: Any?) {
        (obj as SelectedLocalDate).getCurrentlySelectedLocalDateOption()
            .foreach(AddPassengerFragmentExternalSyntheticLambda58(this.fragment, this.view))
    }
}
