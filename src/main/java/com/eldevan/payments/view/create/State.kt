/*
 * View-facing snapshot built by mapState, including the callback for card number input.
 */
package com.eldevan.payments.view.create

data class State(
    val userFullName: String?,
    val countryCode: String?,
    val onChangeCardNumber: (String) -> Unit,
    val showTaxId: Boolean
)
