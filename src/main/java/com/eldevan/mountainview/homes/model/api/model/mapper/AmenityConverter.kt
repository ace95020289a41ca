/*
 * Converts popular-amenity entries from the API response model into the details model used
 * elsewhere. getPopularAmenity builds the details object and passes its type field to
 * getPopularAmenityType. That function picks the details constant with the same name, one branch
 * per response constant. The text goes through untouched, so the two functions only translate
 * types and never filter, merge or reorder anything.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper

import com.eldevan.mountainview.homes.model.api.model.response.amenity.PopularAmenity
import com.eldevan.mountainview.homes.model.details.amenity.PopularAmenityType

/**
 * The response class and the details class are both called PopularAmenity. The import binds the
 * short name to the response class, so the details class has to be written with its full package
 * name here. Only the type is swapped. An empty or odd text reaches the details model exactly as
 * it came from the response.
 */
fun PopularAmenity.getPopularAmenity(): com.eldevan.mountainview.homes.model.details.amenity.PopularAmenity =
    com.eldevan.mountainview.homes.model.details.amenity.PopularAmenity(
        amenity.getPopularAmenityType(),
        text
    )

/**
 * Each response constant maps to the details constant of the same name, with no grouping or
 * fallback between different kinds. For example, Bbq becomes Bbq and ViewWater becomes ViewWater.
 * The details type must declare every name used on the right-hand side, or this function does not
 * compile.
 */
fun PopularAmenity.Type.getPopularAmenityType(): PopularAmenityType {
    // The when is the return value and has no else branch, so the compiler requires a branch for
    // every constant of the response type. Adding a constant there breaks the build until a
    // matching line is added here. That stops a new value from being quietly mapped to some other
    // amenity.
    return when (this) {
        PopularAmenity.Type.Accessibility -> PopularAmenityType.Accessibility
        PopularAmenity.Type.AccessibleBathroom -> PopularAmenityType.AccessibleBathroom
        PopularAmenity.Type.AdultsOnly -> PopularAmenityType.AdultsOnly
        PopularAmenity.Type.AirConditioning -> PopularAmenityType.AirConditioning
        PopularAmenity.Type.AirportShuttle -> PopularAmenityType.AirportShuttle
        PopularAmenity.Type.AllergyFriendly -> PopularAmenityType.AllergyFriendly
        PopularAmenity.Type.AllInclusive -> PopularAmenityType.AllInclusive
        PopularAmenity.Type.Baby -> PopularAmenityType.Baby
        PopularAmenity.Type.Bar -> PopularAmenityType.Bar
        PopularAmenity.Type.BarBuilding -> PopularAmenityType.BarBuilding
        PopularAmenity.Type.Bath -> PopularAmenityType.Bath
        PopularAmenity.Type.Bathtub -> PopularAmenityType.Bathtub
        PopularAmenity.Type.Bbq -> PopularAmenityType.Bbq
        PopularAmenity.Type.Beach -> PopularAmenityType.Beach
        PopularAmenity.Type.BedDouble -> PopularAmenityType.BedDouble
        PopularAmenity.Type.BedSofa -> PopularAmenityType.BedSofa
        PopularAmenity.Type.BoardGames -> PopularAmenityType.BoardGames
        PopularAmenity.Type.BreakfastAvailable -> PopularAmenityType.BreakfastAvailable
        PopularAmenity.Type.BreakfastIncluded -> PopularAmenityType.BreakfastIncluded
        PopularAmenity.Type.BusinessServices -> PopularAmenityType.BusinessServices
        PopularAmenity.Type.CarbonMonoxideAlarm -> PopularAmenityType.CarbonMonoxideAlarm
        PopularAmenity.Type.CeilingFan -> PopularAmenityType.CeilingFan
        PopularAmenity.Type.Coffee -> PopularAmenityType.Coffee
        PopularAmenity.Type.Dishwasher -> PopularAmenityType.Dishwasher
        PopularAmenity.Type.Disinfectant -> PopularAmenityType.Disinfectant
        PopularAmenity.Type.Dryer -> PopularAmenityType.Dryer
        PopularAmenity.Type.Elevator -> PopularAmenityType.Elevator
        PopularAmenity.Type.Essentials -> PopularAmenityType.Essentials
        PopularAmenity.Type.EvCharger -> PopularAmenityType.EvCharger
        PopularAmenity.Type.FamilyFriendly -> PopularAmenityType.FamilyFriendly
        PopularAmenity.Type.FireExtinguisher -> PopularAmenityType.FireExtinguisher
        PopularAmenity.Type.FirePit -> PopularAmenityType.FirePit
        PopularAmenity.Type.FirstAidKit -> PopularAmenityType.FirstAidKit
        PopularAmenity.Type.FrontDesk -> PopularAmenityType.FrontDesk
        PopularAmenity.Type.GamingConsole -> PopularAmenityType.GamingConsole
        PopularAmenity.Type.Gym -> PopularAmenityType.Gym
        PopularAmenity.Type.HairDryer -> PopularAmenityType.HairDryer
        PopularAmenity.Type.Hangers -> PopularAmenityType.Hangers
        PopularAmenity.Type.Heat -> PopularAmenityType.Heat
        PopularAmenity.Type.HighChair -> PopularAmenityType.HighChair
        PopularAmenity.Type.HotTub -> PopularAmenityType.HotTub
        PopularAmenity.Type.HouseKeeping -> PopularAmenityType.HouseKeeping
        PopularAmenity.Type.Kayak -> PopularAmenityType.Kayak
        PopularAmenity.Type.Kitchen -> PopularAmenityType.Kitchen
        PopularAmenity.Type.Laundry -> PopularAmenityType.Laundry
        PopularAmenity.Type.LargeCheck -> PopularAmenityType.LargeCheck
        PopularAmenity.Type.Oven -> PopularAmenityType.Oven
        PopularAmenity.Type.Outdoors -> PopularAmenityType.Outdoors
        PopularAmenity.Type.OutdoorSeating -> PopularAmenityType.OutdoorSeating
        PopularAmenity.Type.PaidParking -> PopularAmenityType.PaidParking
        PopularAmenity.Type.ParkingAvailable -> PopularAmenityType.ParkingAvailable
        PopularAmenity.Type.ParkingIncluded -> PopularAmenityType.ParkingIncluded
        PopularAmenity.Type.Patio -> PopularAmenityType.Patio
        PopularAmenity.Type.PetFriendly -> PopularAmenityType.PetFriendly
        PopularAmenity.Type.Piano -> PopularAmenityType.Piano
        PopularAmenity.Type.PingPongTable -> PopularAmenityType.PingPongTable
        PopularAmenity.Type.Pool -> PopularAmenityType.Pool
        PopularAmenity.Type.PoolTable -> PopularAmenityType.PoolTable
        PopularAmenity.Type.PrivateEntrance -> PopularAmenityType.PrivateEntrance
        PopularAmenity.Type.PrivateRoom -> PopularAmenityType.PrivateRoom
        PopularAmenity.Type.Refrigerator -> PopularAmenityType.Refrigerator
        PopularAmenity.Type.Restaurant -> PopularAmenityType.Restaurant
        PopularAmenity.Type.RoomService -> PopularAmenityType.RoomService
        PopularAmenity.Type.Safety -> PopularAmenityType.Safety
        PopularAmenity.Type.SecureStorage -> PopularAmenityType.SecureStorage
        PopularAmenity.Type.SecuritySystem -> PopularAmenityType.SecuritySystem
        PopularAmenity.Type.Shampoo -> PopularAmenityType.Shampoo
        PopularAmenity.Type.Shower -> PopularAmenityType.Shower
        PopularAmenity.Type.SingleBed -> PopularAmenityType.SingleBed
        PopularAmenity.Type.SkiInSkiOut -> PopularAmenityType.SkiInSkiOut
        PopularAmenity.Type.SmokeAlarm -> PopularAmenityType.SmokeAlarm
        PopularAmenity.Type.SmokingAllowed -> PopularAmenityType.SmokingAllowed
        PopularAmenity.Type.SoundSystem -> PopularAmenityType.SoundSystem
        PopularAmenity.Type.Spa -> PopularAmenityType.Spa
        PopularAmenity.Type.Stove -> PopularAmenityType.Stove
        PopularAmenity.Type.ThingsToDo -> PopularAmenityType.ThingsToDo
        PopularAmenity.Type.Toaster -> PopularAmenityType.Toaster
        PopularAmenity.Type.Toilet -> PopularAmenityType.Toilet
        PopularAmenity.Type.Tv -> PopularAmenityType.Tv
        PopularAmenity.Type.ViewBeach -> PopularAmenityType.ViewBeach
        PopularAmenity.Type.ViewCity -> PopularAmenityType.ViewCity
        PopularAmenity.Type.ViewMountain -> PopularAmenityType.ViewMountain
        PopularAmenity.Type.ViewNature -> PopularAmenityType.ViewNature
        PopularAmenity.Type.ViewProperty -> PopularAmenityType.ViewProperty
        PopularAmenity.Type.ViewWater -> PopularAmenityType.ViewWater
        PopularAmenity.Type.Wardrobe -> PopularAmenityType.Wardrobe
        PopularAmenity.Type.Wifi -> PopularAmenityType.Wifi
        PopularAmenity.Type.Workspace -> PopularAmenityType.Workspace
        // Unknown maps to the details Unknown rather than being dropped or rejected. An amenity
        // whose response type is Unknown still reaches the details model with its text intact, and
        // whoever reads the details value decides whether to show it.
        PopularAmenity.Type.Unknown -> PopularAmenityType.Unknown
    }
}
