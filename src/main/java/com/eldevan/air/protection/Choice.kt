package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName

/**
 * The choice of a marketplace offer as the server sends it: the sheet's title and body text.
 */
data class Choice(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
)
