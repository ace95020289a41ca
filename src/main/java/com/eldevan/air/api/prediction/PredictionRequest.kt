/*
 * Holds the fields of a prediction request as a data class for Gson. Each property goes out under
 * the JSON key in its SerializedName annotation, so renaming a property leaves the wire format
 * unchanged.
 */
package com.eldevan.air.api.prediction

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengerType
import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.rebook.RebookingFlowType

/**
 * The supportedVariables default applies only when this is built from Kotlin. Gson can build the
 * object without running the constructor, so any key missing from the JSON is left null.
 */
data class PredictionRequest(
        @SerializedName("alertKey")
        val alertKey: GroupingKey,
        @SerializedName("isOnboarding")
        val isOnboarding: Boolean,
        @SerializedName("autoWatch")
        val autoWatch: Boolean,
        @SerializedName("recentPrice")
        val recentPrice: RecentPrice?,
        @SerializedName("supportedVariables")
        val supportedVariables: List<String> = emptyList(),
        @SerializedName("shopPassengers")
        val shopPassengers: Map<AppPassengerType, Int>,
        @SerializedName("rebookingFlowType")
        val rebookingFlowType: RebookingFlowType?,
        @SerializedName("latencyImprovements")
        val latencyImprovements: Boolean?
)
