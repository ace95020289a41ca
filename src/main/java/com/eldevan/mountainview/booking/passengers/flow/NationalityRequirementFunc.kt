/*
 * Reports whether the nationality input is acceptable.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.google.common.base.Optional
import com.eldevan.mountainview.booking.passengers.api.Nationality
import rx.functions.Func1

class NationalityRequirementFunc(val fragment: AddPassengerFragment):Func1<Any?,Any?>{
    override fun call(t: Any?): Any? {
        t as Optional<*>
        // True when no nationality is required for this value and source, or when one is present;
        // passengerRequirement must be set or !! throws.
        return !fragment.passengerRequirement!!.requiresNationality(t.orNull() as Nationality?, fragment.source) || t.isPresent
    }
}
