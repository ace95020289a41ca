/*
 * Converts API-side amenity models into the lodging domain models through independent extension
 * functions that share no state and can be called in any order. Each conversion is an exhaustive
 * when from a source constant to its target constant, while text, display names and details pass
 * through unchanged. getPopularAmenity relies on getPopularAmenityType for its type mapping. In
 * every converter here the source's unknown constant maps to the target's unknown constant. None
 * of the when expressions has an else branch, so a new source constant breaks compilation until it
 * is mapped.
 */
package com.eldevan.mountainview.lodging.api.lodging.converter

import com.eldevan.mountainview.lodging.api.lodging.model.Amenity
import com.eldevan.mountainview.lodging.api.lodging.model.AmenityCategory
import com.eldevan.mountainview.lodging.api.lodging.model.AmenityStatus
import com.eldevan.mountainview.lodging.api.lodging.model.AppRoomAmenityStatus
import com.eldevan.mountainview.lodging.api.lodging.model.PopularAmenity
import com.eldevan.mountainview.lodging.api.lodging.model.RateAmenity
import com.eldevan.mountainview.lodging.api.lodging.model.RoomAmenity as AppRoomAmenity
import com.eldevan.mountainview.lodging.lodging.model.Amenity as LodgingAmenity
import com.eldevan.mountainview.lodging.lodging.model.AmenityGroup
import com.eldevan.mountainview.lodging.lodging.model.AmenityGroupType
import com.eldevan.mountainview.lodging.lodging.model.AmenityType
import com.eldevan.mountainview.lodging.lodging.model.PopularAmenity as LodgingPopularAmenity
import com.eldevan.mountainview.lodging.lodging.model.PopularAmenityType
import com.eldevan.mountainview.lodging.lodging.model.RateAmenityType
import com.eldevan.mountainview.lodging.lodging.model.RoomAmenity
import com.eldevan.mountainview.lodging.lodging.model.RoomAmenityType

/**
 * Builds a domain AmenityGroup from an API category. The category enum chooses the group type and
 * the category's text becomes the group name. Its amenities are handed over as is, with no
 * per-item conversion here, so their type must already be what AmenityGroup expects.
 */
fun AmenityCategory.getAmenityGroup(): AmenityGroup {
    // Each constant maps to the group type of the same name. For example, Spa becomes
    // AmenityGroupType.Spa and Unknown becomes AmenityGroupType.Unknown, so an unrecognized
    // category still yields a group instead of failing.
    val type = when (this.category) {
        AmenityCategory.CategoryType.Accessibility -> AmenityGroupType.Accessibility
        AmenityCategory.CategoryType.BusinessServices -> AmenityGroupType.BusinessServices
        AmenityCategory.CategoryType.Conveniences -> AmenityGroupType.Conveniences
        AmenityCategory.CategoryType.FamilyFriendly -> AmenityGroupType.FamilyFriendly
        AmenityCategory.CategoryType.FoodAndDrink -> AmenityGroupType.FoodAndDrink
        AmenityCategory.CategoryType.GuestServices -> AmenityGroupType.GuestServices
        AmenityCategory.CategoryType.Internet -> AmenityGroupType.Internet
        AmenityCategory.CategoryType.More -> AmenityGroupType.More
        AmenityCategory.CategoryType.Outdoors -> AmenityGroupType.Outdoors
        AmenityCategory.CategoryType.ParkingAndTransportation -> AmenityGroupType.ParkingAndTransportation
        AmenityCategory.CategoryType.ThingsToDo -> AmenityGroupType.ThingsToDo
        AmenityCategory.CategoryType.Pets -> AmenityGroupType.Pets
        AmenityCategory.CategoryType.Spa -> AmenityGroupType.Spa
        AmenityCategory.CategoryType.Unknown -> AmenityGroupType.Unknown
    }
    // Inside this extension, text and amenities resolve to the receiver category's own properties.
    return AmenityGroup(
        name = text,
        type = type,
        amenities = amenities,
    )
}

/**
 * Pairs the type mapped by getPopularAmenityType with the source text as displayName, with no
 * fallback when that text is blank.
 */
fun PopularAmenity.getPopularAmenity() = LodgingPopularAmenity(
    amenity = this.amenity.getPopularAmenityType(),
    displayName = this.text,
)

/**
 * Each Type constant maps to the PopularAmenityType constant of the same name, covering general,
 * room and view amenities in one flat enum. A new Type needs both a target constant and a branch
 * here.
 */
fun PopularAmenity.Type.getPopularAmenityType() = when (this) {
    PopularAmenity.Type.Accessibility -> PopularAmenityType.Accessibility
    PopularAmenity.Type.AdultsOnly -> PopularAmenityType.AdultsOnly
    PopularAmenity.Type.AirConditioning -> PopularAmenityType.AirConditioning
    PopularAmenity.Type.AirportShuttle -> PopularAmenityType.AirportShuttle
    PopularAmenity.Type.AllInclusive -> PopularAmenityType.AllInclusive
    PopularAmenity.Type.Bar -> PopularAmenityType.Bar
    PopularAmenity.Type.BreakfastAvailable -> PopularAmenityType.BreakfastAvailable
    PopularAmenity.Type.BreakfastIncluded -> PopularAmenityType.BreakfastIncluded
    PopularAmenity.Type.BusinessServices -> PopularAmenityType.BusinessServices
    PopularAmenity.Type.Gym -> PopularAmenityType.Gym
    PopularAmenity.Type.HotTub -> PopularAmenityType.HotTub
    PopularAmenity.Type.HouseKeeping -> PopularAmenityType.HouseKeeping
    PopularAmenity.Type.Laundry -> PopularAmenityType.Laundry
    PopularAmenity.Type.ParkingAvailable -> PopularAmenityType.ParkingAvailable
    PopularAmenity.Type.ParkingIncluded -> PopularAmenityType.ParkingIncluded
    PopularAmenity.Type.PetFriendly -> PopularAmenityType.PetFriendly
    PopularAmenity.Type.Pool -> PopularAmenityType.Pool
    PopularAmenity.Type.Restaurant -> PopularAmenityType.Restaurant
    PopularAmenity.Type.RoomService -> PopularAmenityType.RoomService
    PopularAmenity.Type.TwentyFourHourFrontDesk -> PopularAmenityType.TwentyFourHourFrontDesk
    PopularAmenity.Type.Spa -> PopularAmenityType.Spa
    PopularAmenity.Type.Wifi -> PopularAmenityType.Wifi
    PopularAmenity.Type.Bbq -> PopularAmenityType.Bbq
    PopularAmenity.Type.Coffee -> PopularAmenityType.Coffee
    PopularAmenity.Type.FamilyFriendly -> PopularAmenityType.FamilyFriendly
    PopularAmenity.Type.HairDryer -> PopularAmenityType.HairDryer
    PopularAmenity.Type.Heat -> PopularAmenityType.Heat
    PopularAmenity.Type.Kitchen -> PopularAmenityType.Kitchen
    PopularAmenity.Type.Outdoors -> PopularAmenityType.Outdoors
    PopularAmenity.Type.ThingsToDo -> PopularAmenityType.ThingsToDo
// Room amenity types
    PopularAmenity.Type.Bath -> PopularAmenityType.Bath
    // BedDouble, BedSingle and BedSofa stay three separate bed types instead of being merged.
    PopularAmenity.Type.BedDouble -> PopularAmenityType.BedDouble
    PopularAmenity.Type.BedSingle -> PopularAmenityType.BedSingle
    PopularAmenity.Type.BedSofa -> PopularAmenityType.BedSofa
    PopularAmenity.Type.Toilet -> PopularAmenityType.Toilet
    PopularAmenity.Type.Shower -> PopularAmenityType.Shower
    PopularAmenity.Type.AccessibleBathroom -> PopularAmenityType.AccessibleBathroom
    PopularAmenity.Type.AllergyFriendly -> PopularAmenityType.AllergyFriendly
    PopularAmenity.Type.Beach -> PopularAmenityType.Beach
    PopularAmenity.Type.CarbonMonoxideAlarm -> PopularAmenityType.CarbonMonoxideAlarm
    PopularAmenity.Type.Baby -> PopularAmenityType.Baby
    PopularAmenity.Type.Workspace -> PopularAmenityType.Workspace
    PopularAmenity.Type.Dryer -> PopularAmenityType.Dryer
    PopularAmenity.Type.GamingConsole -> PopularAmenityType.GamingConsole
    PopularAmenity.Type.Tv -> PopularAmenityType.Tv
    PopularAmenity.Type.PaidParking -> PopularAmenityType.PaidParking
    PopularAmenity.Type.Safety -> PopularAmenityType.Safety
    PopularAmenity.Type.SecureStorage -> PopularAmenityType.SecureStorage
    PopularAmenity.Type.SecuritySystem -> PopularAmenityType.SecuritySystem
    PopularAmenity.Type.SmokeAlarm -> PopularAmenityType.SmokeAlarm
    PopularAmenity.Type.SmokingAllowed -> PopularAmenityType.SmokingAllowed
    PopularAmenity.Type.PrivateRoom -> PopularAmenityType.PrivateRoom
    PopularAmenity.Type.Disinfectant -> PopularAmenityType.Disinfectant
// Room Views
    PopularAmenity.Type.ViewBeach -> PopularAmenityType.ViewBeach
    PopularAmenity.Type.ViewCity -> PopularAmenityType.ViewCity
    PopularAmenity.Type.ViewMountain -> PopularAmenityType.ViewMountain
    PopularAmenity.Type.ViewNature -> PopularAmenityType.ViewNature
    PopularAmenity.Type.ViewProperty -> PopularAmenityType.ViewProperty
    PopularAmenity.Type.ViewWater -> PopularAmenityType.ViewWater
    // Unknown keeps its own target constant, so downstream code can still tell an unrecognized
    // popular amenity apart from a real one.
    PopularAmenity.Type.Unknown -> PopularAmenityType.Unknown
}

/**
 * Builds the domain amenity from a status wrapper. Only the amenity enum is translated, while
 * displayName and details are passed through unchanged.
 */
fun AmenityStatus.toAmenity() = LodgingAmenity(
    amenity = when (this.amenity) {
        Amenity.ROOM_WIFI -> AmenityType.ROOM_WIFI
        Amenity.POOL -> AmenityType.POOL
        Amenity.PARKING -> AmenityType.PARKING
        Amenity.FREE_BREAKFAST -> AmenityType.FREE_BREAKFAST
        Amenity.PET_FRIENDLY -> AmenityType.PET_FRIENDLY

        Amenity.ACCESSIBILITY -> AmenityType.ACCESSIBILITY
        Amenity.COFFEE_MAKER -> AmenityType.COFFEE_MAKER
        Amenity.HAIR_DRYER -> AmenityType.HAIR_DRYER
        Amenity.SPA -> AmenityType.SPA
        Amenity.FITNESS_CENTER -> AmenityType.FITNESS_CENTER
        Amenity.AIR_CONDITIONING -> AmenityType.AIR_CONDITIONING
        Amenity.ROUND_THE_CLOCK_CHECK_IN -> AmenityType.ROUND_THE_CLOCK_CHECK_IN
        Amenity.KID_FRIENDLY -> AmenityType.KID_FRIENDLY
        // Home amenities
        Amenity.BARBECUE_GRILL -> AmenityType.BARBECUE_GRILL
        Amenity.BEACH_ESSENTIALS -> AmenityType.BEACH_ESSENTIALS
        Amenity.HOME_ESSENTIALS -> AmenityType.HOME_ESSENTIALS
        Amenity.HEATING -> AmenityType.HEATING
        Amenity.KITCHEN_ESSENTIALS -> AmenityType.KITCHEN_ESSENTIALS
        Amenity.WORKSPACE -> AmenityType.WORKSPACE
        Amenity.LAUNDRY -> AmenityType.LAUNDRY
        Amenity.OUTDOOR_SPACE -> AmenityType.OUTDOOR_SPACE
        Amenity.ENTERTAINMENT -> AmenityType.ENTERTAINMENT
        Amenity.HOME_INFO -> AmenityType.HOME_INFO
        Amenity.COFFEE_TEA -> AmenityType.COFFEE_TEA
        Amenity.UNKNOWN -> AmenityType.UNKNOWN
    },
    displayName = this.displayName,
    details = this.details,
)

/**
 * Returns the RateAmenityType enum directly instead of a wrapper object, unlike the amenity and
 * room converters. BreakfastIncluded becomes BREAKFAST_INCLUDED and UNKNOWN stays UNKNOWN.
 */
fun RateAmenity.toRateAmenity() = when (this) {
    RateAmenity.BreakfastIncluded -> RateAmenityType.BREAKFAST_INCLUDED
    RateAmenity.UNKNOWN -> RateAmenityType.UNKNOWN
}

/**
 * Builds a domain RoomAmenity from the app-side status. Only the amenity enum is translated, and
 * displayName and details pass through unchanged.
 */
fun AppRoomAmenityStatus.toRoomAmenity() = RoomAmenity(
    amenity = when (this.amenity) {
        AppRoomAmenity.Accessibility -> RoomAmenityType.ACCESSIBILITY
        AppRoomAmenity.AirConditioning -> RoomAmenityType.AIRCONDITIONING
        AppRoomAmenity.Bar -> RoomAmenityType.BAR
        AppRoomAmenity.Childcare -> RoomAmenityType.CHILD_CARE
        AppRoomAmenity.CoffeeMaker -> RoomAmenityType.COFFEE_MAKER
        AppRoomAmenity.CoffeeTea -> RoomAmenityType.COFFEE_TEA
        AppRoomAmenity.FitnessCenter -> RoomAmenityType.FITNESS_CENTER
        AppRoomAmenity.HairDryer -> RoomAmenityType.HAIR_DRYER
        AppRoomAmenity.Heating -> RoomAmenityType.HEATING
        AppRoomAmenity.HotTub -> RoomAmenityType.HOT_TUB
        AppRoomAmenity.KitchenEssentials -> RoomAmenityType.KITCHEN_ESSENTIALS
        AppRoomAmenity.Laundry -> RoomAmenityType.LAUNDRY
        AppRoomAmenity.OutdoorSpace -> RoomAmenityType.OUTDOOR_SPACE
        AppRoomAmenity.Pool -> RoomAmenityType.POOL
        // FreeWifi and RoomWifi map to separate target constants, so the two stay distinct after
        // conversion.
        AppRoomAmenity.FreeWifi -> RoomAmenityType.FREE_WIFI
        AppRoomAmenity.RoomWifi -> RoomAmenityType.ROOM_WIFI
        AppRoomAmenity.Workspace -> RoomAmenityType.WORKSPACE
        AppRoomAmenity.BreakfastIncluded -> RoomAmenityType.BREAKFAST_INCLUDED
        AppRoomAmenity.UNKNOWN -> RoomAmenityType.UNKNOWN
    },
    displayName = this.displayName,
    details = this.details,
)
