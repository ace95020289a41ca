/*
 * A closed set of payment states. Only ReadyWithoutCard carries data, a button title; the other
 * three are singletons.
 */
package com.eldevan.help.views.postbooking

sealed class PaymentMethod {
    object Processing : PaymentMethod()
    object NotAvailable : PaymentMethod()
    object Loading : PaymentMethod()
    data class ReadyWithoutCard(val buttonTitle: String) : PaymentMethod()
}
