/*
 * Builds an optional NationalId from an optional expiration date. The result is Option.none()
 * whenever nationalId is null or empty, and the date is then ignored. For example, nationalId ""
 * gives none, while a non-empty id with no expiration gives NationalId(id, null).
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.google.common.base.Strings
import com.eldevan.mountainview.booking.passengers.api.NationalId
import com.eldevan.mountainview.utils.Option
import org.joda.time.LocalDate
import rx.functions.Func1

class NationalIdOptionFunc(private val nationalId: String?) : Func1<Any, Any> {

    override fun call(o: Any): Any {
        val maybeExpirationDate = o as Option<*>
        // The expiration can be null here and is kept as null inside the NationalId.
        val expirationDate = maybeExpirationDate.orNull as LocalDate?

        return if (Strings.isNullOrEmpty(nationalId)) {
            Option.none()
        } else {
            Option.of(NationalId(nationalId!!, expirationDate))
        }
    }
}
