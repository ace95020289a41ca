/*
 * Three rating levels, read from JSON as lowercase great, good and fair.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName

enum class Dealness {
    @SerializedName("great")
    Great,
    @SerializedName("good")
    Good,
    @SerializedName("fair")
    Fair
}
