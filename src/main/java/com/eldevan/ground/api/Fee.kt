/*
 * Holds one charge: a GroundAmount with its description text.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class Fee(
    @SerializedName("amount")
    val amount: GroundAmount,
    @SerializedName("desc")
    val desc: String
)
