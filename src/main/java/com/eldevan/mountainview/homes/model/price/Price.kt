/*
 * Holds an amount with its currency, display text and value in USD.
 */
package com.eldevan.mountainview.homes.model.price

data class Price(
    val currency: String,
    val text: String,
    val value: Double,
    val valueInUsd: Double,
)
