/*
 * One savings entry: optional type, label, price and optional description.
 */
package com.eldevan.mountainview.homes.model.savings

import com.eldevan.mountainview.homes.model.price.Price

data class SavingItem(
    val savingsType: SavingsType?,
    val label: String,
    val price: Price,
    val description: String?
)
