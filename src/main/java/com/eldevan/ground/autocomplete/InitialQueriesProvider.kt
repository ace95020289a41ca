package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption

/**
 * What the car rental autocomplete starts with: the pick-up and drop-off query text or chosen
 * location, the field to focus and whether drop-off is the same as pick-up. Set by the entry
 * point (exposed search or remote UI) before the autocomplete opens in the same scope.
 */
interface InitialQueriesProvider {

    val initialPickupQuery: String?
    val initialPickUpLocation: LocationOption?
    val initialDropOffQuery: String?
    val initialDropOffLocation: LocationOption?
    var focusedField: FocusedField?
    var isSameDropOffToggled: Boolean?

    fun setInitialValues(
        pickup: LocationOption?,
        dropOff: LocationOption?,
        focusedField: FocusedField?,
        isSameDropOffToggled: Boolean?
    )

    fun setLocationQueries(pickupQuery: String?, dropOffQuery: String?)

    /** The location field the autocomplete opens focused on. */
    enum class FocusedField { PICK_UP, DROP_OFF }
}
