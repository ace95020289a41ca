/*
 * Returns an Option of the input string when it contains a non-whitespace character, and none
 * otherwise.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.utils.Option

object RequestPriceBreakDownFunction6 : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val it: String = p1 as String
        return if (it.isNotBlank()) {
            Option(it)
        } else {
            Option.Companion.none
        }
    }
}
