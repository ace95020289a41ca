/*
 * Lists the actions a user may need to take during purchase as a sealed type: no action, external
 * card verification at a given URL, or an Unknown case that keeps the raw JSON.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class UserAction {
    @SerializedClassName
    object NoAction : UserAction()

    @SerializedClassName
    data class ExternalCardVerification(
        @SerializedName("url") val url: String
    ) : UserAction()

    /**
     * Unknown is not tagged with SerializedClassName and is a plain class. Its equality, hashing
     * and toString are written by hand and depend only on the wrapped JsonElement.
     */
    class Unknown(@JvmField val value: JsonElement) : UserAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unknown) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "Unknown(value=$value)"
    }
}
