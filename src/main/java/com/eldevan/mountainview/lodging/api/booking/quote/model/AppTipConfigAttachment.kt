/*
 * Holds one tip option from a booking quote as Gson reads it: its amount, its texts and whether it
 * starts selected.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.Price

/**
 * Every field maps to the JSON key of the same name. Only tipAmount and isPreselected are
 * non-null, and the four other fields may be null.
 */
data class AppTipConfigAttachment(
        @SerializedName(value = "moreInfoMessage") val moreInfoMessage: String?,
        @SerializedName(value = "tipAmount") val tipAmount: Price,
        @SerializedName(value = "isPreselected") val isPreselected: Boolean,
        @SerializedName(value = "tipText") val tipText: AppTipConfig.AppTipText?,
        @SerializedName(value = "userTipText") val userTipText: AppTipConfig.AppTipText?,
        @SerializedName(value = "message") val message: String?
)
