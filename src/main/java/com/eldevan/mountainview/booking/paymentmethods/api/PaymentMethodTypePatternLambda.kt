/*
 * Compiles each incoming string into a Pattern, and malformed regex syntax throws
 * PatternSyntaxException.
 */
package com.eldevan.mountainview.booking.paymentmethods.api

import java.util.regex.Pattern

import rx.functions.Func1

class PaymentMethodTypePatternLambda : Func1<String, Pattern> {
    override fun call(str: String): Pattern {
        return Pattern.compile(str)
    }
}
