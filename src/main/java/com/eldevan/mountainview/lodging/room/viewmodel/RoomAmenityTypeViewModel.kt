/*
 * Pairs each room amenity type with a drawable icon for display. It also converts both ways
 * between the model enum RoomAmenityType and this view enum. The constants of the two enums match
 * name for name, so converting a type and then converting it back gives the type you started with.
 * Both conversions are exhaustive `when` expressions with no `else` branch. Adding a constant to
 * either enum therefore fails to compile until both mappings cover it.
 */
package com.eldevan.mountainview.lodging.room.viewmodel

import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.RoomAmenityType

/**
 * iconResId is a drawable resource id that a constant passes on to
 * RoomAmenityViewModel.getDrawable.
 */
enum class RoomAmenityTypeViewModel(val iconResId: Int) {
    ACCESSIBILITY(R.drawable.ic_amenity_accessibility),
    AIRCONDITIONING(R.drawable.ic_amenity_airconditioning),
    /**
     * BAR has no icon of its own; it shows the same generic icon as UNKNOWN.
     */
    BAR(R.drawable.ic_system_generic),
    CHILD_CARE(R.drawable.ic_amenity_baby),
    COFFEE_MAKER(R.drawable.ic_amenity_coffee),
    /**
     * COFFEE_TEA and BREAKFAST_INCLUDED share the breakfast icon, so the icon alone cannot tell
     * these two apart.
     */
    COFFEE_TEA(R.drawable.ic_amenity_breakfast),
    FITNESS_CENTER(R.drawable.ic_amenity_gym),
    /**
     * FREE_WIFI and ROOM_WIFI share one wifi icon; the difference survives only in the enum value.
     */
    FREE_WIFI(R.drawable.ic_amenity_wifi),
    HAIR_DRYER(R.drawable.ic_amenity_hairdryer),
    HEATING(R.drawable.ic_amenity_heat),
    HOT_TUB(R.drawable.ic_amenity_spa),
    KITCHEN_ESSENTIALS(R.drawable.ic_amenity_kitchen),
    LAUNDRY(R.drawable.ic_amenity_laundry),
    OUTDOOR_SPACE(R.drawable.ic_amenity_patio),
    POOL(R.drawable.ic_amenity_pool),
    ROOM_WIFI(R.drawable.ic_amenity_wifi),
    WORKSPACE(R.drawable.ic_amenity_laptop),
    BREAKFAST_INCLUDED(R.drawable.ic_amenity_breakfast),
    UNKNOWN(R.drawable.ic_system_generic);

    companion object {
        /**
         * Picks the view constant with the same name as the model type, for example
         * RoomAmenityType.HOT_TUB gives HOT_TUB, which carries the spa icon.
         */
        fun fromAmenityType(amenityType: RoomAmenityType): RoomAmenityTypeViewModel {
            return when (amenityType) {
                RoomAmenityType.ACCESSIBILITY -> ACCESSIBILITY
                RoomAmenityType.AIRCONDITIONING -> AIRCONDITIONING
                RoomAmenityType.BAR -> BAR
                RoomAmenityType.CHILD_CARE -> CHILD_CARE
                RoomAmenityType.COFFEE_MAKER -> COFFEE_MAKER
                RoomAmenityType.COFFEE_TEA -> COFFEE_TEA
                RoomAmenityType.FITNESS_CENTER -> FITNESS_CENTER
                RoomAmenityType.FREE_WIFI -> FREE_WIFI
                RoomAmenityType.HAIR_DRYER -> HAIR_DRYER
                RoomAmenityType.HEATING -> HEATING
                RoomAmenityType.HOT_TUB -> HOT_TUB
                RoomAmenityType.KITCHEN_ESSENTIALS -> KITCHEN_ESSENTIALS
                RoomAmenityType.LAUNDRY -> LAUNDRY
                RoomAmenityType.OUTDOOR_SPACE -> OUTDOOR_SPACE
                RoomAmenityType.POOL -> POOL
                RoomAmenityType.ROOM_WIFI -> ROOM_WIFI
                RoomAmenityType.WORKSPACE -> WORKSPACE
                RoomAmenityType.BREAKFAST_INCLUDED -> BREAKFAST_INCLUDED
                RoomAmenityType.UNKNOWN -> UNKNOWN
            }
        }
    }
}

/**
 * Does the reverse of fromAmenityType, branch for branch. For example, POOL maps back to
 * RoomAmenityType.POOL, so a round trip through both functions loses nothing, even where two
 * constants share an icon.
 */
fun RoomAmenityTypeViewModel.toRoomAmenityType(): RoomAmenityType {
    return when (this) {
        RoomAmenityTypeViewModel.ACCESSIBILITY -> RoomAmenityType.ACCESSIBILITY
        RoomAmenityTypeViewModel.AIRCONDITIONING -> RoomAmenityType.AIRCONDITIONING
        RoomAmenityTypeViewModel.BAR -> RoomAmenityType.BAR
        RoomAmenityTypeViewModel.CHILD_CARE -> RoomAmenityType.CHILD_CARE
        RoomAmenityTypeViewModel.COFFEE_MAKER -> RoomAmenityType.COFFEE_MAKER
        RoomAmenityTypeViewModel.COFFEE_TEA -> RoomAmenityType.COFFEE_TEA
        RoomAmenityTypeViewModel.FITNESS_CENTER -> RoomAmenityType.FITNESS_CENTER
        RoomAmenityTypeViewModel.FREE_WIFI -> RoomAmenityType.FREE_WIFI
        RoomAmenityTypeViewModel.HAIR_DRYER -> RoomAmenityType.HAIR_DRYER
        RoomAmenityTypeViewModel.HEATING -> RoomAmenityType.HEATING
        RoomAmenityTypeViewModel.HOT_TUB -> RoomAmenityType.HOT_TUB
        RoomAmenityTypeViewModel.KITCHEN_ESSENTIALS -> RoomAmenityType.KITCHEN_ESSENTIALS
        RoomAmenityTypeViewModel.LAUNDRY -> RoomAmenityType.LAUNDRY
        RoomAmenityTypeViewModel.OUTDOOR_SPACE -> RoomAmenityType.OUTDOOR_SPACE
        RoomAmenityTypeViewModel.POOL -> RoomAmenityType.POOL
        RoomAmenityTypeViewModel.ROOM_WIFI -> RoomAmenityType.ROOM_WIFI
        RoomAmenityTypeViewModel.WORKSPACE -> RoomAmenityType.WORKSPACE
        RoomAmenityTypeViewModel.BREAKFAST_INCLUDED -> RoomAmenityType.BREAKFAST_INCLUDED
        RoomAmenityTypeViewModel.UNKNOWN -> RoomAmenityType.UNKNOWN
    }
}
