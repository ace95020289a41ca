/*
 * Holds a total amount together with the list of individual Fee entries.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class FeesSummary(
    @SerializedName("total")
    val total: GroundAmount,
    @SerializedName("fees")
    val fees: List<Fee>
)
