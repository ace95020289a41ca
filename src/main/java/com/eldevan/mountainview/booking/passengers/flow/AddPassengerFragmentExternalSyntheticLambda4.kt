/*
 * Maps a SelectedLocalDate to its hasBeenChangedByUser value.
 */
package com.eldevan.mountainview.booking.passengers.flow

import rx.functions.Func1

class AddPassengerFragmentExternalSyntheticLambda4 : Func1<Any?, Any?> {

    override fun call(obj: Any?): Any? {
        return ((obj) as SelectedLocalDate).hasBeenChangedByUser
    }
}
