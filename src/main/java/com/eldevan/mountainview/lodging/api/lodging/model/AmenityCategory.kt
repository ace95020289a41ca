/*
 * Holds one group of amenities as parsed by Gson: a CategoryType, a heading text and the amenity
 * names as plain strings rather than Amenity values. Parcelize generates the Parcelable code, and
 * AmenityDisplay carries a list of these groups.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import kotlinx.parcelize.Parcelize

/**
 * Gson reads the heading from either the "text" or the "title" key but writes it only as "text".
 */
@Parcelize
data class AmenityCategory(
    @SerializedName("category")
    val category: CategoryType,
    @SerializedName(
        value = "text",
        alternate = ["title"]
    )
    val text: String,
    @SerializedName("amenities")
    val amenities: List<String>
) : Parcelable {
    /**
     * Each wire key matches its constant name exactly, while Unknown has no SerializedName and is
     * the member marked SafeEnum.UnknownMember.
     */
    enum class CategoryType : SafeEnum {
        @SerializedName("Accessibility")
        Accessibility,

        @SerializedName("BusinessServices")
        BusinessServices,

        @SerializedName("Conveniences")
        Conveniences,

        @SerializedName("FamilyFriendly")
        FamilyFriendly,

        @SerializedName("FoodAndDrink")
        FoodAndDrink,

        @SerializedName("GuestServices")
        GuestServices,

        @SerializedName("Internet")
        Internet,

        @SerializedName("More")
        More,

        @SerializedName("Outdoors")
        Outdoors,

        @SerializedName("ParkingAndTransportation")
        ParkingAndTransportation,

        @SerializedName("ThingsToDo")
        ThingsToDo,

        @SerializedName("Pets")
        Pets,

        @SerializedName("Spa")
        Spa,

        @SafeEnum.UnknownMember
        Unknown
    }
}
