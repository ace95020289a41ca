package com.eldevan.mountainview.lodging.lodging.model

/**
 * UNKNOWN is an ordinary member here, with no SafeEnum fallback annotation.
 */
enum class RoomAmenityType {
    ACCESSIBILITY,
    AIRCONDITIONING,
    BAR,
    CHILD_CARE,
    COFFEE_MAKER,
    COFFEE_TEA,
    FITNESS_CENTER,
    FREE_WIFI,
    HAIR_DRYER,
    HEATING,
    HOT_TUB,
    KITCHEN_ESSENTIALS,
    LAUNDRY,
    OUTDOOR_SPACE,
    POOL,
    ROOM_WIFI,
    WORKSPACE,
    BREAKFAST_INCLUDED,
    UNKNOWN
}

/**
 * The amenities worth showing in a room's shortlist, in the order they are shown: every known type.
 */
val meaningfulAmenities: List<RoomAmenityType> = RoomAmenityType.values().filter { it != RoomAmenityType.UNKNOWN }
