/*
 * Describes a guest party in two shapes that use the same Gson field names but differ in the type
 * of children.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName

sealed class GuestSelection {

    /**
     * Here children is a plain count.
     */
    data class GuestSelectionLegacy(
        @SerializedName("adults") val adults: Int,
        @SerializedName("children") val children: Int,
        @SerializedName("infants") val infants: Int,
        @SerializedName("petfriendly") val petfriendly: Boolean
    ): GuestSelection()

    /**
     * Here children is a list of ints rather than a count, so the same JSON key maps to an array.
     */
    data class GuestSelectionWithChildAges(
        @SerializedName("adults") val adults: Int,
        @SerializedName("children") val children: List<Int>,
        @SerializedName("infants") val infants: Int,
        @SerializedName("petfriendly") val petfriendly: Boolean
    ): GuestSelection()

}
