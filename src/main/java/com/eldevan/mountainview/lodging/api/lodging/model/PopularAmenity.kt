/*
 * Describes one highlighted amenity as a type plus a text, which Gson reads from JSON and which is
 * Parcelable so it can travel in Android bundles and intents. The nested Type enum turns the
 * amenity string into a constant, with Unknown carrying the SafeEnum UnknownMember mark. Both
 * fields accept an alternate JSON key, so payloads using either naming fill the same class.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.SafeEnum.UnknownMember
import kotlinx.parcelize.Parcelize

/**
 * Gson fills amenity from "amenity" or "icon" and text from "text" or "label". Parcelize generates
 * the parcel code from the constructor, so any added property must be a type Parcelize can write.
 */
@Parcelize
data class PopularAmenity(
    @SerializedName("amenity", alternate = ["icon"])
    val amenity: Type,
    @SerializedName("text", alternate = ["label"])
    val text: String
) : Parcelable {

    /**
     * Each serialized name here is spelled exactly like its constant, and Gson compares these
     * names case-sensitively, so the JSON must match exactly; a new server value needs its own
     * constant and annotation.
     */
    enum class Type : SafeEnum {
        @SerializedName("Accessibility")
        Accessibility,
        @SerializedName("AdultsOnly")
        AdultsOnly,
        @SerializedName("AirConditioning")
        AirConditioning,
        @SerializedName("AirportShuttle")
        AirportShuttle,
        @SerializedName("AllInclusive")
        AllInclusive,
        @SerializedName("Bar")
        Bar,
        /**
         * BreakfastAvailable and BreakfastIncluded are separate constants, and neither matches the
         * other's string.
         */
        @SerializedName("BreakfastAvailable")
        BreakfastAvailable,
        @SerializedName("BreakfastIncluded")
        BreakfastIncluded,
        @SerializedName("BusinessServices")
        BusinessServices,
        @SerializedName("Gym")
        Gym,
        @SerializedName("HotTub")
        HotTub,
        /**
         * The capital K in "HouseKeeping" is part of the match, so "Housekeeping" would not map to
         * this constant.
         */
        @SerializedName("HouseKeeping")
        HouseKeeping,
        @SerializedName("Laundry")
        Laundry,
        /**
         * Parking appears as three distinct values: ParkingAvailable, ParkingIncluded and, further
         * down, PaidParking.
         */
        @SerializedName("ParkingAvailable")
        ParkingAvailable,
        @SerializedName("ParkingIncluded")
        ParkingIncluded,
        @SerializedName("PetFriendly")
        PetFriendly,
        @SerializedName("Pool")
        Pool,
        @SerializedName("Restaurant")
        Restaurant,
        @SerializedName("RoomService")
        RoomService,
        @SerializedName("TwentyFourHourFrontDesk")
        TwentyFourHourFrontDesk,
        @SerializedName("Spa")
        Spa,
        @SerializedName("Wifi")
        Wifi,
        @SerializedName("Bbq")
        Bbq,
        @SerializedName("Coffee")
        Coffee,
        @SerializedName("FamilyFriendly")
        FamilyFriendly,
        @SerializedName("HairDryer")
        HairDryer,
        @SerializedName("Heat")
        Heat,
        @SerializedName("Kitchen")
        Kitchen,
        @SerializedName("Outdoors")
        Outdoors,
        @SerializedName("ThingsToDo")
        ThingsToDo,
        @SerializedName("Bath")
        Bath,
        @SerializedName("BedDouble")
        BedDouble,
        @SerializedName("BedSingle")
        BedSingle,
        @SerializedName("BedSofa")
        BedSofa,
        @SerializedName("Toilet")
        Toilet,
        @SerializedName("Shower")
        Shower,
        @SerializedName("AccessibleBathroom")
        AccessibleBathroom,
        @SerializedName("AllergyFriendly")
        AllergyFriendly,
        @SerializedName("Beach")
        Beach,
        @SerializedName("CarbonMonoxideAlarm")
        CarbonMonoxideAlarm,
        @SerializedName("Baby")
        Baby,
        @SerializedName("Workspace")
        Workspace,
        @SerializedName("Dryer")
        Dryer,
        @SerializedName("GamingConsole")
        GamingConsole,
        @SerializedName("Tv")
        Tv,
        @SerializedName("PaidParking")
        PaidParking,
        @SerializedName("Safety")
        Safety,
        @SerializedName("SecureStorage")
        SecureStorage,
        @SerializedName("SecuritySystem")
        SecuritySystem,
        @SerializedName("SmokeAlarm")
        SmokeAlarm,
        @SerializedName("SmokingAllowed")
        SmokingAllowed,
        @SerializedName("PrivateRoom")
        PrivateRoom,
        @SerializedName("Disinfectant")
        Disinfectant,
        @SerializedName("ViewBeach")
        ViewBeach,
        @SerializedName("ViewCity")
        ViewCity,
        @SerializedName("ViewMountain")
        ViewMountain,
        @SerializedName("ViewNature")
        ViewNature,
        @SerializedName("ViewProperty")
        ViewProperty,
        @SerializedName("ViewWater")
        ViewWater,
        /**
         * Unknown is the only constant without a SerializedName and carries the UnknownMember mark
         * from SafeEnum.
         */
        @UnknownMember Unknown,
    }
}
