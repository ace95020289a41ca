/*
 * Holds the full price, the discount amount and the itemized savings list.
 */
package com.eldevan.mountainview.homes.model.savings

import com.eldevan.mountainview.homes.model.price.Component

data class Savings(
    val fullPrice: Component,
    val discountAmount: Component,
    val savings: List<SavingItem>
)
