/*
 * Holds one String, which Gson reads and writes under the key listEntryPublishedAction.
 */
package com.eldevan.air.pricefreeze.flightListPriceFreeze

import com.google.gson.annotations.SerializedName

data class PriceFreezeListEntryFlowState(
    @SerializedName("listEntryPublishedAction")
    val listEntryPublishedAction: String
)
