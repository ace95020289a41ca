/*
 * Builds the location screen's state from a reservation. initialChange copies the lodging's name,
 * address, coordinates and description into InnerState. mapState then turns that into Loaded or
 * Error.
 */
package com.eldevan.mountainview.lodging.trip.location

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingLocationSlim
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class TripLocationViewModelDelegate(reservation: LodgingReservation) : BaseMviDelegate<TripLocationViewModelDelegate.InnerState, State, Nothing>() {
    override val initialChange: Change<InnerState, Nothing> = InnerState(
        name = reservation.lodgingData.name,
        address = reservation.lodgingData.details.address,
        lodgingLocation = reservation.lodgingData.details.location,
        locationDescription = reservation.lodgingData.details.locationDescription
    ).asChange()

    override fun mapState(innerState: InnerState): State = with(innerState) {
        // A null or empty name, or a missing location, gives Error, which the activity handles by
        // finishing. The check also smart-casts both values to non-null for the Loaded branch.
        if (name.isNullOrEmpty() || lodgingLocation == null) return State.Error
        // A null address becomes "". The description may stay null, and lon is passed as lng.
        return State.Loaded(
            name = name,
            lodgingLocation = LodgingLocationDetails(
                address = address.orEmpty(),
                locationDescription = locationDescription,
                lat = lodgingLocation.lat,
                lng = lodgingLocation.lon,
                locationType = lodgingLocation.type
            ),
            onClick = {}
        )
    }

    /**
     * Fields are nullable so mapState decides validity. For example, name "" with a location
     * present still yields Error.
     */
    data class InnerState(
        val name: String?,
        val address: String?,
        val lodgingLocation: LodgingLocationSlim?,
        val locationDescription: String?
    )
}
