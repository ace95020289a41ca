/*
 * Models what to show the user after a shop. One case is a missed-connection display with an
 * optional rebooking snackbar. The other is an Unknown case that keeps the raw JsonElement, with
 * equality based on its value.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
public sealed class ShopUserDisplay {

    /**
     * The JSON key is "snackBar" with a capital B, while the property is "snackbar". The value is
     * nullable, so this display may come with no snackbar at all.
     */
    @SerializedClassName
    public data class MissedConnection(

        @SerializedName(value = "snackBar")
        public val snackbar: RebookingSnackbar?,

    ) : ShopUserDisplay()

    /**
     * Equality, hash and string form are hand-written and rest only on the wrapped JSON value.
     */
    public class Unknown(
        @JvmField
        public val value: JsonElement,
    ) : ShopUserDisplay() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unknown) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "Unknown(value=$value)"
    }
}
