package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

/**
 * An availability answer: the offered vehicles refer to suppliers and locations by code, and
 * dataList holds what those codes name.
 */
data class GroundAvailResponse(
    @SerializedName("vehAvails")
    val vehAvails: List<VehicleAvail>,
    @SerializedName("dataList")
    val dataList: DataList
)
