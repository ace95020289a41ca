/*
 * Gives each popular amenity a drawable icon id and turns the model's PopularAmenityType into one
 * of these constants. A model value goes into fromAmenityType, the matching constant comes out,
 * and the caller reads iconResId from it. In places several model values map to one constant, so
 * the result cannot be turned back into the exact model value. Several constants also share one
 * drawable.
 */
package com.eldevan.mountainview.lodging.viewmodel

import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.PopularAmenityType

/**
 * iconResId is a drawable resource id; the same id appears on more than one constant, so it is not
 * a key.
 */
enum class PopularAmenityTypeViewModel(val iconResId: Int) {
    Accessibility(R.drawable.ic_amenity_accessibility_new),
    /**
     * AdultsOnly and AllInclusive share the generic check outline drawable with Unknown.
     */
    AdultsOnly(R.drawable.ic_prediction_check_outline),
    AirConditioning(R.drawable.ic_amenity_air_conditioning_new),
    AirportShuttle(R.drawable.ic_amenity_airport_shuttle),
    AllInclusive(R.drawable.ic_prediction_check_outline),
    Bar(R.drawable.ic_amenity_bar_new),
    Beach(R.drawable.ic_amenity_beach),
    BusinessFacilities(R.drawable.ic_amenity_business_services),
    /**
     * Childcare and Baby share the same baby drawable.
     */
    Childcare(R.drawable.ic_amenity_baby_new),
    Gym(R.drawable.ic_amenity_gym_new),
    Breakfast(R.drawable.ic_amenity_breakfast_new),
    HotTub(R.drawable.ic_amenity_hot_tub),
    HouseKeeping(R.drawable.ic_amenity_housekeeping),
    Laundry(R.drawable.ic_amenity_laundry_new),
    Parking(R.drawable.ic_amenity_parking_new),
    PetFriendly(R.drawable.ic_amenity_pet_friendly),
    Pool(R.drawable.ic_amenity_pool),
    Restaurant(R.drawable.ic_amenity_restaurant_new),
    Wifi(R.drawable.ic_amenity_wifi_new),
    RoomService(R.drawable.ic_amenity_room_service),
    /**
     * TwentyFourHourFrontDesk uses the bell drawable that AmenityGroupViewModel.GuestServices also
     * uses.
     */
    TwentyFourHourFrontDesk(R.drawable.ic_amenity_bell),
    Spa(R.drawable.ic_amenity_spa_new),
    Bbq(R.drawable.ic_amenity_bbq),
    Coffee(R.drawable.ic_amenity_coffee),
    FamilyFriendly(R.drawable.ic_amenity_family_friendly),
    HairDryer(R.drawable.ic_amenity_hairdryer),
    Heat(R.drawable.ic_amenity_heat),
    Kitchen(R.drawable.ic_amenity_kitchen),
    Outdoors(R.drawable.ic_amenity_outdoors),
    ThingsToDo(R.drawable.ic_amenity_things_to_do),
    Bath(R.drawable.ic_amenity_bath),
    BedDouble(R.drawable.ic_amenity_bed_double),
    BedSingle(R.drawable.ic_amenity_bed_single),
    BedSofa(R.drawable.ic_amenity_bed_sofa),
    Toilet(R.drawable.ic_amenity_toilet),
    Shower(R.drawable.ic_amenity_shower),
    AccessibleBathroom(R.drawable.ic_amenity_accessible_bathroom),
    AllergyFriendly(R.drawable.ic_amenity_allergy_friendly),
    CarbonMonoxideAlarm(R.drawable.ic_amenity_carbon_monoxide_alarm),
    Workspace(R.drawable.ic_amenity_workspace),
    Dryer(R.drawable.ic_amenity_dryer),
    GamingConsole(R.drawable.ic_amenity_gaming_console),
    Tv(R.drawable.ic_amenity_tv_new),
    Baby(R.drawable.ic_amenity_baby_new),
    PaidParking(R.drawable.ic_amenity_paid_parking),
    Safety(R.drawable.ic_amenity_secure_access),
    SecureStorage(R.drawable.ic_amenity_secure_storage),
    SecuritySystem(R.drawable.ic_amenity_security_system),
    SmokeAlarm(R.drawable.ic_amenity_smoke_alarm),
    SmokingAllowed(R.drawable.ic_amenity_smoking_allowed),
    PrivateRoom(R.drawable.ic_amenity_private_room),
    Disinfectant(R.drawable.ic_amenity_disenfectant),
    ViewBeach(R.drawable.ic_amenity_view_beach),
    ViewCity(R.drawable.ic_amenity_view_city),
    ViewMountain(R.drawable.ic_amenity_view_mountain),
    ViewNature(R.drawable.ic_amenity_view_nature),
    ViewProperty(R.drawable.ic_amenity_view_property),
    ViewWater(R.drawable.ic_amenity_view_water),
    /**
     * The semicolon after the last constant is required because a companion object follows the
     * constants.
     */
    Unknown(R.drawable.ic_prediction_check_outline);

    /**
     * The when below is an expression with no else branch, so it compiles only while every
     * PopularAmenityType value has a branch, and adding a model value forces a new branch here.
     * Example: BreakfastIncluded matches the shared branch and returns Breakfast, whose iconResId
     * is ic_amenity_breakfast_new.
     */
    companion object {
        /**
         * Breakfast and parking, available or included, share one icon each.
         */
        fun fromAmenityType(amenityType: PopularAmenityType): PopularAmenityTypeViewModel {
            // Branch order does not matter, since each branch names distinct values; the result is
            // always a constant of this enum, never null.
            return when (amenityType) {
                PopularAmenityType.Accessibility -> Accessibility
                PopularAmenityType.AdultsOnly -> AdultsOnly
                PopularAmenityType.AirConditioning -> AirConditioning
                PopularAmenityType.AirportShuttle -> AirportShuttle
                PopularAmenityType.AllInclusive -> AllInclusive
                PopularAmenityType.Bar -> Bar
                PopularAmenityType.BreakfastAvailable,
                PopularAmenityType.BreakfastIncluded -> Breakfast
                // The model's BusinessServices maps to BusinessFacilities. Because the names
                // differ, matching by name with valueOf would fail for this value. The icon is
                // ic_amenity_business_services.
                PopularAmenityType.BusinessServices -> BusinessFacilities
                PopularAmenityType.Gym -> Gym
                PopularAmenityType.HotTub -> HotTub
                PopularAmenityType.HouseKeeping -> HouseKeeping
                PopularAmenityType.Laundry -> Laundry
                // Either parking value returns Parking, so the result cannot tell available
                // parking from included parking.
                PopularAmenityType.ParkingAvailable,
                PopularAmenityType.ParkingIncluded -> Parking
                PopularAmenityType.PetFriendly -> PetFriendly
                PopularAmenityType.Pool -> Pool
                PopularAmenityType.Restaurant -> Restaurant
                // Wifi is drawn with ic_amenity_wifi_new, the same drawable that
                // AmenityGroupViewModel.Internet uses.
                PopularAmenityType.Wifi -> Wifi
                PopularAmenityType.RoomService -> RoomService
                PopularAmenityType.Spa -> Spa
                PopularAmenityType.TwentyFourHourFrontDesk -> TwentyFourHourFrontDesk
                PopularAmenityType.Bbq -> Bbq
                PopularAmenityType.Coffee -> Coffee
                PopularAmenityType.FamilyFriendly -> FamilyFriendly
                PopularAmenityType.HairDryer -> HairDryer
                PopularAmenityType.Heat -> Heat
                PopularAmenityType.Kitchen -> Kitchen
                PopularAmenityType.Outdoors -> Outdoors
                PopularAmenityType.ThingsToDo -> ThingsToDo
                PopularAmenityType.Bath -> Bath
                PopularAmenityType.BedDouble -> BedDouble
                PopularAmenityType.BedSingle -> BedSingle
                PopularAmenityType.BedSofa -> BedSofa
                PopularAmenityType.Toilet -> Toilet
                PopularAmenityType.Shower -> Shower
                PopularAmenityType.AccessibleBathroom -> AccessibleBathroom
                PopularAmenityType.AllergyFriendly -> AllergyFriendly
                // Beach is matched here although it is declared near the top of this enum;
                // matching is by value, not by position.
                PopularAmenityType.Beach -> Beach
                PopularAmenityType.CarbonMonoxideAlarm -> CarbonMonoxideAlarm
                PopularAmenityType.Baby -> Baby
                PopularAmenityType.Workspace -> Workspace
                PopularAmenityType.Dryer -> Dryer
                PopularAmenityType.GamingConsole -> GamingConsole
                PopularAmenityType.Tv -> Tv
                // PaidParking keeps its own constant and drawable and does not fold into Parking.
                PopularAmenityType.PaidParking -> PaidParking
                PopularAmenityType.Safety -> Safety
                PopularAmenityType.SecureStorage -> SecureStorage
                PopularAmenityType.SecuritySystem -> SecuritySystem
                PopularAmenityType.SmokeAlarm -> SmokeAlarm
                PopularAmenityType.SmokingAllowed -> SmokingAllowed
                PopularAmenityType.PrivateRoom -> PrivateRoom
                PopularAmenityType.Disinfectant -> Disinfectant
                PopularAmenityType.ViewBeach -> ViewBeach
                PopularAmenityType.ViewCity -> ViewCity
                PopularAmenityType.ViewMountain -> ViewMountain
                PopularAmenityType.ViewNature -> ViewNature
                PopularAmenityType.ViewProperty -> ViewProperty
                PopularAmenityType.ViewWater -> ViewWater
                // The model's Unknown still yields a usable icon id, the check outline, rather
                // than null.
                PopularAmenityType.Unknown -> Unknown
            }
        }
    }
}
