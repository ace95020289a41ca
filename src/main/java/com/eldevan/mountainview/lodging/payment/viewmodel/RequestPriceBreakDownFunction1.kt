/*
 * Maps a string to an Option: a non-blank string is wrapped, while an empty or whitespace-only
 * string such as "  " becomes none.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.utils.Option

object RequestPriceBreakDownFunction1 : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val it: String = p1 as String
        return if (it.isNotBlank()) {
            Option(it)
        } else {
            Option.Companion.none
        }
    }
}
