/*
 * The kinds of amenity held in Amenity.amenity; unlike AmenityGroupType it carries no
 * serialization or SafeEnum annotations.
 */
package com.eldevan.mountainview.lodging.lodging.model

enum class AmenityType {
    /**
     * Ordinals follow declaration order, so inserting a constant shifts every later one.
     */
    ACCESSIBILITY,
    AIR_CONDITIONING,
    COFFEE_TEA,
    COFFEE_MAKER,
    BARBECUE_GRILL,
    BEACH_ESSENTIALS,
    ENTERTAINMENT,
    FITNESS_CENTER,
    FREE_BREAKFAST,
    HAIR_DRYER,
    HEATING,
    HOME_ESSENTIALS,
    HOME_INFO,
    KID_FRIENDLY,
    KITCHEN_ESSENTIALS,
    LAUNDRY,
    OUTDOOR_SPACE,
    PARKING,
    PET_FRIENDLY,
    POOL,
    ROOM_WIFI,
    ROUND_THE_CLOCK_CHECK_IN,
    SPA,
    WORKSPACE,
    UNKNOWN,
}
