/*
 * Maps a click on one car rental to the delegate's withEffects result, leaving the state fields as
 * they are.
 */
package com.eldevan.mountainview.settings.past_trips

import com.eldevan.ground.parcelable.GroundParcelable

class CarsClickedChange(
    private val delegate: PastTripsViewModelDelegate,
    private val carRental: GroundParcelable.CarRental,
) : Function1<PastTripsViewModelDelegate.InnerState, Any> {
    override fun invoke(state: PastTripsViewModelDelegate.InnerState): Any {
        return delegate.withEffects(
            state,
            Effect.OnCars(
                carRental
            )
        )
    }
}
