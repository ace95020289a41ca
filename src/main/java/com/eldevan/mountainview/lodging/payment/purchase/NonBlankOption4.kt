/*
 * Same rule as NonBlankOption: a blank or empty string gives none, anything else is wrapped.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.utils.Option

object NonBlankOption4 : (String) -> Option<String> {
    override fun invoke(value: String): Option<String> {
        return if (value.isNotBlank()) Option(value) else Option.none
    }
}
