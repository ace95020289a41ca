/*
 * Gson-mapped price freeze detail: title, subtitle, and current and frozen prices as strings, each
 * read from the JSON key of the same name, plus a display style from a sealed set.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

data class AppPriceFreezeDetail(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("currentPrice") val currentPrice: String,
        @SerializedName("frozenPrice") val frozenPrice: String,
        @SerializedName("displayStyle") val displayStyle: AppPriceFreezeDetailDisplayState
) {
    /**
     * The display style has four cases: three singleton objects with no fields and one data class,
     * so a when over it can be exhaustive.
     */
    @SealedClassSerializable
    sealed class AppPriceFreezeDetailDisplayState {
        @SerializedClassName
        object LosesToCurrentRate : AppPriceFreezeDetailDisplayState()
        @SerializedClassName
        object HasSavings : AppPriceFreezeDetailDisplayState()
        @SerializedClassName
        object EqualToCurrentRate : AppPriceFreezeDetailDisplayState()
        /**
         * MaximumSavings is the only case that carries data, a description string read from the
         * "description" key.
         */
        @SerializedClassName
        data class MaximumSavings(@SerializedName("description") val description: String) : AppPriceFreezeDetailDisplayState()
    }
}
