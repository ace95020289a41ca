/*
 * Models what a listing search is scoped to, as one of three parcelable variants: a place ID with
 * the user's search term, a geographic LocationDescriptor with an optional center, or an explicit
 * list of listing IDs. The sealed hierarchy is marked for sealed-class serialization, and each
 * variant is tagged with SerializedClassName.
 */
package com.eldevan.mountainview.homes.model.api.model.response.funnel.search

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize

@SealedClassSerializable
sealed class ListingSelection : Parcelable {

    @SerializedClassName @Parcelize
    data class Place(
        @SerializedName("placeId") val placeId: String,
        @SerializedName("searchTerm") val searchTerm: String
    ) : ListingSelection()

    /**
     * Here center is nullable, unlike the required center of a BoundingCircle descriptor.
     */
    @SerializedClassName @Parcelize
    data class Location(
        @SerializedName("descriptor") val descriptor: LocationDescriptor,
        @SerializedName("center") val center: Coordinates?
    ) : ListingSelection()

    /**
     * The ids are kept in the order given; an empty or duplicate-containing list is not rejected
     * here.
     */
    @SerializedClassName @Parcelize
    data class ListingIds(
        @SerializedName("ids") val ids: List<String>
    ) : ListingSelection()
}
