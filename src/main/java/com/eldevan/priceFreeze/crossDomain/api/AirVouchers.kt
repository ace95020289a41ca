package com.eldevan.priceFreeze.crossDomain.api

import com.google.gson.annotations.SerializedName
import com.eldevan.air.pricefreeze.AppFareLock

/**
 * The air price freezes of a listAllVouchers response, under the JSON key "items".
 */
data class AirVouchers(

    @SerializedName("items")
    val items: List<AppFareLock>,
)
