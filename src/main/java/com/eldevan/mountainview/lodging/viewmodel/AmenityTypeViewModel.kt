/*
 * Maps each model amenity type to a view-layer enum that carries the drawable shown for that
 * amenity. A caller converts a model AmenityType with fromAmenityType and then reads iconResId
 * from the result; the enum holds no other state.
 */
package com.eldevan.mountainview.lodging.viewmodel

import androidx.annotation.DrawableRes
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.AmenityType

/**
 * iconResId is an Android drawable resource id; several entries can share one drawable, so it is
 * not a unique key back to an entry.
 */
enum class AmenityTypeViewModel(@param:DrawableRes val iconResId: Int) {
    ACCESSIBILITY(R.drawable.ic_amenity_accessibility),

    AIR_CONDITIONING(R.drawable.ic_amenity_airconditioning),

    BARBECUE_GRILL(R.drawable.ic_amenity_bbq),

    BEACH_ESSENTIALS(R.drawable.ic_amenity_beach),

    COFFEE_MAKER(R.drawable.ic_amenity_coffee),

    /**
     * COFFEE_TEA reuses the breakfast drawable, the same one FREE_BREAKFAST uses, so both
     * amenities render with an identical icon.
     */
    COFFEE_TEA(R.drawable.ic_amenity_breakfast),

    ENTERTAINMENT(R.drawable.ic_amenity_tv),

    FITNESS_CENTER(R.drawable.ic_amenity_gym),

    FREE_BREAKFAST(R.drawable.ic_amenity_breakfast),

    HAIR_DRYER(R.drawable.ic_amenity_hairdryer),

    HEATING(R.drawable.ic_amenity_heat),

    HOME_ESSENTIALS(R.drawable.ic_amenity_essential),

    HOME_INFO(R.drawable.ic_homeinfo),

    KID_FRIENDLY(R.drawable.ic_amenity_baby),

    KITCHEN_ESSENTIALS(R.drawable.ic_amenity_kitchen),

    LAUNDRY(R.drawable.ic_amenity_laundry),

    OUTDOOR_SPACE(R.drawable.ic_amenity_patio),

    PARKING(R.drawable.ic_amenity_parking),

    PET_FRIENDLY(R.drawable.ic_amenity_petfriendly),

    POOL(R.drawable.ic_amenity_pool),

    ROOM_WIFI(R.drawable.ic_amenity_wifi),

    ROUND_THE_CLOCK_CHECK_IN(R.drawable.ic_amenity_access),

    SPA(R.drawable.ic_amenity_spa),

    WORKSPACE(R.drawable.ic_amenity_laptop),

    /**
     * UNKNOWN carries 0, which is never a valid Android resource id, so code that displays
     * iconResId has to treat 0 as no icon rather than load it.
     */
    UNKNOWN(0);

    companion object {

        /**
         * Converts by matching each model constant to the entry of the same name; for example
         * AmenityType.POOL yields POOL and so the pool drawable.
         */
        fun fromAmenityType(amenityType: AmenityType): AmenityTypeViewModel {
            // This when is the return value and has no else branch, so the compiler requires every
            // AmenityType constant to appear; adding a model constant fails to build until it is
            // mapped here.
            return when (amenityType) {
                AmenityType.ACCESSIBILITY                   -> ACCESSIBILITY
                AmenityType.AIR_CONDITIONING                -> AIR_CONDITIONING
                AmenityType.BARBECUE_GRILL                  -> BARBECUE_GRILL
                AmenityType.BEACH_ESSENTIALS                -> BEACH_ESSENTIALS
                AmenityType.COFFEE_MAKER                    -> COFFEE_MAKER
                AmenityType.COFFEE_TEA                      -> COFFEE_TEA
                AmenityType.ENTERTAINMENT                   -> ENTERTAINMENT
                AmenityType.FITNESS_CENTER                  -> FITNESS_CENTER
                AmenityType.FREE_BREAKFAST                  -> FREE_BREAKFAST
                AmenityType.HAIR_DRYER                      -> HAIR_DRYER
                AmenityType.HEATING                         -> HEATING
                AmenityType.HOME_ESSENTIALS                 -> HOME_ESSENTIALS
                AmenityType.HOME_INFO                       -> HOME_INFO
                AmenityType.KID_FRIENDLY                    -> KID_FRIENDLY
                AmenityType.KITCHEN_ESSENTIALS              -> KITCHEN_ESSENTIALS
                AmenityType.LAUNDRY                         -> LAUNDRY
                AmenityType.OUTDOOR_SPACE                   -> OUTDOOR_SPACE
                AmenityType.PARKING                         -> PARKING
                AmenityType.PET_FRIENDLY                    -> PET_FRIENDLY
                AmenityType.POOL                            -> POOL
                AmenityType.ROOM_WIFI                       -> ROOM_WIFI
                AmenityType.ROUND_THE_CLOCK_CHECK_IN        -> ROUND_THE_CLOCK_CHECK_IN
                AmenityType.SPA                             -> SPA
                AmenityType.WORKSPACE                       -> WORKSPACE
                AmenityType.UNKNOWN                         -> UNKNOWN
            }
        }
    }
}
