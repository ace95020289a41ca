/*
 * Lists the amenity kinds a lodging can show, as a SafeEnum whose Unknown member carries the
 * SafeEnum.UnknownMember annotation.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.eldevan.api.SafeEnum

enum class PopularAmenityType: SafeEnum {
    /**
     * Constants are not in alphabetical order, so anything that uses ordinal or values() sees this
     * declaration order.
     */
    Accessibility,
    AdultsOnly,
    AirConditioning,
    AirportShuttle,
    AllInclusive,
    BusinessServices,
    Bar,
    BreakfastAvailable,
    BreakfastIncluded,
    Gym,
    HotTub,
    HouseKeeping,
    Laundry,
    ParkingAvailable,
    ParkingIncluded,
    PetFriendly,
    Pool,
    Restaurant,
    Wifi,
    RoomService,
    Spa,
    TwentyFourHourFrontDesk,
    Bbq,
    Coffee,
    FamilyFriendly,
    HairDryer,
    Heat,
    Kitchen,
    Outdoors,
    ThingsToDo,
    Bath,
    BedDouble,
    BedSingle,
    BedSofa,
    Toilet,
    Shower,
    AccessibleBathroom,
    AllergyFriendly,
    Beach,
    CarbonMonoxideAlarm,
    Baby,
    Workspace,
    Dryer,
    GamingConsole,
    Tv,
    PaidParking,
    Safety,
    SecureStorage,
    SecuritySystem,
    SmokeAlarm,
    SmokingAllowed,
    PrivateRoom,
    Disinfectant,
    ViewBeach,
    ViewCity,
    ViewMountain,
    ViewNature,
    ViewProperty,
    ViewWater,
    /**
     * Unknown alone bears this annotation; new constants go above it without it.
     */
    @SafeEnum.UnknownMember
    Unknown
}
