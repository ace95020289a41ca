/*
 * Predicate that returns true for every Maybe, whatever it holds.
 */
package com.eldevan.mountainview.booking.passengers

import io.reactivex.Maybe

object AddPassengerActivityCreateOrEditPassenger2 : (Maybe<*>) -> Boolean {

    override fun invoke(it: Maybe<*>): Boolean {
        return true
    }
}
