/*
 * Turns each PopularAmenityType value into a display entry that carries the drawable id of its
 * icon. The conversion runs only through fromAmenityType, an exhaustive when over the source type,
 * so this file stops compiling if the source type gains a value that is not mapped here. Most
 * source values map to the entry of the same name. A few pairs of source values collapse onto one
 * entry, and a few entries share one icon, so neither the entry nor iconResId can always be turned
 * back into the source value. The enum holds no mutable state, and its members need no particular
 * call order.
 */
package com.eldevan.mountainview.homes.list.details.views.model

import com.eldevan.mountainview.homes.model.details.amenity.PopularAmenityType
import com.eldevan.mountainview.play.R

/**
 * Each amenity carries the drawable resource id of the icon shown beside it. The ids come from two
 * resource classes: the imported R and com.eldevan.remote_ui.R. The second must stay fully
 * qualified because the simple name R already means the imported one. Moving an icon from one
 * resource class to the other means changing that qualifier, or the reference will not compile.
 */
enum class HomesAmenity(val iconResId: Int) {
    /**
     * Entries are declared roughly alphabetically. Declaration order fixes each entry's ordinal
     * and the order of values() and entries, so inserting or moving an entry shifts those for
     * every entry after it.
     */
    Accessibility(iconResId = R.drawable.ic_amenity_accessibility_new),
    AccessibleBathroom(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_accessible_bathroom),
    /**
     * AdultsOnly, AllInclusive and Unknown all point at the same ic_prediction_check_outline
     * drawable. These three therefore look the same on screen, and iconResId alone cannot tell
     * them apart.
     */
    AdultsOnly(iconResId = com.eldevan.remote_ui.R.drawable.ic_prediction_check_outline),
    AirConditioning(iconResId = R.drawable.ic_amenity_air_conditioning_new),
    AirportShuttle(iconResId = R.drawable.ic_amenity_airport_shuttle),
    AllergyFriendly(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_allergy_friendly),
    /**
     * AllInclusive shares its icon with AdultsOnly and Unknown. Giving it a distinct icon only
     * means changing this argument, since nothing else in the file reads the shared id.
     */
    AllInclusive(iconResId = com.eldevan.remote_ui.R.drawable.ic_prediction_check_outline),
    Baby(iconResId = R.drawable.ic_amenity_baby_new),
    Bar(iconResId = R.drawable.ic_amenity_bar_new),
    BarBuilding(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_barbuilding),
    Bath(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_bath),
    Bbq(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_bbq),
    Beach(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_beach),
    BedDouble(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_bed_double),
    BedSofa(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_bed_sofa),
    BoardGames(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_boardgames),
    Breakfast(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_breakfast_new),
    BusinessFacilities(iconResId = R.drawable.ic_amenity_business_services),
    CarbonMonoxideAlarm(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_carbon_monoxide_alarm),
    CeilingFan(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_ceilingfan),
    Coffee(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_coffee),
    Dishwasher(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_dishwasher),
    Disinfectant(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_disenfectant),
    Dryer(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_dryer),
    Elevator(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_elevator),
    Essentials(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_essentials),
    EvCharger(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_evcharger),
    FamilyFriendly(iconResId = R.drawable.ic_amenity_family_friendly),
    FireExtinguisher(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_fireextinguisher),
    FirePit(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_firepit),
    FirstAidKit(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_firstaidkit),
    /**
     * FrontDesk draws the bell icon rather than a drawable named after the entry, so searching the
     * drawables by the entry's name will not find it.
     */
    FrontDesk(iconResId = R.drawable.ic_amenity_bell),
    GamingConsole(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_gaming_console),
    Gym(iconResId = R.drawable.ic_amenity_gym_new),
    HairDryer(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_hairdryer),
    Hangers(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_hangers),
    Heat(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_heat),
    HighChair(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_highchair),
    HotTub(iconResId = R.drawable.ic_amenity_hot_tub),
    HouseKeeping(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_housekeeping),
    Kayak(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_kayak),
    Kitchen(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_kitchen),
    Laundry(iconResId = R.drawable.ic_amenity_laundry_new),
    LargeCheck(iconResId = R.drawable.ic_amenity_largecheck),
    Oven(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_oven),
    Outdoors(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_outdoors),
    OutdoorSeating(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_outdoorseating),
    PaidParking(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_paid_parking),
    Parking(iconResId = R.drawable.ic_amenity_parking_new),
    Patio(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_patio),
    PetFriendly(iconResId = R.drawable.ic_amenity_pet_friendly),
    Piano(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_piano),
    PingPongTable(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_pingpongtable),
    Pool(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_pool),
    PoolTable(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_pooltable),
    PrivateEntrance(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_privateentrance),
    PrivateRoom(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_private_room),
    Refrigerator(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_refrigerator),
    Restaurant(iconResId = R.drawable.ic_amenity_restaurant_new),
    RoomService(iconResId = R.drawable.ic_amenity_room_service),
    /**
     * Safety uses the secure-access drawable. SecureStorage and SecuritySystem just below it each
     * have their own icon, so the three stay visually distinct.
     */
    Safety(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_secure_access),
    SecureStorage(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_secure_storage),
    SecuritySystem(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_security_system),
    Shampoo(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_shampoo),
    Shower(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_shower),
    SingleBed(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_bed_single),
    SkiInSkiOut(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_skiinskiout),
    SmokeAlarm(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_smoke_alarm),
    SmokingAllowed(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_smoking_allowed),
    SoundSystem(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_soundsystem),
    Spa(iconResId = R.drawable.ic_amenity_spa_new),
    Stove(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_stove),
    ThingsToDo(iconResId = R.drawable.ic_amenity_things_to_do),
    Toaster(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_toaster),
    Toilet(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_toilet),
    Tv(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_tv_new),
    ViewBeach(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_view_beach),
    ViewCity(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_view_city),
    ViewMountain(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_view_mountain),
    ViewNature(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_view_nature),
    ViewProperty(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_view_property),
    ViewWater(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_view_water),
    Wardrobe(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_wardrobe),
    Wifi(iconResId = R.drawable.ic_amenity_wifi_new),
    Workspace(iconResId = com.eldevan.remote_ui.R.drawable.ic_amenity_workspace),
    /**
     * Unknown is the last entry, and the semicolon after it is needed because the enum has a body
     * (the companion object) after its entries. It reuses the generic check-outline icon. In
     * fromAmenityType it is reached only from PopularAmenityType.Unknown.
     */
    Unknown(iconResId = com.eldevan.remote_ui.R.drawable.ic_prediction_check_outline);

    /**
     * Holds the single conversion from the source amenity type. It is called as
     * HomesAmenity.fromAmenityType(...), without needing an entry first.
     */
    companion object {
        /**
         * Returns an entry for every input and never returns null. The when has no else branch and
         * is used as the return value, so it must cover every PopularAmenityType value, and that
         * compile-time check keeps this table complete. Example:
         * fromAmenityType(PopularAmenityType.Wifi) returns Wifi, whose iconResId is
         * R.drawable.ic_amenity_wifi_new.
         */
        fun fromAmenityType(amenityType: PopularAmenityType): HomesAmenity {
            return when (amenityType) {
                PopularAmenityType.Accessibility -> HomesAmenity.Accessibility
                PopularAmenityType.AccessibleBathroom -> HomesAmenity.AccessibleBathroom
                PopularAmenityType.AdultsOnly -> HomesAmenity.AdultsOnly
                PopularAmenityType.AirConditioning -> HomesAmenity.AirConditioning
                PopularAmenityType.AirportShuttle -> HomesAmenity.AirportShuttle
                PopularAmenityType.AllergyFriendly -> HomesAmenity.AllergyFriendly
                PopularAmenityType.AllInclusive -> HomesAmenity.AllInclusive
                PopularAmenityType.Baby -> HomesAmenity.Baby
                PopularAmenityType.Bar -> HomesAmenity.Bar
                // Bath and Bathtub both collapse onto Bath, so PopularAmenityType.Bathtub yields
                // HomesAmenity.Bath and the ic_amenity_bath icon. Once mapped, a caller cannot
                // tell which of the two source values it came from.
                PopularAmenityType.Bath, PopularAmenityType.Bathtub -> HomesAmenity.Bath
                PopularAmenityType.BarBuilding -> HomesAmenity.BarBuilding
                PopularAmenityType.Bbq -> HomesAmenity.Bbq
                PopularAmenityType.Beach -> HomesAmenity.Beach
                PopularAmenityType.BedDouble -> HomesAmenity.BedDouble
                PopularAmenityType.BedSofa -> HomesAmenity.BedSofa
                PopularAmenityType.BoardGames -> HomesAmenity.BoardGames
                // BreakfastAvailable and BreakfastIncluded on the next line both yield Breakfast.
                // They are written as two branches rather than one comma list, but the result is
                // the same, and one breakfast icon is shown either way.
                PopularAmenityType.BreakfastAvailable -> HomesAmenity.Breakfast
                PopularAmenityType.BreakfastIncluded -> HomesAmenity.Breakfast
                // The names differ here: BusinessServices maps to BusinessFacilities, whose icon
                // is R.drawable.ic_amenity_business_services. No name matching is involved, so
                // renaming either side means updating this pairing by hand.
                PopularAmenityType.BusinessServices -> HomesAmenity.BusinessFacilities
                PopularAmenityType.CarbonMonoxideAlarm -> HomesAmenity.CarbonMonoxideAlarm
                PopularAmenityType.CeilingFan -> HomesAmenity.CeilingFan
                PopularAmenityType.Coffee -> HomesAmenity.Coffee
                PopularAmenityType.Dishwasher -> HomesAmenity.Dishwasher
                PopularAmenityType.Disinfectant -> HomesAmenity.Disinfectant
                PopularAmenityType.Dryer -> HomesAmenity.Dryer
                PopularAmenityType.Elevator -> HomesAmenity.Elevator
                PopularAmenityType.Essentials -> HomesAmenity.Essentials
                PopularAmenityType.EvCharger -> HomesAmenity.EvCharger
                PopularAmenityType.FamilyFriendly -> HomesAmenity.FamilyFriendly
                PopularAmenityType.FireExtinguisher -> HomesAmenity.FireExtinguisher
                PopularAmenityType.FirePit -> HomesAmenity.FirePit
                PopularAmenityType.FirstAidKit -> HomesAmenity.FirstAidKit
                PopularAmenityType.FrontDesk -> HomesAmenity.FrontDesk
                PopularAmenityType.GamingConsole -> HomesAmenity.GamingConsole
                PopularAmenityType.Gym -> HomesAmenity.Gym
                PopularAmenityType.HairDryer -> HomesAmenity.HairDryer
                PopularAmenityType.Hangers -> HomesAmenity.Hangers
                PopularAmenityType.Heat -> HomesAmenity.Heat
                PopularAmenityType.HighChair -> HomesAmenity.HighChair
                PopularAmenityType.HotTub -> HomesAmenity.HotTub
                PopularAmenityType.HouseKeeping -> HomesAmenity.HouseKeeping
                PopularAmenityType.Kayak -> HomesAmenity.Kayak
                PopularAmenityType.Kitchen -> HomesAmenity.Kitchen
                PopularAmenityType.Laundry -> HomesAmenity.Laundry
                PopularAmenityType.LargeCheck -> HomesAmenity.LargeCheck
                PopularAmenityType.Oven -> HomesAmenity.Oven
                PopularAmenityType.Outdoors -> HomesAmenity.Outdoors
                PopularAmenityType.OutdoorSeating -> HomesAmenity.OutdoorSeating
                PopularAmenityType.PaidParking -> HomesAmenity.PaidParking
                // ParkingAvailable and ParkingIncluded both become Parking. PaidParking on the
                // line above keeps its own entry and icon, so paid parking stays visually distinct
                // from the other two.
                PopularAmenityType.ParkingAvailable, PopularAmenityType.ParkingIncluded -> HomesAmenity.Parking
                PopularAmenityType.Patio -> HomesAmenity.Patio
                PopularAmenityType.PetFriendly -> HomesAmenity.PetFriendly
                PopularAmenityType.Piano -> HomesAmenity.Piano
                PopularAmenityType.PingPongTable -> HomesAmenity.PingPongTable
                PopularAmenityType.Pool -> HomesAmenity.Pool
                PopularAmenityType.PoolTable -> HomesAmenity.PoolTable
                PopularAmenityType.PrivateEntrance -> HomesAmenity.PrivateEntrance
                PopularAmenityType.PrivateRoom -> HomesAmenity.PrivateRoom
                PopularAmenityType.Refrigerator -> HomesAmenity.Refrigerator
                PopularAmenityType.Restaurant -> HomesAmenity.Restaurant
                PopularAmenityType.RoomService -> HomesAmenity.RoomService
                PopularAmenityType.Safety -> HomesAmenity.Safety
                PopularAmenityType.SecureStorage -> HomesAmenity.SecureStorage
                PopularAmenityType.SecuritySystem -> HomesAmenity.SecuritySystem
                PopularAmenityType.Shampoo -> HomesAmenity.Shampoo
                PopularAmenityType.Shower -> HomesAmenity.Shower
                PopularAmenityType.SingleBed -> HomesAmenity.SingleBed
                PopularAmenityType.SkiInSkiOut -> HomesAmenity.SkiInSkiOut
                PopularAmenityType.SmokeAlarm -> HomesAmenity.SmokeAlarm
                PopularAmenityType.SmokingAllowed -> HomesAmenity.SmokingAllowed
                PopularAmenityType.SoundSystem -> HomesAmenity.SoundSystem
                PopularAmenityType.Spa -> HomesAmenity.Spa
                PopularAmenityType.Stove -> HomesAmenity.Stove
                PopularAmenityType.ThingsToDo -> HomesAmenity.ThingsToDo
                PopularAmenityType.Toaster -> HomesAmenity.Toaster
                PopularAmenityType.Toilet -> HomesAmenity.Toilet
                PopularAmenityType.Tv -> HomesAmenity.Tv
                PopularAmenityType.ViewBeach -> HomesAmenity.ViewBeach
                PopularAmenityType.ViewCity -> HomesAmenity.ViewCity
                PopularAmenityType.ViewMountain -> HomesAmenity.ViewMountain
                PopularAmenityType.ViewNature -> HomesAmenity.ViewNature
                PopularAmenityType.ViewProperty -> HomesAmenity.ViewProperty
                PopularAmenityType.ViewWater -> HomesAmenity.ViewWater
                PopularAmenityType.Wardrobe -> HomesAmenity.Wardrobe
                PopularAmenityType.Wifi -> HomesAmenity.Wifi
                PopularAmenityType.Workspace -> HomesAmenity.Workspace
                // PopularAmenityType.Unknown maps to the entry of the same name rather than
                // throwing, so it still gets an entry and the generic check-outline icon.
                PopularAmenityType.Unknown -> HomesAmenity.Unknown
            }
        }
    }
}
