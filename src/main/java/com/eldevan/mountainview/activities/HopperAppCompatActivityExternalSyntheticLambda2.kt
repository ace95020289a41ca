/*
 * Picks its result by classId: 0 maps any value to Unit, and any other id unwraps an Option into a
 * nullable LocalDate.
 */
package com.eldevan.mountainview.activities

import com.eldevan.logger.Logger
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment
import com.eldevan.mountainview.utils.Option
import org.joda.time.LocalDate
import rx.functions.Func1

class HopperAppCompatActivityExternalSyntheticLambda2(val classId: Int) : Func1<Any?, Any?> {

    override fun call(value: Any?): Any? {
        when (classId) {
            0 -> {
                return Unit
            }
            else -> {
                val logger: Logger = AddPassengerFragment.logger
                // Throws ClassCastException if the value is not an Option or holds a
                // non-LocalDate.
                return (value as Option<*>).orNull as LocalDate?
            }
        }
    }
}
