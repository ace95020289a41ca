/*
 * Reads the national ID from a Person, which may be null, and throws ClassCastException for any
 * other input.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.booking.passengers.api.Person
import rx.functions.Func1

class PersonNationalIdFunc : Func1<Any, Any?> {

    override fun call(arg: Any): Any? {
        return (arg as Person).nationalId
    }
}
