/*
 * Gson model for one deals bucket: a list of date strings sharing one label.
 */
package com.eldevan.mountainview.lodging.api.calendar.model

import com.google.gson.annotations.SerializedName

data class DealsBucket(
    @SerializedName("dates")
    val dates: List<String>,
    @SerializedName("label")
    val label: String
)
