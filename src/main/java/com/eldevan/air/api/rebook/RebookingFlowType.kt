/*
 * Models the kinds of rebooking flow as a sealed hierarchy, annotated for sealed-class
 * serialization, with fields named through Gson.
 */
package com.eldevan.air.api.rebook

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class RebookingFlowType {

    /**
     * Carries only the itinerary identifier, serialized under the JSON key itineraryId.
     */
    @SerializedClassName
    data class ChfarRebook(@SerializedName("itineraryId") val itineraryId: String) : RebookingFlowType()
}
