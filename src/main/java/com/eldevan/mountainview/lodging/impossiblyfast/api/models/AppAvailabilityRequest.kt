/*
 * Request for lodging availability, modeled as a sealed class for the sealed-class serializer. Its
 * one variant carries the stay dates and an app lodging selection.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates

@SealedClassSerializable
@SerializedClassName
sealed class AppAvailabilityRequest {
    /**
     * This is the only subclass, so every availability request is built from dates plus a
     * selection.
     */
    @SerializedClassName
    data class FromSelection(
        @SerializedName("stayDates") val stayDates: StayDates,
        @SerializedName("lodgingSelection") val lodgingSelection: AppLodgingSelection
    ) : AppAvailabilityRequest()
}
