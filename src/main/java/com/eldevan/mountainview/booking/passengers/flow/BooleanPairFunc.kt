/*
 * Rx Func2 combiner that joins the name and birthdate status flags into one pair, with the name
 * flag first.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.utils.Pair
import rx.functions.Func2

class BooleanPairFunc : Func2<Boolean, Boolean, Pair<Boolean, Boolean>> {
    override fun call(nameStatus: Boolean, birthdateStatus: Boolean): Pair<Boolean, Boolean> {
        return Pair(nameStatus, birthdateStatus)
    }
}
