/*
 * Wraps a non-blank id in an Option and turns a blank or whitespace-only id into none.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.utils.Option

object RequestPriceBreakDownFunction5 : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val id: String = p1 as String
        return if (id.isNotBlank()) {
            Option(id)
        } else {
            Option.Companion.none
        }
    }
}
