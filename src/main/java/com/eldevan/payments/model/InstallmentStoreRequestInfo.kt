/*
 * A sealed request payload for storing an installment choice, split into an air variant and a
 * lodgings variant that share a session id; each variant is Parcelable and sends its fields under
 * explicit Gson JSON keys.
 */
package com.eldevan.payments.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize

@SealedClassSerializable
sealed class InstallmentStoreRequestInfo {
    /**
     * Each variant must supply this, so code holding the base type can read the session id without
     * checking which variant it has.
     */
    abstract val sessionId: String

    /**
     * The JSON key total fills the price property, so the wire name and the Kotlin name differ
     * here.
     */
    @Parcelize
    @SerializedClassName
    data class Air(
        @SerializedName("sessionId") override val sessionId: String,
        @SerializedName("total") val price: InstallmentAmount,
        @SerializedName("isHopperMoR") val isHopperMoR: Boolean
    ) : InstallmentStoreRequestInfo(), Parcelable

    /**
     * Lodgings carries no amount; its ancillaries and their context travel under the opaque keys.
     */
    @Parcelize
    @SerializedClassName
    data class Lodgings(
        @SerializedName("sessionId") override val sessionId: String,
        @SerializedName("opaqueAncillaries") val opaqueAncillary: List<String>,
        @SerializedName("opaqueContext") val opaqueAncillaryContext: String,
        @SerializedName("attachments") val attachments: List<String>
    ) : InstallmentStoreRequestInfo(), Parcelable
}
