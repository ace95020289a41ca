/*
 * Models a user action as a sealed type that is both parcelable and serializable by class name. It
 * has three fixed object cases plus Unknown, which keeps the raw JSON element so that data can
 * still be held and parceled.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable

import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class SchChangeUserAction : Parcelable {

    // Fallback holding the raw JSON of an unrecognised action
    @Parcelize
    @TypeParceler<JsonElement, JsonElementParceler>()
    /**
     * Gson's JsonElement is not Parcelable, so the TypeParceler above sends its parceling through
     * JsonElementParceler.
     */
    data class Unknown(val value: JsonElement) :
        SchChangeUserAction()


    @SerializedClassName
    @Parcelize
    object Accept : SchChangeUserAction()

    @SerializedClassName
    @Parcelize
    object Deny : SchChangeUserAction()

    @SerializedClassName
    @Parcelize
    object Waiting : SchChangeUserAction()
}
