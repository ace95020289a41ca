/*
 * Supplies the fixed default birth date 1980-01-01. It builds midnight in the ISO chronology and
 * then drops the time.
 */
package com.eldevan.mountainview.booking.passengers.flow

import org.joda.time.DateTime
import org.joda.time.chrono.ISOChronology
import rx.functions.Func0

class DefaultBirthDateFunc : Func0<Any> {

    override fun call(): Any {
        val jodaTime = DateTime(1980, 1, 1, 0, 0, 0, 0, ISOChronology.getInstance()).toLocalDate()
        return jodaTime
    }
}
