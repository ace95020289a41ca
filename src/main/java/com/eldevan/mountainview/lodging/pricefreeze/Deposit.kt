/*
 * Holds a deposit as preformatted total and daily strings.
 */
package com.eldevan.mountainview.lodging.pricefreeze

data class Deposit(
    val total: String,
    val daily: String
)
