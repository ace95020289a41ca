/*
 * Turns the booking context's lodging into the screen's State. It starts from an empty inner
 * state. When a lodging is present it enqueues one change copying the lodging's name and location,
 * and mapState turns every inner state into Loaded or Error.
 */
package com.eldevan.mountainview.lodging.payment.location

import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class ReviewTripLocationViewModelDelegate(context: BookingHotelContext) :
    BaseMviDelegate<ReviewTripLocationViewModelDelegate.InnerState, State, Nothing>() {

    init {
        val hotel = context.lodging
        // With no lodging, nothing is enqueued, so the inner state stays empty and maps to Error.
        if (hotel != null) {
            enqueue { it.copy(name = hotel.name, lodgingLocation = hotel.location).asChange() }
        }
    }

    /**
     * An empty name counts as missing: name "" with a location still gives Error, which makes the
     * activity finish. Because of this check, the later name!! cannot throw.
     */
    override fun mapState(innerState: InnerState): State =
        if (innerState.name.isNullOrEmpty() || innerState.lodgingLocation == null) State.Error
        else {
            innerState.run {
                State.Loaded(
                    name = name!!,
                    lodgingLocation = LodgingLocationDetails(
                        address = innerState.lodgingLocation.address,
                        locationDescription = innerState.lodgingLocation.locationDescription,
                        lat = innerState.lodgingLocation.lat,
                        lng = innerState.lodgingLocation.lng,
                        locationType = innerState.lodgingLocation.locationType
                    ),
                    onClick = {}
                )
            }
        }

    /**
     * Both fields start null, so the first mapped state is Error until the enqueued change
     * applies.
     */
    override val initialChange: Change<InnerState, Nothing> =
        InnerState(null, null).asChange()

    data class InnerState(val name: String?, val lodgingLocation: LodgingLocation?)
}
