/*
 * Holds card fields entered so far; every field is optional and defaults to null.
 */
package com.eldevan.mountainview.booking.paymentmethods

data class PartialCard(
    val number: String? = null,
    val verificationValue: String? = null,
    val month: Int? = null,
    val year: Int? = null,
    val fullName: String? = null,
    val country: String? = null,
    val zip: String? = null,
    val taxId: String? = null,
)
