/*
 * Gson maps the JSON strings "buy" and "wait" onto these constants.
 */
package com.eldevan.air.api

import com.google.gson.annotations.SerializedName

public enum class PurchaseRecommendation {
    @SerializedName("buy") Buy,
    @SerializedName("wait") Wait
}
