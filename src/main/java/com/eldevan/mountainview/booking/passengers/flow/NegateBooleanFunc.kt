/*
 * Inverts each emitted Boolean; null or non-Boolean input throws on the cast.
 */
package com.eldevan.mountainview.booking.passengers.flow

import rx.functions.Func1

class NegateBooleanFunc:Func1<Any?,Any?>{
    override fun call(t: Any?): Any? {
        return !(t as Boolean)
    }

}
