/*
 * Holds one cart line's subtitle and price, both plain strings.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

data class CartItem(
    val subtitle: String,
    val price: String,
)
