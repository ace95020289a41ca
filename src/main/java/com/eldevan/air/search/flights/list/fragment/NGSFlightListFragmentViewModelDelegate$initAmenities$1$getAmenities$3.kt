/*
 * Maps any fare to a successful amenity result whose drawer amenity holds an empty list, false and
 * null; the fare itself is never read.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.loadable.Success

class `NGSFlightListFragmentViewModelDelegate$initAmenities$1$getAmenities$3`(
    private val delegate: NGSFlightListFragmentViewModelDelegate
) : (Fare) -> Success<Unit, InnerState.InnerDrawerAmenity> {

    /**
     * The last amenity argument is read from the experiment manager's isApacShelving flag on each
     * call, so a changed flag shows in the next result.
     */
    override fun invoke(fare: Fare) =
            Success<Unit, InnerState.InnerDrawerAmenity>(
                Unit,
                InnerState.InnerDrawerAmenity(emptyList(),
                        false, null, delegate.airSearchExperimentManager.isApacShelving)
            )

}
