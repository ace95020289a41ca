/*
 * Snapshot of the screen's state, built from the types in this package.
 */
package com.eldevan.help.views.postbooking

data class InnerState(
    val buttons: List<Button>,
    val selectedButtonIndex: Int?,
    val payment: PaymentMethod,
    val completed: Boolean,
    val theme: Theme
)
