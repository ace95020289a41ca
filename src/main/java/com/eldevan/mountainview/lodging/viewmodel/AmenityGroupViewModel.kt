/*
 * Attaches a drawable resource id to each amenity group, which serves as that group's icon.
 */
package com.eldevan.mountainview.lodging.viewmodel

import com.eldevan.mountainview.lodging.R

enum class AmenityGroupViewModel(val iconResId: Int) {
    Accessibility(R.drawable.ic_amenity_accessibility_new),
    BusinessServices(R.drawable.ic_amenity_business_services),
    /**
     * Conveniences and Unknown share the check outline drawable, so an icon id cannot be traced
     * back to one group.
     */
    Conveniences(R.drawable.ic_prediction_check_outline),
    FamilyFriendly(R.drawable.ic_amenity_family_friendly),
    FoodAndDrink(R.drawable.ic_amenity_food_drink),
    /**
     * GuestServices uses the bell drawable that
     * PopularAmenityTypeViewModel.TwentyFourHourFrontDesk also uses.
     */
    GuestServices(R.drawable.ic_amenity_bell),
    Internet(R.drawable.ic_amenity_wifi_new),
    More(R.drawable.ic_system_add_outline),
    Outdoors(R.drawable.ic_amenity_outdoors),
    ParkingAndTransportation(R.drawable.ic_amenity_transportation),
    Pets(R.drawable.ic_amenity_pet_friendly),
    Spa(R.drawable.ic_amenity_spa_new),
    ThingsToDo(R.drawable.ic_amenity_things_to_do),
    Unknown(R.drawable.ic_prediction_check_outline)
}
