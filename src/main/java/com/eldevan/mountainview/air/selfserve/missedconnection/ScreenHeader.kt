/*
 * Screen header title with an optional subtitle, where the JSON key subtitle maps to the property
 * subTitle.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

data class ScreenHeader(
    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "subtitle")
    val subTitle: String?
)
