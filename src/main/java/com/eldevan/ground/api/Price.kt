/*
 * Gson-mapped price: amount as a Double plus a currency string.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class Price(

        @SerializedName("amount")
        val amount: Double,

        @SerializedName("currency")
        val currency: String
)
