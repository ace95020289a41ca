/*
 * Predicate that returns true for any Maybe it gets.
 */
package com.eldevan.mountainview.booking.passengers

import io.reactivex.Maybe

object AddPassengerActivityDeletePassenger2 : (Maybe<*>) -> Boolean {

    override fun invoke(it: Maybe<*>): Boolean {
        return true
    }
}
