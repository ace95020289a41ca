/*
 * Groups a State, holding amenity rows and a close callback, with the CloseModal Effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities

object LodgingAmenitiesView {

    sealed class Effect {

        object CloseModal : Effect()
    }

    data class State(val amenities: List<AmenityRowItem>, val onCloseClicked: () -> Unit)
}
