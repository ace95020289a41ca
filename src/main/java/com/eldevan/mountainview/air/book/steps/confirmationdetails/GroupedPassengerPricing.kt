/*
 * Holds a current amount with an optional frozen amount and quantity.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.air.book.models.Amount

data class GroupedPassengerPricing(
    val currentPrice: Amount,
    val frozenPrice: Amount?,
    val quantity: Int?
)
