/*
 * Wraps a string in an Option unless it is empty or only whitespace, which gives none.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.utils.Option

object NonBlankOption : (String) -> Option<String> {
    override fun invoke(value: String): Option<String> {
        return if (value.isNotBlank()) Option(value) else Option.none
    }
}
