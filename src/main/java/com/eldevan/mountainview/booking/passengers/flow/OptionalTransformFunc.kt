/*
 * Applies PassengerOptionTransform to an emitted Guava Optional; an absent Optional stays absent.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.google.common.base.Optional
import rx.functions.Func1

class OptionalTransformFunc:Func1<Any?,Any?>{
    override fun call(t: Any?): Any? {
        return (t as Optional<*>).transform(PassengerOptionTransform())
    }

}
