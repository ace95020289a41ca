/*
 * Pairs an amenity kind with its display text, read from JSON by Gson and passed between Android
 * components as a Parcelable. The nested Type enum fixes which amenity strings can be matched, and
 * the outer class pairs exactly one Type with one text. Both properties are non-null Kotlin types,
 * and neither has a default value.
 */
package com.eldevan.mountainview.homes.model.api.model.response.amenity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any property added
 * there must itself be parcelable. Gson reads the kind from the key "amenity" or else "icon", and
 * the text from "text" or else "label". When it writes JSON, it uses only "amenity" and "text".
 */
@Parcelize
data class PopularAmenity(
    @SerializedName("amenity", alternate = ["icon"]) val amenity: Type,
    @SerializedName("text", alternate = ["label"]) val text: String
) : Parcelable {
    /**
     * Gson matches each incoming string against these SerializedName values exactly and
     * case-sensitively, so "Wifi" maps to Wifi but "wifi" does not. The annotations repeat the
     * constant names, which keeps the wire strings unchanged if a Kotlin constant is renamed, as
     * long as its annotation stays. A new amenity string needs its own constant and annotation
     * here. Declaration order has no effect on JSON matching.
     */
    enum class Type : SafeEnum {
        @SerializedName("Accessibility") Accessibility,
        @SerializedName("AccessibleBathroom") AccessibleBathroom,
        @SerializedName("AdultsOnly") AdultsOnly,
        @SerializedName("AirConditioning") AirConditioning,
        @SerializedName("AirportShuttle") AirportShuttle,
        @SerializedName("AllergyFriendly") AllergyFriendly,
        @SerializedName("AllInclusive") AllInclusive,
        @SerializedName("Baby") Baby,
        @SerializedName("Bar") Bar,
        @SerializedName("BarBuilding") BarBuilding,
        @SerializedName("Bath") Bath,
        @SerializedName("Bathtub") Bathtub,
        @SerializedName("Bbq") Bbq,
        @SerializedName("Beach") Beach,
        @SerializedName("BedDouble") BedDouble,
        @SerializedName("BedSofa") BedSofa,
        @SerializedName("BoardGames") BoardGames,
        @SerializedName("BreakfastAvailable") BreakfastAvailable,
        @SerializedName("BreakfastIncluded") BreakfastIncluded,
        @SerializedName("BusinessServices") BusinessServices,
        @SerializedName("CarbonMonoxideAlarm") CarbonMonoxideAlarm,
        @SerializedName("CeilingFan") CeilingFan,
        @SerializedName("Coffee") Coffee,
        @SerializedName("Dishwasher") Dishwasher,
        @SerializedName("Disinfectant") Disinfectant,
        @SerializedName("Dryer") Dryer,
        @SerializedName("Elevator") Elevator,
        @SerializedName("Essentials") Essentials,
        @SerializedName("EvCharger") EvCharger,
        @SerializedName("FamilyFriendly") FamilyFriendly,
        @SerializedName("FireExtinguisher") FireExtinguisher,
        @SerializedName("FirePit") FirePit,
        @SerializedName("FirstAidKit") FirstAidKit,
        @SerializedName("FrontDesk") FrontDesk,
        @SerializedName("GamingConsole") GamingConsole,
        @SerializedName("Gym") Gym,
        @SerializedName("HairDryer") HairDryer,
        @SerializedName("Hangers") Hangers,
        @SerializedName("Heat") Heat,
        @SerializedName("HighChair") HighChair,
        @SerializedName("HotTub") HotTub,
        @SerializedName("HouseKeeping") HouseKeeping,
        @SerializedName("Kayak") Kayak,
        @SerializedName("Kitchen") Kitchen,
        @SerializedName("Laundry") Laundry,
        @SerializedName("LargeCheck") LargeCheck,
        @SerializedName("Outdoors") Outdoors,
        @SerializedName("OutdoorSeating") OutdoorSeating,
        @SerializedName("Oven") Oven,
        @SerializedName("PaidParking") PaidParking,
        @SerializedName("ParkingAvailable") ParkingAvailable,
        @SerializedName("ParkingIncluded") ParkingIncluded,
        @SerializedName("Patio") Patio,
        @SerializedName("PetFriendly") PetFriendly,
        @SerializedName("Piano") Piano,
        @SerializedName("PingPongTable") PingPongTable,
        @SerializedName("Pool") Pool,
        @SerializedName("PoolTable") PoolTable,
        @SerializedName("PrivateEntrance") PrivateEntrance,
        @SerializedName("PrivateRoom") PrivateRoom,
        @SerializedName("Refrigerator") Refrigerator,
        @SerializedName("Restaurant") Restaurant,
        @SerializedName("RoomService") RoomService,
        @SerializedName("Safety") Safety,
        @SerializedName("SecureStorage") SecureStorage,
        @SerializedName("SecuritySystem") SecuritySystem,
        @SerializedName("Shampoo") Shampoo,
        @SerializedName("Shower") Shower,
        @SerializedName("SingleBed") SingleBed,
        @SerializedName("SkiInSkiOut") SkiInSkiOut,
        @SerializedName("SmokeAlarm") SmokeAlarm,
        @SerializedName("SmokingAllowed") SmokingAllowed,
        @SerializedName("SoundSystem") SoundSystem,
        @SerializedName("Spa") Spa,
        @SerializedName("Stove") Stove,
        @SerializedName("ThingsToDo") ThingsToDo,
        @SerializedName("Toaster") Toaster,
        @SerializedName("Toilet") Toilet,
        @SerializedName("Tv") Tv,
        @SerializedName("ViewBeach") ViewBeach,
        @SerializedName("ViewCity") ViewCity,
        @SerializedName("ViewMountain") ViewMountain,
        @SerializedName("ViewNature") ViewNature,
        @SerializedName("ViewProperty") ViewProperty,
        @SerializedName("ViewWater") ViewWater,
        @SerializedName("Wardrobe") Wardrobe,
        @SerializedName("Wifi") Wifi,
        @SerializedName("Workspace") Workspace,
        /**
         * Unknown is the only constant without a SerializedName and the only one marked with
         * SafeEnum.UnknownMember. An amenity string outside the list above has no other constant
         * it could match.
         */
        @SafeEnum.UnknownMember
        Unknown
    }
}
