/*
 * Models why a shop request was made as a closed set of cases for the sealed-class serializer
 * annotations. One case is a missed connection that carries its flight. The other is an Unknown
 * case that wraps a raw Gson JsonElement.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
public sealed class ShopReason {

    @SerializedClassName
    public data class MissedConnection(

        @SerializedName(value = "flight")
        public val flight: AppMissedConnectionFlight,

    ) : ShopReason()

    /**
     * Unknown is not a data class, so equals, hashCode and toString are written by hand. Two
     * Unknown instances are equal exactly when their wrapped JSON values are equal.
     */
    public class Unknown(
        @JvmField
        public val value: JsonElement,
    ) : ShopReason() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unknown) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "Unknown(value=$value)"
    }
}
