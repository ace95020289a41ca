/*
 * Dispatches on kind. 0 tests for a String, 1 passes a String to isValidTravelerName, and any
 * other kind hands a LocalDate to a TravelDates function.
 */
package com.eldevan.mountainview.utils

import com.google.android.gms.maps.internal.zza
import com.eldevan.mountainview.models.calendar.TravelDates
import org.joda.time.LocalDate
import rx.functions.Func1

// kind selects which of the combined functions runs
class AttributionServiceLambda11(val kind: Int) : Func1<Any?, Any?> {
    override fun call(it: Any?): Any? = when (kind) {
        0 -> it is String
        // For kind 1 the input must be a non-null String, or the cast throws.
        1 -> zza.isValidTravelerName(it as String)
        else -> TravelDates.`$r8$lambda$jNrBWrVaBBP168YbFzBW3rNrj4o`(it as LocalDate)
    }
}
