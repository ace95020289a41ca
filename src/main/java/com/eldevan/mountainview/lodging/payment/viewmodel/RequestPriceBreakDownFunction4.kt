/*
 * Wraps a non-blank selected bundle id in an Option, and a blank id such as "" or " " yields none.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.utils.Option

object RequestPriceBreakDownFunction4 : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val selectedBundleId: String = p1 as String
        return if (selectedBundleId.isNotBlank()) {
            Option(selectedBundleId)
        } else {
            Option.Companion.none
        }
    }
}
