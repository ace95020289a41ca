/*
 * Models the outcome of a rebooking solution lookup as one of three variants: no solutions, a list
 * of dated tabs, or raw unrecognised JSON.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * A sealed class representing rebooking solution response
 */
@SealedClassSerializable
@SerializedClassName
sealed class RebookingSolutionResponse {
    @SerializedClassName
    object NoSolutions : RebookingSolutionResponse()

    /**
     * An empty tabs list is still Success and stays distinct from NoSolutions.
     */
    @SerializedClassName
    data class Success(
        @SerializedName(value = "tabs")
        val tabs: List<RebookingShopTab>
    ) : RebookingSolutionResponse()

    /**
     * Unknown values of this type
     */
    class Unknown(
        @JvmField
        val value: JsonElement
    ) : RebookingSolutionResponse() {
        /**
         * Equality compares the wrapped JsonElement, whose Gson equals is structural, so two
         * Unknowns with the same JSON content are equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Unknown) {
                return false
            }
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "Unknown(value=$value)"
    }
}
