/*
 * The categories an AmenityGroup can have, each Serializable and handled through the SafeEnum
 * interface.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.eldevan.api.SafeEnum
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import java.io.Serializable

@SerializedClassName
enum class AmenityGroupType : SafeEnum, Serializable {
    Accessibility,
    BusinessServices,
    Conveniences,
    FamilyFriendly,
    FoodAndDrink,
    GuestServices,
    Internet,
    More,
    Outdoors,
    ParkingAndTransportation,
    Pets,
    Spa,
    ThingsToDo,
    /**
     * Unknown is the only member carrying the SafeEnum.UnknownMember marker.
     */
    @SafeEnum.UnknownMember Unknown
}
