/*
 * Holds the texts Gson reads from JSON for exercising a price freeze; title and both price rows
 * are non-null, the rest optional.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

data class AppPriceFreezeExerciseDetails(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("currentPriceRow") val currentPriceRow: String,
    @SerializedName("frozenPriceRow") val frozenPriceRow: String,
    @SerializedName("explanationText") val explanationText: String?,
    @SerializedName("actionUrl") val actionUrlString: String?,
)
