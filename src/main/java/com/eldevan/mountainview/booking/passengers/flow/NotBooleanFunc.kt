/*
 * Rx mapping step that negates each boolean, so true for a filled name becomes false.
 */
package com.eldevan.mountainview.booking.passengers.flow

import rx.functions.Func1

class NotBooleanFunc : Func1<Boolean, Boolean> {
    override fun call(passengerNameFilled: Boolean): Boolean {
        return !passengerNameFilled
    }
}
