/*
 * Holds an amount as a Double, with its currency as a plain String.
 */
package com.eldevan.ground.model

data class Price(
    val amount: Double,
    val currency: String
)
