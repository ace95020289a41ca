/*
 * Formats a LocalDate as a medium date string with the fragment's dateTimeFormatter; the !! throws
 * if that formatter is still null.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.icu.formatter.DateTimePattern
import org.joda.time.LocalDate
import rx.functions.Func1

class AddPassengerFragmentExternalSyntheticLambda50(
    val fragment: AddPassengerFragment
) : Func1<Any?, Any?> {
    override fun call(obj: Any?): Any? {
        return this.fragment.dateTimeFormatter!!.format(
            DateTimePattern.MEDIUM_DATE,
            (obj) as LocalDate
        )
    }
}
