package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName

/**
 * Both prices are held as strings exactly as received, so they are not parsed or compared as
 * numbers here.
 */
data class AppPriceFreezeDetail(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("currentPrice") val currentPrice: String,
        @SerializedName("frozenPrice") val frozenPrice: String,
        @SerializedName("displayStyle") val displayStyle: AppPriceFreezeDetailDisplayState
) {
    sealed class AppPriceFreezeDetailDisplayState {
        object LosesToCurrentRate : AppPriceFreezeDetailDisplayState()
        object HasSavings : AppPriceFreezeDetailDisplayState()
        object EqualToCurrentRate : AppPriceFreezeDetailDisplayState()
        /**
         * This is the only state that carries text, read from the "description" field.
         */
        data class MaximumSavings(@SerializedName("description") val description: String) : AppPriceFreezeDetailDisplayState()
    }
}
