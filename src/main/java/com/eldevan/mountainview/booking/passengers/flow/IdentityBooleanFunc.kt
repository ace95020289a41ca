/*
 * Rx step that unwraps a nullable Boolean and throws NullPointerException on null.
 */
package com.eldevan.mountainview.booking.passengers.flow

import rx.functions.Func1

class IdentityBooleanFunc : Func1<Boolean?, Boolean> {
    override fun call(aBoolean: Boolean?): Boolean {
        return aBoolean!!
    }
}
