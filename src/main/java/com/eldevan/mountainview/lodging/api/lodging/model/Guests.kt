/*
 * Adult and child counts that Gson reads from JSON under matching keys.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName

data class Guests(
    @SerializedName("adults") val adults: Int,
    @SerializedName("children") val children: Int
)
