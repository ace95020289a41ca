/*
 * Pairs a currency string with a BigDecimal amount, so Gson parses decimal prices exactly.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Amount(

    @field:SerializedName("currency")
    val currency: String,

    @field:SerializedName("amount")
    val amount: BigDecimal

)
