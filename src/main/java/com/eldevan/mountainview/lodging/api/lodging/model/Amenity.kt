/*
 * Lists the amenity kinds that Gson reads from and writes to JSON, with each constant tied to a
 * PascalCase wire string by SerializedName, so "RoomWifi" becomes ROOM_WIFI and back. Renaming a
 * Kotlin constant leaves the JSON unchanged, but editing an annotation changes the string the API
 * must send. AmenityStatus holds one of these values.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class Amenity : SafeEnum {
    @SerializedName("RoomWifi")
    ROOM_WIFI,

    @SerializedName("Pool")
    POOL,

    @SerializedName("Parking")
    PARKING,

    @SerializedName("FreeBreakfast")
    FREE_BREAKFAST,

    @SerializedName("PetFriendly")
    PET_FRIENDLY,

    @SerializedName("Accessibility")
    ACCESSIBILITY,

    @SerializedName("CoffeeMaker")
    COFFEE_MAKER,

    @SerializedName("HairDryer")
    HAIR_DRYER,

    @SerializedName("Spa")
    SPA,

    @SerializedName("FitnessCenter")
    FITNESS_CENTER,

    @SerializedName("AirConditioning")
    AIR_CONDITIONING,

    @SerializedName("RoundTheClockCheckIn")
    ROUND_THE_CLOCK_CHECK_IN,

    @SerializedName("KidFriendly")
    KID_FRIENDLY,

    @SerializedName("BarbecueGrill")
    BARBECUE_GRILL,

    @SerializedName("BeachEssentials")
    BEACH_ESSENTIALS,

    @SerializedName("HomeEssentials")
    HOME_ESSENTIALS,

    @SerializedName("Heating")
    HEATING,

    @SerializedName("KitchenEssentials")
    KITCHEN_ESSENTIALS,

    @SerializedName("Workspace")
    WORKSPACE,

    @SerializedName("Laundry")
    LAUNDRY,

    @SerializedName("OutdoorSpace")
    OUTDOOR_SPACE,

    @SerializedName("Entertainment")
    ENTERTAINMENT,

    @SerializedName("HomeInfo")
    HOME_INFO,

    @SerializedName("CoffeeTea")
    COFFEE_TEA,

    /**
     * UNKNOWN is the only constant without a SerializedName and the only one marked
     * SafeEnum.UnknownMember, so each new wire value needs its own annotated constant above it.
     */
    @SafeEnum.UnknownMember
    UNKNOWN
}
