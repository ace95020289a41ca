package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.JsonElement
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * A change the server asks for in how a lodging is shown. A tag the app does not know is kept as
 * Unknown with its raw JSON, so it can be written back unchanged.
 */
@SealedClassSerializable
@SerializedClassName
sealed class LodgingModifiedBehavior {

    @SerializedClassName
    class UnderTaxesAndFees : LodgingModifiedBehavior()

    @SerializedClassName
    class UseProminentTotalPrice : LodgingModifiedBehavior()

    data class Unknown(val value: JsonElement) : LodgingModifiedBehavior()
}
