/*
 * Sealed set of rebook-entry replies whose typed cases are tagged for the sealed-class serializer:
 * a modal giving a coded reason with header and body text, or plan details with title, subtitle
 * and body.
 */
package com.eldevan.air.selfserve.api.chfar

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class ChFarRebookEntryResponse {

    /**
     * Pairs a ChFarInactiveModalCode with header and body strings, each bound to the JSON key of
     * the same name.
     */
    @SerializedClassName
    data class InactiveModal(
        @SerializedName("code")
        val code: ChFarInactiveModalCode,
        @SerializedName("header")
        val header: String,
        @SerializedName("body")
        val body: String,
    ) : ChFarRebookEntryResponse()

    @SerializedClassName
    data class PlanDetails(
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("body")
        val body: String,
    ) : ChFarRebookEntryResponse()


    data class Unknown(
        val value: JsonElement,
    ) : ChFarRebookEntryResponse()
}
