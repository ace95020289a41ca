/*
 * Models an offer requirement as a tree of conditions. Choice is a leaf that names an id, And and
 * Or each combine a list of child requirements, and Not wraps a single one. Because the subclasses
 * hold other OfferRequirement values, a requirement can nest to any depth. Each subclass is
 * Parcelize-annotated, so a whole tree can be written to a Parcel.
 */
package com.eldevan.air.protection

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize

@SerializedClassName
@SealedClassSerializable
sealed class OfferRequirement : Parcelable {

    @Parcelize
    @SerializedClassName
    data class Choice(
        @SerializedName("id")
        val id: String
    ) : OfferRequirement()

    @Parcelize
    @SerializedClassName
    data class And(
        @SerializedName("conditions")
        val conditions: List<OfferRequirement>
    ) :
        OfferRequirement()

    @Parcelize
    @SerializedClassName
    data class Or(
        @SerializedName("conditions")
        val conditions: List<OfferRequirement>
    ) :
        OfferRequirement()

    @Parcelize
    @SerializedClassName
    data class Not(
        @SerializedName("condition")
        val condition: OfferRequirement
    ) :
        OfferRequirement()
}
