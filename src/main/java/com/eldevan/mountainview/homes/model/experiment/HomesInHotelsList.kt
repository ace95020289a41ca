/*
 * Closed set of list states: hidden, stays, or a cross-sell carrying an improved flag.
 */
package com.eldevan.mountainview.homes.model.experiment

sealed interface HomesInHotelsList {
    object Hidden : HomesInHotelsList
    object Stays : HomesInHotelsList
    data class CrossSell(val isImproved: Boolean) : HomesInHotelsList
}
