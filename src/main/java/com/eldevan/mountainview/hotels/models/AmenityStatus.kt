/*
 * Holds an amenity with its display name and optional details; the amenity itself may be null, and
 * Unknown carries the SafeEnum.UnknownMember annotation.
 */
package com.eldevan.mountainview.hotels.models

import com.eldevan.mountainview.models.SafeEnum

data class AmenityStatus (val amenity: Amenity?,
                          val displayName: String,
                          val details: String?) {

    enum class Amenity : SafeEnum {

        RoomWifi,
        Pool,
        Parking,
        FreeBreakfast,
        PetFriendly,
        Accessibility,
        CoffeeMaker,
        HairDryer,
        Spa,
        FitnessCenter,
        @SafeEnum.UnknownMember Unknown,
    }

}
