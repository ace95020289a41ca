/*
 * A HomeScreenModel subtype that holds an integer total and a string last, both read from JSON
 * keys.
 */
package com.eldevan.mountainview.launch.api

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
data class UsageCounter(
    @SerializedName("total")
    val total: Int,
    @SerializedName("last")
    val last: String
) : HomeScreenModel()
