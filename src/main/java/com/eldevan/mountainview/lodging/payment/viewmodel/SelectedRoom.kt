/*
 * Wraps one room selection string; as a data class it compares by value.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

data class SelectedRoom(
    val selection: String,
)
