/*
 * Holds a price and the Joda DateTime it was priced on, for Gson under price and pricedOn.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class RecentPrice(
        @SerializedName("price")
        val price: Amount,
        @SerializedName("pricedOn")
        val pricedOn: DateTime
)
