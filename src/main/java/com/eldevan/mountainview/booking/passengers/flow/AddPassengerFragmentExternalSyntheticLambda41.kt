/*
 * Maps a SelectedLocalDate to its currentlySelectedLocalDateOption property.
 */
package com.eldevan.mountainview.booking.passengers.flow

import rx.functions.Func1

class AddPassengerFragmentExternalSyntheticLambda41 : Func1<Any?, Any?> {
    override fun call(obj: Any?): Any? {
        return (obj as SelectedLocalDate).currentlySelectedLocalDateOption
    }
}
