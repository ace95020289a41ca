/*
 * Models when an action may be taken as a sealed set of variants, each answering availableAt for a
 * given timestamp. AvailableUntil and AvailableAfter compare against their stored time with strict
 * bounds. Unavailable carries a Reason. Unknown keeps a raw JsonElement and always answers false.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve

import android.os.Parcelable
import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class Availability : Parcelable {

    abstract fun availableAt(timestamp: Long): Boolean

    @Parcelize
    @SerializedClassName
    object Available : Availability() {
        override fun availableAt(timestamp: Long): Boolean {
            return true
        }
    }

    @Parcelize
    @SerializedClassName
    data class AvailableUntil(val time: Long) : Availability() {
        override fun availableAt(timestamp: Long): Boolean {
            // The upper bound is exclusive: with time 100, timestamp 99 is available but 100 is
            // not.
            return timestamp < time
        }
    }

    @Parcelize
    @SerializedClassName
    data class AvailableAfter(val time: Long) : Availability() {
        override fun availableAt(timestamp: Long): Boolean {
            // Also strict: with time 100, timestamp 100 is not available and 101 is.
            return timestamp > time
        }
    }

    @Parcelize
    @SerializedClassName
    data class Unavailable(val reason: Reason) : Availability() {
        override fun availableAt(timestamp: Long): Boolean {
            return false
        }
    }

    @Parcelize
    data class Unknown(@TypeParceler<JsonElement, JsonElementParceler> val value: JsonElement) : Availability() {
        override fun availableAt(timestamp: Long): Boolean {
            return false
        }
    }
}
