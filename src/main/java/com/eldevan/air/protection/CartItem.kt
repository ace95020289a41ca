/*
 * Gson model of a cart line with subtitle and price, both kept as strings.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName

data class CartItem(
    @SerializedName(value = "subtitle")
    val subtitle: String,
    @SerializedName(value = "price")
    val price: String,
)
