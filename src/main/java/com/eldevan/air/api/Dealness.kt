/*
 * Rates a price with a level read from the lowercase JSON strings great, good and fair.
 */
package com.eldevan.air.api

import com.google.gson.annotations.SerializedName

enum class Dealness {
    @SerializedName("great")
    Great,
    @SerializedName("good")
    Good,
    @SerializedName("fair")
    Fair
}
